/*
 * Holds a bottom bar's inputs and, when invoked with a composer and change bits, either renders
 * BottomBarLayout with them or calls S on the composer instead. Recomposition can then avoid
 * redrawing when P reports nothing to do.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomBarContent implements Function2 {
    public final x1.t_2 modifier;
    public final z.k0_2 dispatcher;
    public final j1.c1 composer;
    public final b0.w1_2 colors;
    public final e2.u0_2 visualState;
    public final long elevation;
    public final float width;
    public final float height;
    public final r1.d_2 content;

    public BottomBarContent(x1.t_2 modifier, z.k0_2 dispatcher, j1.c1 composer, b0.w1_2 colors, e2.u0_2 visualState, long elevation, float width, float height, r1.d_2 content) {
        this.modifier = modifier;
        this.dispatcher = dispatcher;
        this.composer = composer;
        this.colors = colors;
        this.visualState = visualState;
        this.elevation = elevation;
        this.width = width;
        this.height = height;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j1.r_2 rawComposer = (j1.r_2) obj;
        int intValue = ((Number) obj2).intValue();
        // A value of 2 in the low two bits marks the call as skippable. Bit 0 is passed to P
        // alongside that test, and P alone decides whether render runs.
        boolean shouldCompose = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        j1.v_2 composer1 = (j1.v_2) rawComposer;
        if (composer1.P(forceFlag, shouldCompose)) {
            r1.d_2 content = this.content;
            // The trailing 384 is a constant flag word, fixed here rather than derived from the
            // incoming bits.
            BottomBarLayout.render(this.modifier, this.dispatcher, this.composer, this.colors, this.visualState, this.elevation, this.width, this.height, content, composer1, 384);
        } else {
            composer1.S();
        }
        return Unit.a;
    }
}
