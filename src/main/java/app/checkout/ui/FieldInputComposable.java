/*
 * Composable wrapper that passes a form field, its label and hint, the enabled and secure flags,
 * and the value-change, next, done and focus callbacks to InfoScreenKt.InfoEntryDispatch along
 * with the composer. changedArg is not read. The flags fixed at construction, with bit 0 set, go
 * through j1.l_2.y as the last argument.
 */
package app.checkout.ui;

import form.FormField;

import j1.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FieldInputComposable implements Function2 {

    public final FormField field;
    public final String label;
    public final String hint;
    public final boolean isEnabled;
    public final Function1 onValueChange;
    public final Function0 onNext;
    public final Function0 onDone;
    public final Function1 onFocus;
    public final boolean isSecure;
    public final int flags;

    public FieldInputComposable( FormField field, String label, String hint, boolean isEnabled, Function1 onValueChange, Function0 onNext, Function0 onDone, Function1 onFocus, boolean isSecure, int flags) {
        this.field = field;
        this.label = label;
        this.hint = hint;
        this.isEnabled = isEnabled;
        this.onValueChange = onValueChange;
        this.onNext = onNext;
        this.onDone = onDone;
        this.onFocus = onFocus;
        this.isSecure = isSecure;
        this.flags = flags;
    }

    @Override
    public final Object invoke( Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        int flags = this.flags;
        // flags | 1 turns a stored 0 into 1 and leaves 1 unchanged, so bit 0 is set in every value
        // y receives.
        InfoScreenKt.InfoEntryDispatch(this.field, this.label, this.hint, this.isEnabled, this.onValueChange, this.onNext, this.onDone, this.onFocus, this.isSecure, composer, j1.l_2.y(flags | 1));
        return Unit.INSTANCE;
    }
}
