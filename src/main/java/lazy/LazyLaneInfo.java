/*
 * Reports span and visibility data for a LazyLayoutState by reading its current layout info on
 * every call; nothing is cached.
 */
package lazy;

import app.coroutine.Orientation;

import app.lazy.layout.LazySpanInfo;

import app.util.span.SpanCalculator;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class LazyLaneInfo implements LazySpanInfo {
    public final LazyLayoutState state;

    public LazyLaneInfo(LazyLayoutState state) {
        this.state = state;
    }

    @Override
    public final int getItemCount() {
        return state.getLayoutInfo().itemCount;
    }

    @Override
    public final int getSpanCount() {
        LazyLayoutState state = this.state;
        if (state.getLayoutInfo().items.isEmpty()) {
            return 0;
        }
        LazyMeasuredLine layoutInfo = state.getLayoutInfo();
        // Vertical layouts take the low 32 bits of the packed offset; other orientations take the
        // high 32 bits.
        int i = (int) (layoutInfo.orientation == Orientation.Vertical ? layoutInfo.getOffsetPacked() & 0xffffffffL : layoutInfo.getOffsetPacked() >> 32);
        int spanSize = SpanCalculator.getSpanSize(state.getLayoutInfo());
        // A zero span size or a quotient below one yields 1. For example, 600 over 200 gives 3,
        // and 600 over 700 gives 1.
        if (spanSize != 0 && (i = i / spanSize) >= 1) {
            return i;
        }
        return 1;
    }

    @Override
    public final boolean hasItems() {
        return !((Collection) state.getLayoutInfo().items).isEmpty();
    }

    @Override
    public final int getFirstVisibleLine() {
        return Math.max(0, state.getFirstLine());
    }

    @Override
    public final int getLastVisibleIndex() {
        // Clamped so that the result never exceeds itemCount - 1.
        return Math.min(getItemCount() - 1, ((LazyMeasuredItem) CollectionsKt.J(state.getLayoutInfo().items)).index);
    }
}
