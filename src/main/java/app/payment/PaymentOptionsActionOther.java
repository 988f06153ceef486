package app.payment;

import androidx.lifecycle.u0_2;

import app.checkout3.CheckoutViewModel;
import app.checkout3.StateUpdate;
import app.ui.compose.UiActionCoroutine;
import app.checkout3.UiEvent;

import app.coroutines.BuildersKt;
import app.coroutines.Job;

import app.payment2.DispatcherHolder;

import app.recommend.RecommendationTask;

import app.shared.RequestInterceptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The action codes of the R8-merged PaymentOptionsAction other than the card, document number and
 * email fields' (1, 3, 4, 5, 6 and 8) and the saved payment options' (10, 11 and 12), moved here
 * verbatim: the static errors of other fields, the document-type menu, the log-in and the
 * sign-out. Not built (see README).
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
                return Unit.INSTANCE;
            case 7:
                StateUpdate stateUpdate = new StateUpdate(false, 2);
                CheckoutViewModel vm2 = this.viewModel;
                vm2.updateState(stateUpdate);
                // The order is: close via StateUpdate, track "logout", emit UiEvent(20), launch
                // the coroutine, then reset the selection.
                RequestInterceptor.trackEvent(vm2.analytics, "logout", null, 6);
                vm2.updateState(new UiEvent(20));
                BuildersKt.launch(u0_2.h(vm2), null, new UiActionCoroutine(5, vm2, null), 3);
                vm2.resetSelection();
                return Unit.INSTANCE;
            case 9:
                CheckoutViewModel vm3 = this.viewModel;
                Job job = vm3.recommendationJob;
                // The previous recommendation job is cancelled first, so at most one job stored in
                // recommendationJob is live.
                if (job != null) {
                    job.cancel(null);
                }
                vm3.recommendationJob = BuildersKt.launch(u0_2.h(vm3), null, new RecommendationTask(vm3, DispatcherHolder.DEFAULT, true, null), 3);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("PaymentOptionsActionOther code " + this.action);
        }
    }
}
