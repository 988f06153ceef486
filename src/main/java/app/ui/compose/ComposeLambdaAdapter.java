/*
 * Replays one of two composable calls, chosen by which constructor ran. The ButtonState
 * constructor sets kind 0, which calls HttpRequestUtils.renderButton. The Function1 constructor
 * sets kind 1, which calls Failures.FailureView. Both kinds take the composer from arg0 and ignore
 * arg1's value.
 */
package app.ui.compose;

import app.failures.Failures;
import app.state.ButtonState;

import j1.l_2;
import j1.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import scheduling.work.HttpRequestUtils;

import x1.t_2;

public final class ComposeLambdaAdapter implements Function2 {
    public final Object value;
    /**
     * Meaning differs by kind: kind 0 passes flags to renderButton unchanged, while kind 1 sets
     * its low bit and passes it through l_2.y.
     */
    public final int flags;
    public final t_2 content;
    /**
     * Kind 0 sets this field's low bit and passes it through l_2.y; kind 1 passes it last,
     * unchanged.
     */
    public final int mask;
    public final int switchIndex;

    public ComposeLambdaAdapter(final ButtonState value, final int flags, final t_2 content, final int mask) {
        this.switchIndex = 0;
        this.value = value;
        this.flags = flags;
        this.content = content;
        this.mask = mask;
    }

    @Override
    public final Object invoke(final Object arg0, final Object arg1) {
        switch (switchIndex) {
            case 0: {
                final ButtonState value = (ButtonState) this.value;
                final r_2 beVar = (r_2) arg0;
                ((Integer) arg1).getClass();
                final int mTag = l_2.y(this.mask | 1);
                HttpRequestUtils.renderButton(value, this.flags, this.content, beVar, mTag);
                return Unit.a;
            }
            // Reached only for switchIndex 1, since the constructors set no other value.
            default: {
                final Function1 value2 = (Function1) this.value;
                final r_2 beVar2 = (r_2) arg0;
                ((Integer) arg1).getClass();
                final int mTag2 = l_2.y(this.flags | 1);
                Failures.FailureView(value2, this.content, beVar2, mTag2, this.mask);
                return Unit.a;
            }
        }
    }

    public ComposeLambdaAdapter(final Function1 value, final t_2 content, final int flags, final int mask) {
        this.switchIndex = 1;
        this.value = value;
        this.content = content;
        this.flags = flags;
        this.mask = mask;
    }
}
