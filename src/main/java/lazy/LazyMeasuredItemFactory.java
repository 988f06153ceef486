/*
 * Creates measured items for a lazy layout from settings that stay fixed for one measuring pass.
 * createItem looks up the item's key and type from the item provider and obtains a list through
 * the inherited l call. It then picks the item's trailing spacing from its position. Finally it
 * bundles all of this with the layout direction and the state's layout scope into a
 * LazyMeasuredItem.
 */
package lazy;

import app.lazy.layout.LazyLayoutItemScope;
import app.lazy.layout.LazyMeasureScope;

import app.modifier.ModifierInfo;
import app.modifier.ModifierNode;

import app.unit.ConstraintFactory;
import app.unit.ConstraintUtils;
import app.unit.LayoutDirection;

import java.util.List;

public final class LazyMeasuredItemFactory extends androidx.core.app.x_2 {
    public final int mainAxisSpacing;
    public final int crossAxisSpacing;
    public final LazyMeasureScope measureScope;
    public final int beforeContentPadding;
    public final ModifierNode arrangement;
    public final ModifierInfo alignment;
    public final int spanCount;
    public final boolean reverse;
    public final long constraints;
    public final LazyMeasureScope measuredScope;
    public final LazyLayoutState state;
    public final long packedSize;
    public final LazyItemProvider itemProvider;

    public LazyMeasuredItemFactory(long size, boolean reverse, LazyItemProvider itemProvider, LazyMeasureScope measureScope, int spanCount, int beforeContentPadding, ModifierNode arrangement, ModifierInfo alignment, int mainAxisSpacing, int crossAxisSpacing, long constraints, LazyLayoutState state) {
        super(3);
        this.reverse = reverse;
        this.measureScope = measureScope;
        this.spanCount = spanCount;
        this.beforeContentPadding = beforeContentPadding;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisSpacing = crossAxisSpacing;
        this.constraints = constraints;
        this.state = state;
        this.itemProvider = itemProvider;
        this.measuredScope = measureScope;
        // When reverse is set, the maximum width of size is kept and height is left at
        // Integer.MAX_VALUE; otherwise width is unbounded and the maximum height is kept.
        this.packedSize = ConstraintFactory.pack(reverse ? ConstraintUtils.maxWidth(size) : Integer.MAX_VALUE, !reverse ? ConstraintUtils.maxHeight(size) : Integer.MAX_VALUE, 5);
    }

    public final LazyMeasuredItem createItem(int i, long l) {
        LazyItemProvider provider = itemProvider;
        Object key = provider.getKey(i);
        Object type = provider.intervalScope.a(i);
        List list = l(measuredScope, i, l);
        // the last item gets no trailing spacing
        int spacing = i == spanCount - 1 ? 0 : beforeContentPadding;
        LayoutDirection layoutDirection = measureScope.scope.getLayoutDirection();
        // layoutScope is read when createItem runs, so each item captures the scope that is
        // current at its creation.
        LazyLayoutItemScope layoutScope = this.state.layoutScope;
        boolean reverse = this.reverse;
        ModifierNode arrangement = this.arrangement;
        ModifierInfo alignment = this.alignment;
        return new LazyMeasuredItem(i, list, reverse, arrangement, alignment, layoutDirection, mainAxisSpacing, crossAxisSpacing, spacing, constraints, key, type, layoutScope, l);
    }
}
