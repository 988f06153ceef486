/*
 * Click action for one payment method. It passes the method to onSelect and then calls onDismiss
 * with false.
 */
package paymentui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.payment3.PaymentMethod;

public final class SelectPaymentAction implements Function0 {
   public final Function1 onSelect;
   public final PaymentMethod method;
   public final Function1 onDismiss;

   public SelectPaymentAction(Function1 onSelect, PaymentMethod method, Function1 onDismiss) {
      this.onSelect = onSelect;
      this.method = method;
      this.onDismiss = onDismiss;
   }

   public final Object invoke() {
      // The selection is delivered before the dismiss call, so onSelect runs while the list is
      // still open.
      this.onSelect.invoke(this.method);
      this.onDismiss.invoke(false);
      return Unit.INSTANCE;
   }
}
