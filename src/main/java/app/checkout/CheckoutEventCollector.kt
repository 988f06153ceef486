/*
 * Turns each checkout event from the view model into one UI action: switching the shown screen,
 * handing a final result to the stored callback, opening a browser or the PayPal activity, or
 * running a payment message task. Screen changes and results go into Compose state holders that
 * the caller owns, so the caller sees the new value once emit returns. The two message branches
 * share the paymentJob holder. Each cancels the job stored there before it launches a new one in
 * scope. An event type not listed here throws NoWhenBranchMatchedException.
 */
package app.checkout

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.checkout2.CheckoutEvent
import app.checkout2.CloseCheckout
import app.checkout2.CloseCheckoutFlowOnFailure
import app.checkout2.OpenBrowser
import app.checkout2.OpenPaypalFlow
import app.checkout2.ShowErrorSnackbar
import app.checkout2.ShowFormScreen
import app.checkout2.ShowProcessScreen
import app.checkout2.ShowSuccessSnackbar
import app.checkout3.CheckoutViewModel
import app.errors.getErrorMessage
import app.state.Aborted
import app.state.Dismissed
import app.state.ErrorState2
import app.state.Interrupted
import app.state.Processing
import app.screen.ScreenState
import app.state.SuccessResult
import com.selbenor.android.sdk.browser.api.BrowserLauncher
import com.selbenor.android.sdk.checkout.core.api.models.CheckoutLaunchResult
import com.selbenor.android.sdk.internal.PaypalActivity
import com.selbenor.android.sdk.internal.ui.screen.FormScreen
import com.selbenor.android.sdk.internal.ui.screen.ProcessScreen
import com.selbenor.android.sdk.internal.ui.screen.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * FlowCollector implementation that dispatches side-effect [CheckoutEvent]s to the appropriate
 * UI action (navigation, launching other activities, showing snackbars, etc.).
 *
 */
internal class CheckoutEventCollector(
    private val paypalLauncher: ActivityResultLauncher<Intent>,
    private val context: Context,
    private val viewModel: CheckoutViewModel,
    private val scope: CoroutineScope,
    private val screenState: MutableState<Screen>,
    private val resultCallback: MutableState<(CheckoutLaunchResult) -> Unit>,
    private val paymentJob: MutableState<Job?>,
    private val checkoutRepository: ScreenState,
) : FlowCollector<CheckoutEvent> {

    /**
     * Runs once for each event, in the order the flow emits them. Message tasks run in a coroutine
     * launched separately, so emit does not wait for a message to finish before the next event is
     * handled.
     */
    override suspend fun emit(value: CheckoutEvent) {
        when (value) {
            ShowFormScreen -> screenState.value = FormScreen.INSTANCE

            ShowProcessScreen -> screenState.value = ProcessScreen.INSTANCE

            is CloseCheckout -> {
                val paymentState = value.paymentState
                // When no order is loaded yet, a success result carries an empty id instead of
                // failing.
                val paymentOrderId = viewModel.uiState.value.orderState.order?.id ?: ""

                // The callback is read from its holder when the event arrives, so if the holder
                // has been replaced, the newest callback is the one invoked.
                resultCallback.value.invoke(
                    when (paymentState) {
                        SuccessResult.INSTANCE -> CheckoutLaunchResult.Success(paymentOrderId)
                        is ErrorState2 -> CheckoutLaunchResult.Error(
                            getErrorMessage(paymentState.domainError, context, null)
                        )

                        // Every state that is neither success nor error maps to Canceled,
                        // Processing included. For example, closing the checkout while a payment
                        // is still processing reports Canceled.
                        Aborted, Processing, Dismissed, Interrupted -> CheckoutLaunchResult.Canceled
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            }

            is OpenBrowser -> {
                BrowserLauncher.launch(context, value.params)
            }

            is OpenPaypalFlow -> {
                // The activity's result comes back through the callback registered with
                // paypalLauncher, not through this collector.
                val intent = Intent(context, PaypalActivity::class.java).apply {
                    putExtra("orderId", value.paymentSystemOrderId)
                    putExtra("clientId", value.clientId)
                }

                paypalLauncher.launch(intent)
            }

            is ShowErrorSnackbar -> {
                // Cancelling the stored job first lets a new message replace one that is still
                // running. The error and success branches share one holder, so either kind
                // replaces the other.
                paymentJob.value?.cancel()
                paymentJob.value = scope.launch {
                    ShowPaymentMessageTask(checkoutRepository, value, context, 0).run()
                }
            }

            is ShowSuccessSnackbar -> {
                paymentJob.value?.cancel()
                paymentJob.value = scope.launch {
                    ShowPaymentMessageTask(checkoutRepository, value, context, 1).run()
                }
            }

            is CloseCheckoutFlowOnFailure -> {
                // Unlike CloseCheckout, this reports an error built straight from the event's
                // domain error and does not look at the payment state.
                val errorMessage = getErrorMessage(value.domainError, context, null)
                resultCallback.value.invoke(CheckoutLaunchResult.Error(errorMessage))
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
