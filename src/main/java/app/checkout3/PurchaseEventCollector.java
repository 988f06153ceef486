/*
 * Reacts to each CheckoutState emitted to the view model, with kind fixing the reaction. Kinds 0
 * and 2 wrap the event in a StateUpdater of the same kind for owner.updateState. Kind 1 records a
 * purchase and then either starts saving the payment method or schedules the redirect, and any
 * other kind records a purchase failure. The analytics branches read the view model's current
 * PaymentUiState from stateHolder.flow, not the event, and every branch returns Unit.INSTANCE
 * without using the continuation.
 */
package app.checkout3;

import androidx.lifecycle.u0_2;

import app.coroutine.Continuation2;
import app.dispatch.SuspendTask;
import app.payment2.Payment;
import app.payment3.PaymentMethod;
import app.shared.RequestInterceptor;
import app.state.CheckoutState;

import com.selbenor.android.sdk.common.api.models.order.Order;
import com.selbenor.android.sdk.common.api.models.order.OrderItem;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.q0_2;

import zn.x1_2;

public final class PurchaseEventCollector implements co.n_2 {
    public final CheckoutViewModel owner;
    /**
     * Chooses the branch in emit; 0, 1 and 2 each have their own case, and any other value takes
     * the failure branch.
     */
    public final int kind;

    public PurchaseEventCollector(CheckoutViewModel vm, int kind) {
        this.kind = kind;
        this.owner = vm;
    }

    @Override
    public final Object emit(Object step, Continuation2 completion) {
        switch (this.kind) {
            case 0: {
                CheckoutState event = (CheckoutState) step;
                owner.updateState(new StateUpdater(event, 0));
                return Unit.INSTANCE;
            }
            case 1: {
                CheckoutState state = (CheckoutState) step;
                PaymentUiState current = (PaymentUiState) owner.stateHolder.flow.getValue();
                Order order = current.orderState.order;
                Payment payment = current.payment;
                // Tracking needs both an order and a payment id; if either is missing it is
                // skipped, but the save-or-redirect step below still runs.
                if (order != null && (payment != null ? payment.paymentId : null) != null) {
                    String pid = payment.paymentId;
                    BigInteger amount = order.getAmount();
                    int exp = order.getPriceMinorUnit();
                    BigDecimal scale = BigDecimal.TEN.pow(exp);
                    // The amount is in minor units: 12345 with exponent 2 is divided by 100 to
                    // give 123.45, kept at 2 decimals with HALF_UP. A negative exponent makes pow
                    // throw ArithmeticException.
                    BigDecimal val = new BigDecimal(amount).divide(scale, exp, RoundingMode.HALF_UP);
                    Iterable orderItems = order.getItems();
                    // Capacity is the items' size when they form a collection, otherwise 10.
                    ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderItems, 10));
                    Iterator iterator = orderItems.iterator();
                    while (iterator.hasNext()) {
                        OrderItem item = (OrderItem) iterator.next();
                        // Each item becomes a q0_2.c result of name, price and quantity pairs, the
                        // same call that builds params.
                        items.add(q0_2.c(TuplesKt.to("item_name", item.getName()), TuplesKt.to("price", item.getPrice()), TuplesKt.to("quantity", item.getQuantity())));
                    }
                    Map params = q0_2.c(TuplesKt.to("currency", order.getCurrency()), TuplesKt.to("value", val), TuplesKt.to("transaction_id", order.getId()), TuplesKt.to("payment_id", pid), TuplesKt.to("items", items));
                    RequestInterceptor.track(owner.analytics, "purchase", params, 4);
                }
                // The state is read again after tracking instead of reusing current.
                PaymentUiState after = (PaymentUiState) owner.stateHolder.flow.getValue();
                PaymentMethod sel = after.selectedPaymentMethod;
                boolean isCard = sel != null && sel.canBeSaved();
                // Saving needs a method that canBeSaved, the save option turned on and a signup
                // user; without all three the redirect is scheduled instead, and with them no
                // redirect is scheduled here.
                boolean shouldSave = isCard && after.savePaymentMethod && after.signupUser != null;
                if (shouldSave) {
                    PaymentUiState ui = (PaymentUiState) owner.stateHolder.flow.getValue();
                    PaymentMethod sel2 = ui.selectedPaymentMethod;
                    // The same conditions are checked again on a fresh read before the job is
                    // started.
                    if (sel2 != null && sel2.canBeSaved() && ui.savePaymentMethod && ui.signupUser != null) {
                        PaymentUiState snapshot = (PaymentUiState) owner.stateHolder.flow.getValue();
                        x1_2 old = owner.purchaseJob;
                        // Any earlier job in purchaseJob is cancelled before the field is
                        // overwritten with the new one.
                        if (old != null) old.cancel(null);
                        // The new job receives the snapshot read just above.
                        owner.purchaseJob = zn.i0_2.D(u0_2.h(owner), null, new SuspendTask(owner, snapshot, null, 28), 3);
                    }
                } else {
                    // With no order, the redirect is scheduled with null settings.
                    owner.scheduleRedirect(order != null ? order.getRedirectSettings() : null);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CheckoutState event = (CheckoutState) step;
                owner.updateState(new StateUpdater(event, 2));
                return Unit.INSTANCE;
            }
            default: {
                CheckoutState state = (CheckoutState) step;
                Payment p = ((PaymentUiState) owner.stateHolder.flow.getValue()).payment;
                // A failure is tracked only when the current payment has an id; otherwise this
                // branch does nothing.
                if ((p != null ? p.paymentId : null) != null) {
                    Map analytics = MapsKt.mapOf(TuplesKt.to("payment_id", p.paymentId));
                    RequestInterceptor.track(owner.analytics, "purchase_failure", analytics, 4);
                }
                return Unit.INSTANCE;
            }
        }
    }

}
