/*
 * Captures every argument of ErrorHandlerLambda.renderPhoneField and replays the call with the
 * composer it receives, so the field can be drawn again from the same inputs.
 */
package app.payment;

import j1.Composer;
import j1.l_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import un.a_2;
import x1.t_2;

public final class ScreenRenderAction implements Function2 {
    public final String title;
    public final String hint;
    public final int flags;
    public final boolean enabled;
    public final a_2 items;
    public final Function0 onClick;
    public final Function1 onChange;
    public final Function0 onLongClick;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final Function1 onSelect;
    public final t_2 modifier;
    public final String label;
    public final boolean $expanded;
    /**
     * Gets bit 0 set and passes through l_2.y before the call, e.g. 8 becomes 9.
     */
    public final int $changed;
    /**
     * Passes through l_2.y without bit 0 being set and goes last; the two flag words must not be
     * swapped.
     */
    public final int $changed1;

    /**
     * Parameters arrive in field order, and the call in invoke keeps that order with the composer
     * inserted after expanded. The two Function1 values are the 7th and 11th arguments, and
     * putting one in the other's slot still compiles.
     */
    public ScreenRenderAction(String title, String hint, int flags, boolean enabled, a_2 list, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function0 function04, Function1 function12, t_2 modifier2, String label, boolean expanded, int changed, int changed1) {
        this.title = title;
        this.hint = hint;
        this.flags = flags;
        this.enabled = enabled;
        this.items = list;
        this.onClick = function0;
        this.onChange = function1;
        this.onLongClick = function02;
        this.onDismiss = function03;
        this.onRetry = function04;
        this.onSelect = function12;
        this.modifier = modifier2;
        this.label = label;
        this.$expanded = expanded;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int y = l_2.y(this.$changed | 1);
        int i = this.$changed1;
        ErrorHandlerLambda.renderPhoneField(this.title, this.hint, this.flags, this.enabled, this.items, this.onClick, this.onChange, this.onLongClick, this.onDismiss, this.onRetry, this.onSelect, this.modifier, this.label, this.$expanded, composer, y, l_2.y(i));
        return Unit.a;
    }
}
