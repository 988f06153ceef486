package app.payment;

import androidx.lifecycle.ViewModelKt;
import app.browser.dispatch.UpdateAction;
import app.checkout3.CheckoutViewModel;
import app.checkout3.OrderRedirectFlow;
import app.checkout3.PaymentUiState;
import app.checkout3.UiEvent;
import app.util.obfuscated.LegacyUiUtils;
import kotlin.jvm.functions.Function1;
import kotlin.text.g0_2;
import zn.i0_2;
import zn.x1_2;

/**
 * Input handler for the card number (variant 0) or the CVC (any other variant); returns TRUE only
 * when the input differs from the captured value and an update was posted.
 */
public final class SearchQueryHandler implements Function1 {
    public final int length;
    public final CheckoutViewModel host;
    public final int variant;
    public final PaymentUiState state;

    /**
     * The first argument is the length passed to g0_2.A and the last one is the variant.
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
                String normalized = LegacyUiUtils.normalize((String) obj);
                String trimmed = g0_2.A(this.length, normalized);
                // Compares with the state captured at construction, not with the view model's
                // current state.
                String str = this.state.cardNumber;
                if (!trimmed.equals(str)) {
                    CheckoutViewModel checkoutViewModel = this.host;
                    // The update event is posted before validation, so the field changes even when
                    // the number is invalid.
                    checkoutViewModel.onEvent(new UpdateAction(trimmed, 19));
                    // Validates a copy of the view model's latest state with the new card number
                    // put in, not this.state.
                    if (checkoutViewModel.validator.validate(PaymentUiState.copy((PaymentUiState) checkoutViewModel.stateHolder.a.getValue(), null, trimmed, null, null, null, null, null, null, null, null, false, null, null, null, null, false, false, false, null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, null, null, null, null, false, false, null, null, null, null, null, false, false, false, null, false, null, false, null, null, false, false, null, null, null, null, null, null, -3, 1073741823)).isValid) {
                        // Start a new lookup only when the first nine digits change
                        String binPrefix = g0_2.A(9, trimmed);
                        if (!binPrefix.equals(((PaymentUiState) checkoutViewModel.stateHolder.a.getValue()).binValidationState.bin)) {
                            // Any earlier lookup is cancelled before the reference is replaced, so
                            // the old job is not left running untracked.
                            x1_2 job = checkoutViewModel.binLookupJob;
                            if (job != null) {
                                job.cancel(null);
                            }
                            checkoutViewModel.binLookupJob = i0_2.D(ViewModelKt.h(checkoutViewModel), null, new OrderRedirectFlow(checkoutViewModel, binPrefix, null, 1), 3);
                        }
                    } else {
                        // On an invalid number the pending lookup is cancelled and UiEvent 21 is
                        // posted instead.
                        x1_2 job2 = checkoutViewModel.binLookupJob;
                        if (job2 != null) {
                            job2.cancel(null);
                        }
                        checkoutViewModel.onEvent(new UiEvent(21));
                    }
                    // TRUE is returned for valid and invalid numbers alike, whenever the value
                    // changed.
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                String normalized2 = LegacyUiUtils.normalize((String) obj);
                String trimmed2 = g0_2.A(this.length, normalized2);
                String str2 = this.state.cvc;
                if (!trimmed2.equals(str2)) {
                    // The CVC path posts the update without any validation or lookup.
                    this.host.onEvent(new UpdateAction(trimmed2, 23));
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }
}
