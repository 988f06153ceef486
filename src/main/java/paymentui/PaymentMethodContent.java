/*
 * Renders one entry of a lazy payment-method list. The lambda is called with the item scope, the
 * item index, the composer and the change flags. It looks up the PaymentMethod at that index in
 * spec and shows it with PaymentMethodItem. A stored SelectPaymentAction is its click handler,
 * which selects the method and then closes the list through onDismiss.
 */
package paymentui;

import androidx.compose.runtime.Composer;
import j1.r_2;
import j1.v_2;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import app.payment3.PaymentMethod;

import kotlinx.collections.immutable.ImmutableList;

public final class PaymentMethodContent implements Function4 {
    public final ImmutableList spec;
    public final Function1 onSelect;
    public final Function1 onDismiss;

    public PaymentMethodContent(ImmutableList spec, Function1 onSelect, Function1 onDismiss) {
        this.spec = spec;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        int dirty;
        LazyItemScope itemScope = (LazyItemScope) object;
        int index = ((Number) object2).intValue();
        r_2 composer = (r_2) object3;
        int changed = ((Number) object4).intValue();
        // The item scope uses bits 1–3 of the flags: 4 or 2 depending on the composer check,
        // unless the caller already filled the slot.
        if ((changed & 6) == 0) {
            if (((v_2) composer).f(itemScope)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        // The index uses bits 4–6, recording 32 or 16 when the caller left that slot empty.
        if ((changed & 48) == 0) {
            if (((v_2) composer).d(index)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        v_2 composerImpl = (v_2) composer;
        // 146 means both slots hold 2, and 147 also includes bit 0. Only that exact combination
        // skips the body.
        if (composerImpl.P(dirty & 1, (dirty & 147) != 146)) {
            // The index must lie within spec; a larger index fails in the list lookup.
            PaymentMethod paymentMethod = (PaymentMethod) this.spec.get(index);
            composerImpl.Y(-1949668577);
            Function1 function1 = this.onSelect;
            // The click action is rebuilt when any of the three checks on onSelect, the method or
            // onDismiss reports true, or when nothing is stored yet. Otherwise the stored instance
            // is reused.
            boolean invalidSelect = composerImpl.f(function1) | composerImpl.f(paymentMethod);
            Function1 dismiss = this.onDismiss;
            boolean invalid = invalidSelect | composerImpl.f(dismiss);
            Object value = composerImpl.M();
            if (invalid || value == Composer.Companion.getEmpty()) {
                value = new SelectPaymentAction(function1, paymentMethod, dismiss);
                composerImpl.i0(value);
            }
            PaymentScreensKt.PaymentMethodItem(paymentMethod, (Function0) value, composerImpl, 0);
            composerImpl.q(false);
        } else {
            composerImpl.S();
        }
        return Unit.INSTANCE;
    }
}
