/*
 * Runs one CheckoutViewModel operation per action code, so a single Function0 class can back many
 * remembered callbacks. The code is fixed at construction and chosen by a switch on every invoke.
 */
package app.payment;

import androidx.lifecycle.ViewModelKt;

import app.checkout3.CheckoutViewModel;
import app.checkout3.SelectionUpdate;
import app.checkout3.SuspendTask;
import app.checkout3.UiEvent;
import app.viewmodel.StateUpdate;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * One Function0 per action code: codes 1, 3, 4 and 8 clear the CVC, document number, expiry date
 * and email errors, 5 and 6 open and close the email block's menu, 7 is its "Log out" and 9 the
 * email field's "Log in", 10 closes a saved option's menu, 11 closes the saved options selector and
 * 12 leaves it for the payment methods. The other codes are in PaymentOptionsActionOther.java.
 */
public final class PaymentOptionsAction implements Function0 {
    /**
     * Any value not handled in the switch makes invoke throw.
     */
    public final int action;
    public final CheckoutViewModel viewModel;

    public PaymentOptionsAction(CheckoutViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            // The keys in cases 1, 3 and 4 match those PaymentFormFields looks up in
            // uiState.fieldErrors, so renaming one side requires renaming the other.
            case 1:
                this.viewModel.showStaticError("static_cvc");
                return Unit.INSTANCE;
            case 3:
                this.viewModel.showStaticError("static_ebanx_document_value");
                return Unit.INSTANCE;
            case 4:
                this.viewModel.showStaticError("static_expiry_date");
                return Unit.INSTANCE;
            // Cases 5 and 6 differ only in the boolean passed to StateUpdate with 2.
            case 5:
                this.viewModel.updateState(new StateUpdate(true, 2));
                return Unit.INSTANCE;
            case 6:
                this.viewModel.updateState(new StateUpdate(false, 2));
                return Unit.INSTANCE;
            // Order: close the menu state, log "logout" with no parameters, emit UiEvent(20),
            // launch SuspendTask 5 in the view model scope, then resetSelection; the launched task
            // may still be running when resetSelection is called.
            case 7:
                StateUpdate stateUpdate = new StateUpdate(false, 2);
                CheckoutViewModel vm2 = this.viewModel;
                vm2.updateState(stateUpdate);
                vm2.getAnalytics().logEvent("logout", MapsKt.emptyMap());
                vm2.updateState(new UiEvent(20));
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SuspendTask(5, vm2, null));
                vm2.resetSelection();
                return Unit.INSTANCE;
            case 8:
                this.viewModel.showStaticError("static_email");
                return Unit.INSTANCE;
            // The earlier recommendation job is cancelled before a new one starts, and the new job
            // is stored so the next call can cancel it.
            case 9:
                CheckoutViewModel vm3 = this.viewModel;
                Job job = vm3.recommendationJob;
                if (job != null) {
                    job.cancel(null);
                }
                vm3.recommendationJob = BuildersKt.launch(ViewModelKt.getViewModelScope(vm3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SuspendTask(3, vm3, null));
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
            // Same close as case 11, but it logs "add_new" and resets the selection before
            // closing.
            case 12:
                CheckoutViewModel vm5 = this.viewModel;
                vm5.trackOrderEvent("payment_options", "add_new", "click");
                vm5.resetSelection();
                vm5.updateState(new StateUpdate(false, 0));
                return Unit.INSTANCE;
            // Code 2 and any value outside 1 and 3 to 12 land here, with the code in the message.
            default:
                throw new IllegalArgumentException("PaymentOptionsAction code " + this.action);
        }
    }
}
