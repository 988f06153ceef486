/*
 * Continuation for SharedUtils.runPulseAnimation, with fields for two z.c_2 objects and five ints.
 * invokeSuspend stores the result, marks label, and re-enters runPulseAnimation with null and zero
 * arguments plus this continuation.
 */
package app.ui.compose;

import app.ui.util.SharedUtils;

import z.c_2;

public final class ContinuationState extends bn.c_2 {
    public c_2 firstAnimatable;
    public c_2 secondAnimatable;
    public int firstInt;
    public int secondInt;
    public int thirdInt;
    public int fourthInt;
    public int fifthInt;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets the top bit and keeps the lower ones, e.g. 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return SharedUtils.runPulseAnimation(null, null, 0, 0, this);
    }

    public ContinuationState(final zm.c_2 c) {
        super(c);
    }
}
