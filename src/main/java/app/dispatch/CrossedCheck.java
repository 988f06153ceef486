/*
 * Each call reads the OffsetProvider's current offset, masks it, and compares it with a fixed
 * packed value, returning the answer as a boxed Boolean. CrossedHandleContent remembers one
 * instance per provider and passes it to the handle surface.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

// Reports whether the provider's packed offset is specified.
public final class CrossedCheck implements Function0 {

    public final int caseIndex;
    public final OffsetProvider source;

    public CrossedCheck(OffsetProvider src, int i) {
        this.caseIndex = i;
        this.source = src;
    }

    @Override
    public final Object invoke() {
        long bits;
        long var3;
        boolean result;
        // Both cases run the same steps, so caseIndex 0 and 1 only record which branch of
        // CrossedHandleContent built the instance.
        switch (this.caseIndex) {
            case 0:
                long raw;
                // The offset is read on every invoke rather than at construction, so the answer
                // follows later changes in the provider.
                raw = this.source.offset();
                var3 = raw & 9223372034707292159L;
                bits = 9205357640488583168L;
                result = var3 != bits;
                return Boolean.valueOf(result);
            default:
                long raw2;
                raw2 = this.source.offset();
                var3 = raw2 & 9223372034707292159L;
                bits = 9205357640488583168L;
                result = var3 != bits;
                return Boolean.valueOf(result);
        }
    }
}
