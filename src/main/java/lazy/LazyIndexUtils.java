/*
 * Steps one index beyond a chosen item of a measured line or grid. When z is true it takes the
 * item returned by J and adds one; when false it takes the item from E and subtracts one. For
 * example, item index 7 gives 8 or 6.
 */
package lazy;

import app.coroutine.Orientation;

import app.holder.LazyGridInfo;
import app.holder.LazyGridItem;

import kotlin.collections.CollectionsKt;

public final class LazyIndexUtils {
    public int index;
    public int lane;
    public float offset;
    public boolean reverse;
    public Object anchor;

    public static int findNextLineIndex(LazyMeasuredLine line, boolean z) {
        if (z) {
            return ((LazyMeasuredItem) CollectionsKt.J(line.items)).index + 1;
        }
        return ((LazyMeasuredItem) CollectionsKt.E(line.items)).index - 1;
    }

    public static int findNextSpanIndex(LazyGridInfo info, boolean z) {
        int i;
        if (z) {
            LazyGridItem item = (LazyGridItem) CollectionsKt.J(info.items);
            if (info.orientation == Orientation.Vertical) {
                i = item.line;
            } else {
                i = item.span;
            }
            return i + 1;
        }
        LazyGridItem item = (LazyGridItem) CollectionsKt.E(info.items);
        if (info.orientation == Orientation.Vertical) {
            i = item.line;
        } else {
            i = item.span;
        }
        return i - 1;
    }
}
