/*
 * Serves as both a popup placement strategy and a step-style animation spec, using two stored
 * ints. mode picks the placement rule in measure. timeoutSeconds is used as the vertical gap in
 * pixels and also as the animation duration, where it is scaled by 1,000,000 to compare with
 * nanoseconds. select returns the start vector until that duration has passed and the target
 * vector after it. The no-argument constructor uses mode 2, which takes the always-above branch,
 * with the gap from Clock.durationMillis().
 */
package app.ui2;

import app.compose.animation.AnimationSpec;
import app.compose.animation.AnimationVector;
import app.compose.layout.IntBounds;
import app.compose.layout.Measurer;
import app.compose.measure.Arranger;
import app.validation4.Clock;

public final class TimedSelector implements Arranger, AnimationSpec {
    public final int mode;
    public final int timeoutSeconds;

    public TimedSelector() {
        this.mode = 2;
        this.timeoutSeconds = Clock.durationMillis();
    }

    @Override
    public final long measure(IntBounds bounds, long width, Measurer measurer, long height) {
        int initX = bounds.left;
        int initY = bounds.top;
        long j = initX;

        switch (mode) {
            case 0:
                // Below the anchor, unless the content does not fit there and either fits above or has more room above
                int paddingStart = bounds.bottom;
                int windowHeight = (int) (width & 0xFFFFFFFFL);

                // Room below the anchor after the gap. It is the first term of the placement test.
                int margin = windowHeight - paddingStart - timeoutSeconds;

                int spaceAbove = initY - timeoutSeconds;
                int intHeight = (int) (height & 0xFFFFFFFFL);
                // Content that fails to fit either way still goes below when there is at least as
                // much room below as above.
                if (intHeight <= margin || (intHeight > spaceAbove && margin >= spaceAbove)) {
                    intHeight = paddingStart + timeoutSeconds;
                } else {
                    intHeight = initY - intHeight - timeoutSeconds;
                }

                // The mask keeps a negative y from spilling into the x half of the packed value.
                return j << 32 | (intHeight & 0xFFFFFFFFL);

            default:
                // Always above the anchor
                int intHeight2 = (int) (height & 0xFFFFFFFFL);
                int y = initY - intHeight2 - timeoutSeconds;
                long l = (j << 32) | (y & 0xFFFFFFFFL);
                return l;
        }
    }

    @Override
    public final AnimationVector select(long timeNanos, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        long elapsedNanos = timeNanos;
        AnimationVector animationVector = initial;
        AnimationVector animationVector2 = target;

        // The int is widened to long before the multiply, so a large value cannot overflow int.
        // With 300, the target is returned from 300,000,000 ns onward, and before that the initial
        // vector is returned.
        long totalNanos = timeoutSeconds * 1000000L;
        if (elapsedNanos >= totalNanos) {
            return animationVector2;
        }
        return animationVector;
    }

    @Override
    public final AnimationVector resolveDefault(long originX, AnimationVector originY, AnimationVector originZ, AnimationVector target) {
        // The default value is always the target vector, whatever the other arguments.
        return target;
    }

    @Override
    public final int getTimeoutSeconds() {
        return timeoutSeconds;
    }

    @Override
    public final int getFlags() {
        return 0;
    }

    /**
     * Arguments come as (timeoutSeconds, mode), the reverse of the field order.
     */
    public TimedSelector(int timeoutSeconds, int mode) {
        this.mode = mode;
        this.timeoutSeconds = timeoutSeconds;
    }
}
