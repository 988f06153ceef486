/*
 * One-argument lambda applied to a z_2 receiver, the type its argument is cast to. Both kinds call
 * x_2.e with the stored state, x_2.c with a constant from y1.j_2, and x_2.b with an l6_2 wrapping
 * onChange. Kind 0 uses y1.j_2.b and l6_2 kind 11. Any other kind uses y1.j_2.a and kind 13.
 */
package app.checkout.ui;

import e3.x_2;
import e3.z_2;

import app.ui.l6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SemanticsConfigLambda implements Function1 {

    public final int kind;
    public final y1.l_2 state;
    public final Function1 onChange;

    public SemanticsConfigLambda( y1.l_2 state, Function1 onChange, int kind) {
        this.kind = kind;
        this.state = state;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke( Object obj) {
        int i = this.kind;
        // state is held here as Object and cast back at each use. The cast cannot fail because the
        // field is declared as y1.l_2.
        Object stateValue = this.state;
        z_2 animationScope = (z_2) obj;
        switch (i) {
            case 0:
                x_2.e(animationScope, (y1.l_2) stateValue);
                x_2.c(animationScope, y1.j_2.b);
                Function1 onChangeFirst = this.onChange;
                x_2.b(animationScope, new l6_2(onChangeFirst, 11));
                return Unit.INSTANCE;
            default:
                x_2.e(animationScope, (y1.l_2) stateValue);
                x_2.c(animationScope, y1.j_2.a);
                Function1 onChangeSecond = this.onChange;
                x_2.b(animationScope, new l6_2(onChangeSecond, 13));
                return Unit.INSTANCE;
        }
    }
}
