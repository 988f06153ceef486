/*
 * Value class for a minimum window width and height in dp, with static width and height breakpoint
 * lists and a combined list of size classes. Construction rejects negative values. Equality,
 * hashing and toString depend only on the two dimensions.
 */
package app.window;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.z_2;

import sizes.SizeClassSet;

import strings.IntToStringHelper;

public final class WindowSizeClass {
    public static final List breakpoints;
    public static final List heightDpBreakpoints;
    public static final List widthDpBreakpoints;
    public final int minHeightDp;
    public final int minWidthDp;

    static {
        // Width breakpoints 0, 600 and 840 and height breakpoints 0, 480 and 900 go through
        // SizeClassSet.addCombinations twice. The first pass uses the base widths, and the second
        // uses the list CollectionsKt.N builds from [1200, 1600] and the base widths. The
        // collected set is then copied into breakpoints.
        SizeClassSet result = new SizeClassSet(10);
        List listH = z_2.h(new Integer[]{0, 600, 840});
        widthDpBreakpoints = listH;
        List allWidthBreakpoints = CollectionsKt.N((Iterable) z_2.h(new Integer[]{1200, 1600}), listH);
        List listH2 = z_2.h(new Integer[]{0, 480, 900});
        heightDpBreakpoints = listH2;
        SizeClassSet.addCombinations(result, listH, listH2);
        SizeClassSet.addCombinations(result, allWidthBreakpoints, listH2);
        breakpoints = new ArrayList(result);
    }

    public WindowSizeClass(int i, int i2) {
        this.minWidthDp = i;
        this.minHeightDp = i2;
        if (i < 0) {
            // A negative width such as -1 produces the message "Expected minWidthDp to be at least
            // 0, minWidthDp: -1." and passes it to okio.a_2.f. The height check below works the
            // same way.
            okio.a_2.f(IntToStringHelper.format("Expected minWidthDp to be at least 0, minWidthDp: ", i, '.'));
            throw null;
        }
        if (i2 < 0) {
            okio.a_2.f(IntToStringHelper.format("Expected minHeightDp to be at least 0, minHeightDp: ", i2, '.'));
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || WindowSizeClass.class != obj.getClass()) {
            return false;
        }
        WindowSizeClass windowSizeClass = (WindowSizeClass) obj;
        return this.minWidthDp == windowSizeClass.minWidthDp && this.minHeightDp == windowSizeClass.minHeightDp;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the width plus the height, so a width of 600 and a height of 480
        // give 19080.
        return (this.minWidthDp * 31) + this.minHeightDp;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WindowSizeClass(minWidthDp=");
        sb.append(this.minWidthDp);
        sb.append(", minHeightDp=");
        return IntToStringHelper.finish(sb, this.minHeightDp, ')');
    }
}
