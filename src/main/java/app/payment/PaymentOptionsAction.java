package app.payment;

import app.checkout3.CheckoutViewModel;
import app.checkout3.SelectionUpdate;
import app.viewmodel.StateUpdate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 per action code: codes 1, 3, 4 and 8 clear the CVC, document number, expiry date
 * and email errors, 5 and 6 open and close the email block's menu, 10 closes a saved option's
 * menu, 11 closes the saved options selector and 12 leaves it for the payment methods. The other
 * codes are in PaymentOptionsActionOther.java.
 */
public final class PaymentOptionsAction implements Function0 {
    public final int action;
    public final CheckoutViewModel viewModel;

    public PaymentOptionsAction(CheckoutViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 1:
                this.viewModel.showStaticError("static_cvc");
                return Unit.INSTANCE;
            case 3:
                this.viewModel.showStaticError("static_ebanx_document_value");
                return Unit.INSTANCE;
            case 4:
                this.viewModel.showStaticError("static_expiry_date");
                return Unit.INSTANCE;
            case 5:
                this.viewModel.updateState(new StateUpdate(true, 2));
                return Unit.INSTANCE;
            case 6:
                this.viewModel.updateState(new StateUpdate(false, 2));
                return Unit.INSTANCE;
            case 8:
                this.viewModel.showStaticError("static_email");
                return Unit.INSTANCE;
            case 10:
                SelectionUpdate selectionUpdate = new SelectionUpdate(null, 0);
                this.viewModel.updateState(selectionUpdate);
                return Unit.INSTANCE;
            case 11:
                CheckoutViewModel vm4 = this.viewModel;
                vm4.trackOrderEvent("payment_options", "close", "click");
                vm4.updateState(new StateUpdate(false, 0));
                return Unit.INSTANCE;
            case 12:
                CheckoutViewModel vm5 = this.viewModel;
                vm5.trackOrderEvent("payment_options", "add_new", "click");
                vm5.resetSelection();
                vm5.updateState(new StateUpdate(false, 0));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("PaymentOptionsAction code " + this.action);
        }
    }
}
