/*
 * Holds one tab's left edge, width and content width as immutable floats. It provides value
 * equality over all three and a readable form that also prints the derived right edge.
 */
package ui.tabs;

import util.HashUtil;
import util.StringUtil;

public final class TabPosition {
    public final float left;
    public final float width;
    public final float contentWidth;

    public TabPosition(float left, float width, float contentWidth) {
        this.left = left;
        this.width = width;
        this.contentWidth = contentWidth;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TabPosition) {
                TabPosition other = (TabPosition) o;
                float otherLeft = other.left;
                // Each field is compared with t3.f_2.c rather than ==.
                if (t3.f_2.c(this.left, otherLeft) && t3.f_2.c(width, other.width) && t3.f_2.c(contentWidth, other.contentWidth)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // left's hash is multiplied by 31 and mixed with width through HashUtil.mixFloat, and then
        // contentWidth's hash is added.
        int result = Float.hashCode(left) * 31;
        int combined = HashUtil.mixFloat(width, result);
        return Float.hashCode(contentWidth) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TabPosition(left=");
        float left = this.left;
        StringUtil.appendDp(left, builder, ", right=");
        float width = this.width;
        // The right edge is left plus width, so left 10 and width 80 prints 90 through t3.f_2.d.
        builder.append((Object) t3.f_2.d(left + width));
        builder.append(", width=");
        StringUtil.appendDp(width, builder, ", contentWidth=");
        return builder.append((Object) t3.f_2.d(contentWidth)).append(')').toString();
    }
}
