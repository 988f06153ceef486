/*
 * Hooks the view model's event flow up to a CheckoutEventCollector built from the caller's
 * launchers and state holders.
 */
package app.checkout

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.checkout3.CheckoutViewModel
import app.screen.ScreenState
import com.selbenor.android.sdk.checkout.core.api.models.CheckoutLaunchResult
import com.selbenor.android.sdk.internal.ui.screen.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Collects [app.checkout2.CheckoutEvent]s emitted by the CheckoutViewModel and maps each event to the
 * corresponding UI action.
 *
 */
internal suspend fun CheckoutEventsCollectJob(
    viewModel: CheckoutViewModel,
    paypalLauncher: ActivityResultLauncher<Intent>,
    context: Context,
    scope: CoroutineScope,
    screenState: MutableState<Screen>,
    resultCallback: MutableState<(CheckoutLaunchResult) -> Unit>,
    paymentJob: MutableState<Job?>,
    checkoutRepository: ScreenState,
) {
    // collect suspends while the flow keeps emitting and passes every event, in order, to this one
    // collector instance. Cancelling the calling coroutine stops the dispatch. Every argument
    // besides the view model goes into the collector unchanged.
    viewModel.events.collect(
        CheckoutEventCollector(
            paypalLauncher = paypalLauncher,
            context = context,
            viewModel = viewModel,
            scope = scope,
            screenState = screenState,
            resultCallback = resultCallback,
            paymentJob = paymentJob,
            checkoutRepository = checkoutRepository,
        )
    )
}
