/*
 * Turns a fixed action code into calls on a CheckoutViewModel: invoke switches on the code given
 * at construction and always returns Unit.INSTANCE, so every effect happens through the view
 * model. Most branches make one or two calls, such as showStaticError with a field key,
 * launchCheckoutUrl, setLoading, validatePhoneNumber or updateState with a small event object, and
 * some first record a click through trackOrderEvent. Codes 15 and 16 share the view model's job
 * field: 15 stores the job it launches, and both cancel whatever job is held there.
 */
package app.checkout;

import androidx.lifecycle.ViewModelKt;

import app.validation3.CheckoutAction;
import app.payment2.PaymentOption;
import validation.ValidationResult;
import app.viewmodel.CheckoutEvent;
import app.checkout3.CheckoutViewModel;
import app.checkout3.PaymentUiState;
import app.viewmodel.StateUpdate;
import app.checkout3.SuspendTask;
import app.checkout3.UiEvent;
import app.viewmodel.ValidationUpdate;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * One zero-argument callback per action code. Codes 0 to 28 are matched; any other value falls to
 * the default and clears the card number error. Several codes behave the same: 2 and 4, 3 and 5, 8
 * and 10, 9 and 17, 11 and 22, 12 and 23, 13 and 24, 14 and 25.
 */
public final class CheckoutActionLambda implements Function0 {
    /**
     * Set once in the constructor, so every call to invoke on one instance runs the same branch.
     */
    public final int action;
    public final CheckoutViewModel viewModel;

    public CheckoutActionLambda(CheckoutViewModel checkoutViewModel, int i) {
        this.action = i;
        this.viewModel = checkoutViewModel;
    }

    /**
     * Takes no arguments and reads only the two fields, so it can be invoked any number of times;
     * each call repeats its branch's effects, including analytics events.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.viewModel.dismissRedirect();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.trackOrderEvent("back_game", "successful_status", "click");
                this.viewModel.dismissRedirect();
                return Unit.INSTANCE;
            case 2:
                // Sends a single StateUpdate with false; the paired codes 3 and 5 send true with 6
                // and then a second update with 7.
                this.viewModel.updateState(new StateUpdate(false, 6));
                return Unit.INSTANCE;
            case 3:
                this.viewModel.updateState(new StateUpdate(true, 6));
                this.viewModel.updateState(new StateUpdate(true, 7));
                return Unit.INSTANCE;
            case 4:
                this.viewModel.updateState(new StateUpdate(false, 6));
                return Unit.INSTANCE;
            case 5:
                this.viewModel.updateState(new StateUpdate(true, 6));
                this.viewModel.updateState(new StateUpdate(true, 7));
                return Unit.INSTANCE;
            case 6:
                this.viewModel.showStaticError("static_first_name");
                return Unit.INSTANCE;
            case 7:
                this.viewModel.showStaticError("static_last_name");
                return Unit.INSTANCE;
            case 8:
                this.viewModel.launchCheckoutUrl("other");
                return Unit.INSTANCE;
            case 9:
                this.viewModel.launchCheckoutUrl("google_pay");
                return Unit.INSTANCE;
            case 10:
                this.viewModel.launchCheckoutUrl("other");
                return Unit.INSTANCE;
            case 11:
                this.viewModel.setLoading(true);
                return Unit.INSTANCE;
            case 12:
                this.viewModel.validatePhoneNumber();
                return Unit.INSTANCE;
            case 13:
                this.viewModel.showStaticError("static_phone_number");
                return Unit.INSTANCE;
            case 14:
                this.viewModel.setLoading(false);
                // The dial-code selector is closed before the phone number is checked again.
                this.viewModel.validatePhoneNumber();
                return Unit.INSTANCE;
            case 15:
                CheckoutViewModel viewModel = this.viewModel;
                // Nothing happens unless validatePhoneNumber returns true: no CheckoutEvent, no
                // cancellation and no new job. When it is true, CheckoutEvent(3) is sent before
                // any job work.
                if (viewModel.validatePhoneNumber()) {
                    viewModel.updateState(new CheckoutEvent(3));
                    Job job = viewModel.job;
                    // Requests cancellation of the job stored by an earlier launch, so it is not
                    // left running once the field is overwritten below; null means no job was
                    // stored yet.
                    if (job != null) {
                        job.cancel(null);
                    }
                    // Launches SuspendTask variant 2 in viewModelScope with an empty context and
                    // default start, so it is scheduled at once and ends with the view model's
                    // scope; the returned Job is kept so code 16 or the next code 15 can cancel
                    // it.
                    viewModel.job = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SuspendTask(2, viewModel, null));
                }
                return Unit.INSTANCE;
            case 16:
                CheckoutViewModel viewModel2 = this.viewModel;
                // Cancels any stored job but leaves the field pointing at it, so a later code 15
                // or 16 cancels it again, which has no effect on a job already cancelled;
                // UiEvent(24) is sent whether or not a job existed.
                Job job2 = viewModel2.job;
                if (job2 != null) {
                    job2.cancel(null);
                }
                viewModel2.updateState(new UiEvent(24));
                return Unit.INSTANCE;
            case 17:
                this.viewModel.launchCheckoutUrl("google_pay");
                return Unit.INSTANCE;
            case 18:
                this.viewModel.showStaticError("static_postal_code");
                return Unit.INSTANCE;
            case 19:
                this.viewModel.showStaticError("static_address_1");
                return Unit.INSTANCE;
            case 20:
                // The update goes out before the state snapshot is taken, so validateRegion runs
                // on whatever value the flow holds after that call.
                this.viewModel.updateState(new StateUpdate(false, 4));
                PaymentUiState paymentUiState = this.viewModel.getUiState().getValue();
                ValidationResult regionResult = CheckoutAction.validateRegion(paymentUiState);
                if (regionResult.isValid()) {
                    this.viewModel.showStaticError("static_region");
                } else {
                    this.viewModel.updateState(new ValidationUpdate(regionResult, 14));
                }
                return Unit.INSTANCE;
            case 21:
                this.viewModel.showStaticError("static_address_2");
                return Unit.INSTANCE;
            case 22:
                this.viewModel.setLoading(true);
                return Unit.INSTANCE;
            case 23:
                this.viewModel.validatePhoneNumber();
                return Unit.INSTANCE;
            case 24:
                this.viewModel.showStaticError("static_phone_number");
                return Unit.INSTANCE;
            case 25:
                CheckoutViewModel viewModel3 = this.viewModel;
                viewModel3.setLoading(false);
                viewModel3.validatePhoneNumber();
                return Unit.INSTANCE;
            case 26:
                CheckoutViewModel viewModel4 = this.viewModel;
                viewModel4.trackOrderEvent("payment_options", "change", "click");
                viewModel4.updateState(new StateUpdate(true, 0));
                return Unit.INSTANCE;
            case 27:
                CheckoutViewModel viewModel5 = this.viewModel;
                viewModel5.trackOrderEvent("payment_options", "other_payment_methods", "click");
                viewModel5.resetSelection();
                return Unit.INSTANCE;
            case 28:
                CheckoutViewModel viewModel6 = this.viewModel;
                viewModel6.trackOrderEvent("payment_options", "main_payment_methods", "click");
                // firstOrNull gives null for an empty paymentOptions list; that null still goes to
                // setSelectedOption, and only the select_content log is skipped. With options [A,
                // B], A is selected and its payment method name is logged as content_type.
                PaymentOption paymentOption = (PaymentOption) CollectionsKt.firstOrNull(viewModel6.getUiState().getValue().paymentOptions);
                viewModel6.setSelectedOption(paymentOption);
                if (paymentOption != null) {
                    viewModel6.getAnalytics().logEvent("select_content", MapsKt.mapOf(TuplesKt.to("content_type", paymentOption.getPaymentMethodName())));
                }
                // Runs with two nulls whether or not an option was found, after the selection
                // above.
                viewModel6.selectPaymentOption(null, null);
                return Unit.INSTANCE;
            default:
                this.viewModel.showStaticError("static_card_number");
                return Unit.INSTANCE;
        }
    }
}
