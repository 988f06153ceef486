package app.checkout;

import payment.CheckoutViewModel;

import tasks.SuspendTask;

import app.websocket.WebSocketManager;

import zn.i0_2;
import zn.x1_2;

public final class JobCanceller {
    public final CheckoutViewModel binding;

    public JobCanceller(CheckoutViewModel checkoutViewModel) {
        this.binding = checkoutViewModel;
    }

    public final void cancelJobs() {
        CheckoutViewModel checkoutViewModel = this.binding;
        WebSocketManager webSocketManager = checkoutViewModel.webSocketManager;
        // The disconnect flag is raised before any teardown, so it is already set while the retry
        // job is cancelled and the references are cleared.
        webSocketManager.manuallyDisconnected.set(true);
        x1_2 job = webSocketManager.retryJob;
        if (job != null) {
            job.cancel(null);
        }
        // Cleared even when no job existed, so no stale reference survives.
        webSocketManager.retryJob = null;
        i0_2.D(webSocketManager.scope, null, new SuspendTask(webSocketManager, null, 5), 3);
        webSocketManager.listener = null;
        webSocketManager.socket = null;
        webSocketManager.connectedSocket.set(null);
        webSocketManager.pendingError.set(null);
        // The retry count goes back to zero so a later connection starts from the first attempt.
        webSocketManager.retryCount.set(0);
        x1_2 job2 = checkoutViewModel.checkoutJob;
        // A null job is skipped; each job is cancelled without a cause.
        if (job2 != null) {
            job2.cancel(null);
        }
        x1_2 job3 = checkoutViewModel.statusJob;
        if (job3 != null) {
            job3.cancel(null);
        }
    }
}
