/*
 * Holds one Wrapper as its delegate, set at construction and never reassigned.
 */
package app.coroutine2;

import app.core.Wrapper;

public final class DelegateHolder {
    public final Wrapper delegate;

    public DelegateHolder(Wrapper wrapper) {
        this.delegate = wrapper;
    }
}
