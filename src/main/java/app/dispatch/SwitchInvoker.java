/*
 * Adapts a Function0 to a Function1 whose argument is cast and then ignored. Depending on
 * caseIndex, the action's result is returned as an OffsetValue, as an unboxed float, or unchanged,
 * or it is replaced by Unit.
 */
package app.dispatch;

import app.geometry.OffsetValue;
import app.unit.UnitContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Function1 that casts or ignores its argument and calls a captured no-arg action.
public final class SwitchInvoker implements Function1 {

    public final int caseIndex;
    public final Function0 action;

    public SwitchInvoker(Function0 f0, int i) {
        this.caseIndex = i;
        this.action = f0;
    }

    @Override
    public final Object invoke(Object p) {
        // Every case except 5 casts the argument before the action runs, so an argument of the
        // wrong type throws ClassCastException and the action is skipped.
        switch (this.caseIndex) {
            case 0:
                UnitContext scope = (UnitContext) p;
                return (OffsetValue) this.action.invoke();
            case 1:
                Throwable err = (Throwable) p;
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                OffsetValue result = (OffsetValue) p;
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                // Unboxing runs even though the value is unused, so a null argument throws
                // NullPointerException here.
                float val = ((Float) p).floatValue();
                // The action may return any Number; it is narrowed to float and boxed again as the
                // result.
                return ((Number) this.action.invoke()).floatValue();
            case 4:
                String s1;
                s1 = (String) p;
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                Object obj;
                obj = p;
                return this.action.invoke();
            case 6:
                String s2;
                s2 = (String) p;
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                String s3;
                s3 = (String) p;
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
