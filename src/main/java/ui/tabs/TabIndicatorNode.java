/*
 * Measures and places a child at the width and left edge of the tab at selectedIndex. Each measure
 * reads the current tab positions and, on the first pass, records the initial width and offset. On
 * later passes it launches an IndicatorAnimation whenever the selected tab's width or left differs
 * from the value held in the matching animatable's e. The child is then sized and placed from the
 * animatables' current d() values, or from the raw tab values while no animatable exists.
 */
package ui.tabs;

import j1.m2_2;
import j1.t2_2;

import java.util.List;

import lambdas.PlacementCallback;

import t3.n_2;

import u2.b1_2;
import u2.c1;
import u2.r1_2;
import u2.z0_2;

import w2.x_2;

import x1.s_2;

import z.l1_2;
import z.s0_2;

import zn.i0_2;

public final class TabIndicatorNode extends s_2 implements x_2 {
    public t2_2 tabPositionsState;
    public int selectedIndex;
    public s0_2 animationSpec;
    public z.c_2 offsetAnimatable;
    public z.c_2 widthAnimatable;
    public t3.f_2 initialOffset;
    public t3.f_2 initialWidth;

    @Override
    public final b1_2 c(c1 scope, z0_2 measurable, long constraints) {
        l1_2 dpConverter = z.d_2.l;
        List positions = (List) tabPositionsState.getValue();
        // An empty list, or a selectedIndex past its end, produces a 0 by 0 layout.
        if (!positions.isEmpty() && selectedIndex < positions.size()) {
            float width = ((TabPosition) positions.get(selectedIndex)).width;
            t3.f_2 initialWidth = this.initialWidth;
            // The first measure only records the width and uses it directly. The animatable is
            // created on a later pass and starts from that recorded first value, not the current
            // one.
            if (initialWidth != null) {
                z.c_2 widthAnimatable = this.widthAnimatable;
                if (widthAnimatable == null) {
                    widthAnimatable = new z.c_2(initialWidth, dpConverter, null, 12);
                    this.widthAnimatable = widthAnimatable;
                }
                // An animation is launched only when the target width differs from the value held
                // in widthAnimatable.e, so repeated measures of the same tab launch nothing new.
                if (!t3.f_2.c(width, ((t3.f_2) ((m2_2) widthAnimatable.e).getValue()).a)) {
                    i0_2.D(v0(), null, new IndicatorAnimation(widthAnimatable, width, this, null, 0), 3);
                }
            } else {
                this.initialWidth = new t3.f_2(width);
            }
            float left = ((TabPosition) positions.get(selectedIndex)).left;
            t3.f_2 initialOffset = this.initialOffset;
            if (initialOffset != null) {
                z.c_2 offsetAnimatable = this.offsetAnimatable;
                if (offsetAnimatable == null) {
                    offsetAnimatable = new z.c_2(initialOffset, dpConverter, null, 12);
                    this.offsetAnimatable = offsetAnimatable;
                }
                // Works like the width check above: a move such as left 0 to left 90 launches an
                // offset animation, and the placement below reads its current value.
                if (!t3.f_2.c(left, ((t3.f_2) ((m2_2) offsetAnimatable.e).getValue()).a)) {
                    i0_2.D(v0(), null, new IndicatorAnimation(offsetAnimatable, left, this, null, 1), 3);
                }
            } else {
                this.initialOffset = new t3.f_2(left);
            }
            n_2 layoutDirection = scope.getLayoutDirection();
            n_2 ltr = n_2.Ltr;
            z.c_2 offsetAnimatable = this.offsetAnimatable;
            // Right-to-left layouts negate the offset, so a tab at left 90 is placed at -90.
            if (layoutDirection == ltr) {
                if (offsetAnimatable != null) {
                    left = ((t3.f_2) offsetAnimatable.d()).a;
                }
            } else {
                if (offsetAnimatable != null) {
                    left = ((t3.f_2) offsetAnimatable.d()).a;
                }
                left = -left;
            }
            z.c_2 widthAnimatable = this.widthAnimatable;
            if (widthAnimatable != null) {
                width = ((t3.f_2) widthAnimatable.d()).a;
            }
            // Both width arguments passed to t3.a_2.b are the current width rounded to pixels.
            r1_2 placeable = measurable.I(t3.a_2.b(constraints, scope.roundToPx_0680j_4(width), scope.roundToPx_0680j_4(width), 0, 0, 12));
            // The result passes placeable.a and placeable.b to c1.i0 and places the child through
            // a kind-0 TabIndicatorLambda at left.
            return c1.i0(scope, placeable.a, placeable.b, new TabIndicatorLambda(placeable, left, 0));
        }
        return c1.i0(scope, 0, 0, new PlacementCallback(3));
    }
}
