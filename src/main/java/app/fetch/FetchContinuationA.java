/*
 * Holds the state of ImageFetchManager.fetchFromSource across a suspension. When resumed,
 * invokeSuspend stores the result, marks stateFlags and passes this same object back into
 * fetchFromSource.
 */
package app.fetch;

import app.continuation.BaseContinuation;

import app.diskcache.SnapshotCloser;

public final class FetchContinuationA extends BaseContinuation {
    public ImageFetchManager fetcher;
    public Object input;
    public SnapshotCloser source;
    public Object lastResult;
    public int stateFlags;
    public final ImageFetchManager owner;

    public FetchContinuationA(ImageFetchManager owner, BaseContinuation delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.lastResult = result;
        // Integer.MIN_VALUE is only the top bit, so OR-ing it sets that bit and leaves the lower
        // bits of stateFlags unchanged.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.fetchFromSource(this);
    }
}
