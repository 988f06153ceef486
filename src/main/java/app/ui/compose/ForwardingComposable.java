/*
 * Stores a tint, a modifier and a changed int. On each invoke, it forwards them to
 * SharedUtils.ProgressAnimation with the composer from its first argument; changed gets its low
 * bit set and passes through l_2.y.
 */
package app.ui.compose;

import app.ui.util.SharedUtils;

import j1.l_2;
import j1.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import x1.t_2;

public final class ForwardingComposable implements Function2 {
    public final long tintValue;
    public final t_2 modifier;
    public final int changed;

    public ForwardingComposable(final long tint, final t_2 modifier, final int changed) {
        this.tintValue = tint;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final r_2 beVar = (r_2) obj;
        ((Integer) obj2).getClass();
        final int mTag = l_2.y(this.changed | 1);
        final long color = this.tintValue;

        SharedUtils.ProgressAnimation(color, this.modifier, beVar, mTag);
        return Unit.a;
    }
}
