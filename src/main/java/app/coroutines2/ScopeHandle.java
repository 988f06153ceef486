/*
 * Wraps a CoroutineContext as a kotlinx CoroutineScope that is also AutoCloseable, so it works in
 * try-with-resources; close hands the context and a null argument to i0_2.j.
 */
package app.coroutines2;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import zn.i0_2;

public final class ScopeHandle implements AutoCloseable, CoroutineScope {
    public final CoroutineContext context;

    public ScopeHandle(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public final void close() {
        i0_2.j(this.context, null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
