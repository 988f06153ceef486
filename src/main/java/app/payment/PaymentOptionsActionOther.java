package app.payment;

import app.checkout3.CheckoutViewModel;
import app.checkout3.StateUpdate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The action codes of the R8-merged PaymentOptionsAction other than the card, document number and
 * email block's (1, 3 to 9) and the saved payment options' (10, 11 and 12), moved here verbatim: the
 * static errors of other fields and the document-type menu. Not built (see README).
 */
public final class PaymentOptionsActionOther implements Function0 {
    public final int action;
    public final CheckoutViewModel viewModel;

    public PaymentOptionsActionOther(CheckoutViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // These keys match the ones PaymentFormFields looks up with
                // CheckoutError.findError.
                this.viewModel.showStaticError("static_city");
                return Unit.INSTANCE;
            case 2:
                CheckoutViewModel vm = this.viewModel;
                vm.validateDocumentType();
                // Validation runs before the state update.
                vm.updateState(new StateUpdate(false, 3));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("PaymentOptionsActionOther code " + this.action);
        }
    }
}
