/*
 * Handles text input for the card number field (variant 0) or the cvc field (other variants). It
 * takes the result of LegacyUiUtils.extractDigits on the input, keeps at most length characters
 * and compares them with the captured state. When they differ it updates the CheckoutViewModel and
 * returns TRUE; otherwise it returns FALSE with no update. The card number branch also starts or
 * cancels a lookup job.
 */
package app.payment;

import androidx.lifecycle.ViewModelKt;
import app.browser.dispatch.UpdateAction;
import app.checkout3.CheckoutViewModel;
import app.checkout3.OrderRedirectFlow;
import app.checkout3.PaymentUiState;
import app.checkout3.UiEvent;
import app.util.obfuscated.LegacyUiUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class SearchQueryHandler implements Function1 {
    public final int length;
    public final CheckoutViewModel host;
    public final int variant;
    public final PaymentUiState state;

    /**
     * The first argument is the length the input is cut to and the last one is the variant.
     */
    public SearchQueryHandler(int i, PaymentUiState paymentUiState, CheckoutViewModel checkoutViewModel, int i2) {
        this.variant = i2;
        this.length = i;
        this.state = paymentUiState;
        this.host = checkoutViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                String normalized = LegacyUiUtils.extractDigits((String) obj);
                // take keeps the first length characters, e.g. 19 keeps 19 of 25 digits, and a
                // shorter string is kept whole; a negative length makes take throw
                // IllegalArgumentException.
                String trimmed = StringsKt.take(normalized, this.length);
                String str = this.state.cardNumber;
                // The comparison uses the state captured when this handler was built, not the view
                // model's current state.
                if (!trimmed.equals(str)) {
                    CheckoutViewModel checkoutViewModel = this.host;
                    checkoutViewModel.updateState(new UpdateAction(trimmed, 19));
                    // A second UpdateAction is applied to the current state value, and its result
                    // is what the validator checks, so validation sees the new number.
                    if (checkoutViewModel.getCardNumberValidator().validateCardNumber(new UpdateAction(trimmed, 19).invoke(checkoutViewModel.getState().getValue())).isValid()) {
                        // Start a new lookup only when the first nine digits change
                        String binPrefix = StringsKt.take(trimmed, 9);
                        if (!binPrefix.equals(checkoutViewModel.getState().getValue().binValidationState.getLastCheckedBin())) {
                            Job job = checkoutViewModel.binLookupJob;
                            if (job != null) {
                                // Cancelling here, before the launch below, stops the previous job
                                // before a new one replaces the field.
                                job.cancel(null);
                            }
                            checkoutViewModel.binLookupJob = BuildersKt.launch(ViewModelKt.getViewModelScope(checkoutViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new OrderRedirectFlow(checkoutViewModel, binPrefix, null, 1));
                        }
                    } else {
                        // When the number fails validation, any pending lookup is cancelled and
                        // UiEvent(21) is dispatched.
                        Job job2 = checkoutViewModel.binLookupJob;
                        if (job2 != null) {
                            job2.cancel(null);
                        }
                        checkoutViewModel.updateState(new UiEvent(21));
                    }
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                String normalized2 = LegacyUiUtils.extractDigits((String) obj);
                String trimmed2 = StringsKt.take(normalized2, this.length);
                String str2 = this.state.cvc;
                if (!trimmed2.equals(str2)) {
                    // The cvc branch only updates state; it starts no job and runs no validation.
                    this.host.updateState(new UpdateAction(trimmed2, 23));
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }
}
