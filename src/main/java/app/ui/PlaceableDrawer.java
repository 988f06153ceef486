/*
 * Placement callback that positions one stored placeable at the origin of the given placement
 * scope, picking a u2.q1_2 routine by kind. Kinds 0, 5, 6, 7, 9 and any unlisted value use g, and
 * kinds 1, 3, 4 and 8 use j. Kind 2 computes its own offset so that the child is mirrored
 * horizontally when the direction is not Ltr.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceableDrawer implements Function1 {
    public final int kind;
    public final u2.r1_2 placeable;

    public PlaceableDrawer(u2.r1_2 placeable, int kind) {
        this.kind = kind;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        u2.q1_2 placementScope = (u2.q1_2) obj;
        switch (kind) {
            case 0:
                u2.q1_2.g(placementScope, this.placeable, 0, 0);
                return Unit.a;
            case 1:
                u2.q1_2.j(placementScope, this.placeable, 0, 0);
                return Unit.a;
            case 2:
                t3.n_2 direction = placementScope.d();
                t3.n_2 ltr = t3.n_2.Ltr;
                u2.r1_2 placeable = this.placeable;
                // Mirroring needs both a direction other than Ltr and a non-zero e(). If either
                // condition fails, the child is placed at offset 0 through the else branch.
                if (direction != ltr && placementScope.e() != 0) {
                    // Mirror the x position against the parent width for right-to-left layouts
                    int mirroredX = placementScope.e() - placeable.a;
                    int y = (int) 0L;
                    u2.q1_2.a(placementScope, placeable);
                    // The packed offset holds x in the high 32 bits and y in the low 32. With y
                    // fixed at 0, it is just mirroredX shifted left by 32. For example, e() of 400
                    // and placeable.a of 100 give x 300, packed as 300L << 32.
                    placeable.V(t3.k_2.c(y & 0xffffffffL | (long) (mirroredX - y) << 32, placeable.e), 0.0f, null);
                } else {
                    // This follows the same a-then-V sequence as the mirrored path, with a zero
                    // offset, so both paths prepare the scope the same way before placing.
                    u2.q1_2.a(placementScope, placeable);
                    placeable.V(t3.k_2.c(0L, placeable.e), 0.0f, null);
                }
                return Unit.a;
            case 3:
                u2.q1_2.j(placementScope, this.placeable, 0, 0);
                return Unit.a;
            case 4:
                u2.q1_2.j(placementScope, this.placeable, 0, 0);
                return Unit.a;
            case 5:
                u2.q1_2.g(placementScope, this.placeable, 0, 0);
                return Unit.a;
            case 6:
                u2.q1_2.g(placementScope, this.placeable, 0, 0);
                return Unit.a;
            case 7:
                u2.q1_2.g(placementScope, this.placeable, 0, 0);
                return Unit.a;
            case 8:
                u2.q1_2.j(placementScope, this.placeable, 0, 0);
                return Unit.a;
            case 9:
                u2.q1_2.g(placementScope, this.placeable, 0, 0);
                return Unit.a;
            default:
                u2.q1_2.g(placementScope, this.placeable, 0, 0);
                return Unit.a;
        }
    }
}
