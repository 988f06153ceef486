/*
 * Composable wrapper for one payment method row, with two constructors that pick the row type. The
 * first constructor sets kind 0, and invoke then calls InfoScreenKt.InfoEntryRow. The second sets
 * kind 1, and invoke calls InfoScreenKt.InfoChoiceRow. Both calls receive the same values in the
 * same order: the adjusted flags and the composer first, then text style, method, title, subtitle,
 * retry and close actions, select and confirm callbacks, enabled and selected.
 */
package app.checkout.ui;

import form.FormField;

import j1.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import x1.t_2;

public final class PaymentMethodContent implements Function2 {

    public final int kind;
    public final FormField method;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final Function1 onSelect;
    public final Function1 onConfirm;
    public final Function0 onRetry;
    public final Function0 onClose;
    public final t_2 textStyle;
    public final boolean selected;
    public final int flags;

    /**
     * Kind 0 constructor. Here subtitle comes before enabled, and onRetry and onClose come before
     * onConfirm. The kind 1 constructor orders these differently, yet both store into the same
     * fields.
     */
    public PaymentMethodContent( FormField method, String title, String subtitle, boolean enabled, Function1 onSelect, Function0 onRetry, Function0 onClose, Function1 onConfirm, t_2 textStyle, boolean selected, int flags) {
        this.kind = 0;
        this.method = method;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.onConfirm = onConfirm;
        this.textStyle = textStyle;
        this.selected = selected;
        this.flags = flags;
    }

    /**
     * Kind 1 constructor. Java picks between the two constructors by the argument types: (…,
     * String, boolean, String, …) reaches this one, and (…, String, String, boolean, …) reaches
     * the kind 0 one.
     */
    public PaymentMethodContent( FormField method, String title, boolean enabled, String subtitle, Function1 onSelect, Function1 onConfirm, Function0 onRetry, Function0 onClose, t_2 textStyle, boolean selected, int flags) {
        this.kind = 1;
        this.method = method;
        this.title = title;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.textStyle = textStyle;
        this.selected = selected;
        this.flags = flags;
    }

    @Override
    public final Object invoke( Object composerArg, Object changedArg) {
        int kind = this.kind;
        r_2 composer = (r_2) composerArg;
        switch (kind) {
            case 0:
                int entryFlags = this.flags;
                // The adjusted flags and the composer lead the argument list here, ahead of the
                // row's content arguments.
                InfoScreenKt.InfoEntryRow(j1.l_2.y(entryFlags | 1), composer, this.textStyle, this.method, this.title, this.subtitle, this.onRetry, this.onClose, this.onSelect, this.onConfirm, this.enabled, this.selected);
                return Unit.INSTANCE;
            default:
                int choiceFlags = this.flags;
                InfoScreenKt.InfoChoiceRow(j1.l_2.y(choiceFlags | 1), composer, this.textStyle, this.method, this.title, this.subtitle, this.onRetry, this.onClose, this.onSelect, this.onConfirm, this.enabled, this.selected);
                return Unit.INSTANCE;
        }
    }
}
