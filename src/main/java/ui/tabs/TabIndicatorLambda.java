/*
 * One Function1 class serves two callbacks, chosen by kind. Kind 0 places a measured indicator at
 * an offset, and any other kind drives an animation from frame times. target and value mean
 * different things per kind: the placeable and x offset for kind 0, or the animation and a time
 * scale otherwise.
 */
package ui.tabs;

import j1.c1;
import j1.h2_2;
import j1.m2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import u2.q1_2;
import u2.r1_2;

import z.g1_2;

public final class TabIndicatorLambda implements Function1 {
    public final int kind;
    public final Object target;
    public final float value;

    public TabIndicatorLambda(Object target, float value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                {
                    // Places the indicator at the horizontal offset
                    r1_2 placeable = (r1_2) this.target;
                    q1_2 scope = (q1_2) argument;
                    scope.f(placeable, scope.roundToPx_0680j_4(this.value), 0, 0.0F);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Advances the animation with the frame time, scaled by the duration factor
                    g1_2 animation = (g1_2) this.target;
                    long frameTime = (Long) argument;
                    boolean skipFrame = animation.h();
                    h2_2 startTime = animation.g;
                    if (!skipFrame) {
                        // Long.MIN_VALUE in startTime marks that no frame has been seen yet. The
                        // first frame stores its own time and sets the running flag to true, so
                        // that frame's play time is 0.
                        if (startTime.h() == Long.MIN_VALUE) {
                            startTime.j(frameTime);
                            c1 running = animation.a.a;
                            Boolean flag = Boolean.TRUE;
                            ((m2_2) running).setValue(flag);
                        }
                        long playTime = frameTime - startTime.h();
                        float scale = this.value;
                        // Skipping the division at scale 0 keeps the double division from
                        // producing Infinity or NaN. For example, 16,000,000 elapsed with scale
                        // 2.0 gives 8,000,000.0 to ln.c_2.c. The zero case is reported to
                        // animation.i as true.
                        if (scale != 0.0F) {
                            playTime = ln.c_2.c((double) playTime / scale);
                        }
                        if (animation.b == null) {
                            animation.f.j(playTime);
                        }
                        animation.i(playTime, scale == 0.0F);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
