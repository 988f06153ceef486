/*
 * Flow slot that at most one owner holds at a time: tryAcquire claims it by storing a taken marker
 * when the holder is empty, and release clears the holder.
 */
package app.flow;

import app.coroutines.api.Continuation;
import app.flow.internal.FlowConstants;
import app.flow.internal.FlowSlot;
import app.flow.internal.SlotOwner;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleUseSlot extends FlowSlot {
    public final AtomicReference holder = new AtomicReference<Object>(null);

    @Override
    public final boolean tryAcquire(SlotOwner slotOwner) {
        if (this.holder.get() != null) {
            return false;
        }
        this.holder.set(CollectHelper.TAKEN);
        return true;
    }

    @Override
    public final Continuation[] release(SlotOwner slotOwner) {
        this.holder.set(null);
        // No waiters are tracked, so release returns the shared empty array and resumes nobody.
        return FlowConstants.EMPTY_RESUMES;
    }
}
