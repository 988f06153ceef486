/*
 * Draws a two-part vector icon: each call emits a "frame" group and an "arrow" group, both placed
 * at half the viewport width and height and painted by VectorIconPaths in the same color. The
 * arrow group's second argument is read from arrowOffset on every invocation, where the frame
 * passes 0. When ComposerImpl.P returns false, S is called instead and neither group is emitted.
 */
package checkout.icons;

import j1.Composer;
import j1.ComposerImpl;
import j1.t2_2;

import jn.o_2;

import kotlin.Unit;

import r1.e_2;

public final class FrameArrowIcon implements o_2 {

    public final long color;
    public final t2_2 arrowOffset;

    public FrameArrowIcon(long color, t2_2 arrowOffset) {
        this.color = color;
        this.arrowOffset = arrowOffset;
    }

    @Override
    public final Object invoke(Object width, Object height, Object composer, Object flags) {
        float viewportWidth = (Float) width;
        float viewportHeight = (Float) height;
        Composer c = (Composer) composer;
        int f = (Integer) flags;

        // If neither bit of mask 6 is set, bit 4 is added when c(width) returns true and bit 2
        // otherwise; the height check below does the same with 32 and 16.
        if ((f & 6) == 0) {
            f |= ((ComposerImpl) c).c(viewportWidth) ? 4 : 2;
        }
        if ((f & 48) == 0) {
            f |= ((ComposerImpl) c).c(viewportHeight) ? 32 : 16;
        }

        // Traced: f = 36 gives 36 & 147 = 0, so changed is true; it is false only when bits 128,
        // 16 and 2 are set and bit 1 is clear.
        boolean changed = (f & 147) != 146;
        if (((ComposerImpl) c).P(f & 1, changed)) {
            // A 20 by 24 viewport gives 10 and 12.
            float left = viewportWidth / 2f;
            float center = viewportHeight / 2f;

            k2.b_2.a(
                    "frame",
                    0.0f, left, center, 0.0f, 0.0f, null,
                    e_2.d(
                            -1938386354,
                            new VectorIconPaths(this.color, 0),
                            (ComposerImpl) c
                    ),
                    (ComposerImpl) c,
                    805306374,
                    498
            );

            k2.b_2.a(
                    "arrow",
                    ((Number) this.arrowOffset.getValue()).floatValue(),
                    left,
                    center,
                    0.0f, 0.0f, null,
                    e_2.d(
                            245354629,
                            new VectorIconPaths(this.color, 1),
                            (ComposerImpl) c
                    ),
                    (ComposerImpl) c,
                    805306374,
                    496
            );
        } else {
            ((ComposerImpl) c).S();
        }

        return Unit.a;
    }
}
