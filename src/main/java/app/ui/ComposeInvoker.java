/*
 * Captures the arguments of a SurfaceContent.render call so a recompose scope can rerun it with a
 * new Composer. invoke checks that the second argument is an Integer, sets bit 1 on the stored
 * flags, passes them through ComposerUtils.updateFlags and forwards every other captured value
 * unchanged.
 */
package app.ui;

import app.composable.ComposableState;
import app.runtime.Composer;
import app.runtime.ComposerUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker implements Function2 {
    public final Function2 block;
    public final long sourceId;
    public final long targetId;
    public final float fraction;
    public final ComposableState state;
    public final int flags;

    public ComposeInvoker(Function2 block, long sourceId, long targetId, float fraction, ComposableState state, int flags) {
        this.block = block;
        this.sourceId = sourceId;
        this.targetId = targetId;
        this.fraction = fraction;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        int flags = ComposerUtils.updateFlags(this.flags | 1);
        SurfaceContent.render(this.block, this.sourceId, this.targetId, this.fraction, this.state, composer, flags);
        return Unit.INSTANCE;
    }
}
