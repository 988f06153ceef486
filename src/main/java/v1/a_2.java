package v1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** One-argument lambdas merged by R8; kind 13 is the value callback of a field the player does not type into. */
public final class a_2 implements Function1 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 13:
                // The chosen-method field is read-only: typed text never reaches it.
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("a_2 kind " + this.kind);
        }
    }
}
