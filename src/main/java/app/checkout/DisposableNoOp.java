/*
 * Implements dispose as a no-op: the switch on id has no cases, so every id does nothing, and both
 * private helpers are empty.
 */
package app.checkout;

import j1.k0_2;

public final class DisposableNoOp implements k0_2 {
    public final int id;

    public DisposableNoOp(int i) {
        this.id = i;
    }

    private final void cleanupCache() {
    }

    private final void cleanupState() {
    }

    @Override
    public final void dispose() {
        switch (this.id) {
        }
    }
}
