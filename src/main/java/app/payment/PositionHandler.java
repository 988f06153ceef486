/*
 * Receives LayoutCoordinates, takes the packed long that d0_2.f returns for them, and writes its
 * upper half into the captured MutableIntState; both variants write the same value.
 */
package app.payment;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import u2.d0_2;

public final class PositionHandler implements Function1 {
    public final int variant;
    public final MutableIntState listState;

    public PositionHandler(MutableIntState state, int i) {
        this.variant = i;
        this.listState = state;
    }

    @Override
    public final Object invoke(Object obj) {
        long size = d0_2.f((LayoutCoordinates) obj);
        // The upper 32 bits of the packed size hold the width
        int i = (int) (size >> 32);
        switch (this.variant) {
            case 0:
                this.listState.setIntValue(i);
                break;
            default:
                this.listState.setIntValue(i);
                break;
        }
        return Unit.INSTANCE;
    }
}
