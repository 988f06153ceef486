/*
 * Resumes ImageFetchManager.fetchFromCache. invokeSuspend records the result, sets the top bit of
 * resultFlags and calls fetchFromCache again with null as its first argument and this object.
 */
package app.fetch;

import app.continuation.BaseContinuation;

import java.io.IOException;

public final class FetchContinuationB extends BaseContinuation {
    public Object result;
    public int resultFlags;
    public final ImageFetchManager owner;

    public FetchContinuationB(ImageFetchManager owner, BaseContinuation delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) throws IOException {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.fetchFromCache(null, this);
    }
}
