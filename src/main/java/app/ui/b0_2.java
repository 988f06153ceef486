/*
 * Holds the seven arguments and the changed flags of one PaymentMethodSection call. On invoke it
 * calls the section again with them and the composer it is handed, so the section can run once
 * more on its own.
 */
package app.ui;

import androidx.compose.ui.Modifier;

import app.payment3.PaymentMethod;

import j1.l_2;
import j1.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

import paymentui.PaymentLabelsKt;

/** Restart block of PaymentLabelsKt.PaymentMethodSection: repeats the call with the same arguments. */
public final class b0_2 implements Function2 {
    public final ImmutableList methods;
    public final PaymentMethod selected;
    public final boolean expanded;
    public final Function1 onExpandedChange;
    public final Function1 onSelect;
    public final Function0 onDismissRequest;
    public final Modifier modifier;
    public final int changed;

    public b0_2(ImmutableList methods, PaymentMethod selected, boolean expanded, Function1 onExpandedChange, Function1 onSelect, Function0 onDismissRequest, Modifier modifier, int changed) {
        this.methods = methods;
        this.selected = selected;
        this.expanded = expanded;
        this.onExpandedChange = onExpandedChange;
        this.onSelect = onSelect;
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The second argument is unboxed and then dropped, so it must be a non-null Integer: a null
     * throws NullPointerException and any other type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Bit 0 is set on the stored flags on each call, so every rerun passes the same value; for
        // example, changed 6 becomes 7.
        PaymentLabelsKt.PaymentMethodSection(this.methods, this.selected, this.expanded, this.onExpandedChange, this.onSelect, this.onDismissRequest, this.modifier, (r_2) composer, l_2.y(this.changed | 1));
        return Unit.INSTANCE;
    }
}
