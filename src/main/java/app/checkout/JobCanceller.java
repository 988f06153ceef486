/*
 * Tears down checkout networking when a Compose disposable effect ends. dispose stops the view
 * model's WebSocketManager, clearing its references and retry state, and then cancels the view
 * model's order redirect and status jobs.
 */
package app.checkout;

import androidx.compose.runtime.DisposableEffectResult;

import app.checkout3.CheckoutViewModel;

import app.dispatch.SuspendTask2;

import app.websocket.WebSocketManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class JobCanceller implements DisposableEffectResult {
    public final CheckoutViewModel binding;

    public JobCanceller(CheckoutViewModel checkoutViewModel) {
        this.binding = checkoutViewModel;
    }

    @Override
    public final void dispose() {
        CheckoutViewModel checkoutViewModel = this.binding;
        WebSocketManager webSocketManager = checkoutViewModel.webSocketManager;
        // The manual-disconnect flag is raised before the retry job is cancelled and before any
        // references are cleared.
        webSocketManager.manuallyDisconnected.set(true);
        Job job = webSocketManager.retryJob;
        if (job != null) {
            // Cancels with a null cause; the field is set to null afterwards whether or not a job
            // existed.
            job.cancel(null);
        }
        webSocketManager.retryJob = null;
        // Started undispatched, so the socket is closed before its reference is cleared below.
        BuildersKt.launch(webSocketManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, (Function2) new SuspendTask2(webSocketManager, 5));
        webSocketManager.listener = null;
        webSocketManager.socket = null;
        webSocketManager.connectedSocket.set(null);
        webSocketManager.pendingError.set(null);
        // Resets the retry counter to 0 along with the other socket state.
        webSocketManager.retryCount.set(0);
        // Either job field may be null, so each is checked before it is cancelled.
        Job job2 = checkoutViewModel.orderRedirectJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        Job job3 = checkoutViewModel.statusJob;
        if (job3 != null) {
            job3.cancel(null);
        }
    }
}
