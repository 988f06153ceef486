package app.payment;

import j1.j2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import u2.d0_2;

/**
 * Reports a measured width to listState; both variants do the same thing.
 */
public final class PositionHandler implements Function1 {
    public final int variant;
    public final j2_2 listState;

    public PositionHandler(j2_2 state, int i) {
        this.variant = i;
        this.listState = state;
    }

    @Override
    public final Object invoke(Object obj) {
        long size = ((d0_2) obj).f();
        // The upper 32 bits of the packed size hold the width
        int i = (int) (size >> 32);
        switch (this.variant) {
            case 0:
                this.listState.h(i);
                break;
            default:
                this.listState.h(i);
                break;
        }
        return Unit.a;
    }
}
