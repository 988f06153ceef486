/*
 * Adapts a LazyLayoutState to the LazyMeasureInfo interface, deriving scroll figures from the
 * first visible line and its offset. Scroll positions count each line as 500 units. reverse
 * chooses which axis of the viewport size carries the span count held in spanCountState.
 */
package lazy;

import app.compose.runtime.IntStateHolder;

import app.coroutine.Orientation;

import app.coroutines.CoroutineSingletons;

import app.layout.IntPair;

import app.lazy.layout.LazyMeasureInfo;

import app.ui.StateFactory;
import app.ui.compose.ComposeCallback;

import kotlin.Unit;

public final class LazyLayoutInfoImpl implements LazyMeasureInfo {
    public final LazyLayoutState state;
    public final boolean reverse;
    public final IntStateHolder spanCountState;

    public LazyLayoutInfoImpl(LazyLayoutState state, boolean z) {
        super();
        this.state = state;
        this.reverse = z;
        this.spanCountState = androidx.compose.runtime.d_2.e(new StateFactory(state, 1));
    }

    @Override
    public final int getMinScroll() {
        LazyLayoutState state = this.state;
        // afterOffset minus beforeOffset; before 40 and after 10 gives -30.
        return -state.getLayoutInfo().beforeOffset + state.getLayoutInfo().afterOffset;
    }

    @Override
    public final Object scrollToIndex(int i, ComposeCallback callback) {
        Object scrollTo = LazyLayoutState.scrollTo(state, i, callback);
        // The suspended marker is returned unchanged so that the caller suspends; any other result
        // is replaced by Unit.
        if (scrollTo == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return scrollTo;
        }
        return Unit.a;
    }

    @Override
    public final float getEstimatedOffset() {
        LazyLayoutState state = this.state;
        int firstLine = state.getFirstLine();
        int firstOffset = state.getFirstOffset();
        if (state.isFull()) {
            // Full layouts add 100. firstLine 3 and firstOffset 20 give 1520, or 1620 when full.
            return ((float) ((firstLine * 500) + firstOffset)) + 100;
        }
        return (firstLine * 500) + firstOffset;
    }

    @Override
    public final IntPair getViewportSize() {
        boolean reverse = this.reverse;
        IntStateHolder spanCount = spanCountState;
        if (reverse) {
            // reverse puts the span count first, as in (3, 1); otherwise the result is (1, 3).
            return new IntPair(((Number) spanCount.getValue()).intValue(), 1);
        }
        return new IntPair(1, ((Number) spanCount.getValue()).intValue());
    }

    @Override
    public final int getBeforeContentPadding() {
        LazyLayoutState state = this.state;
        // Selects half of the packed offset in the same way as LazyLaneInfo.getSpanCount: the low
        // 32 bits when vertical, the high 32 bits otherwise.
        return (int) (state.getLayoutInfo().orientation == Orientation.Vertical ? state.getLayoutInfo().getOffsetPacked() & 0xffffffffL : state.getLayoutInfo().getOffsetPacked() >> 32);
    }

    @Override
    public final float getScrollPosition() {
        LazyLayoutState state = this.state;
        return (state.getFirstLine() * 500) + state.getFirstOffset();
    }
}
