/*
 * On invoke, mode 0 treats owner as a SelectableInfo and returns the line that holds index in its
 * text layout; any other mode passes index to owner as a Function1 and returns Unit.
 */
package app.dispatch;

import app.text.TextLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Looks up the line of an offset, or forwards an index to a callback.
public final class DeferredAction implements Function0 {

    public final int mode;
    public final Object owner;
    public final int index;

    /**
     * The argument order differs from the field order: the second argument becomes index and the
     * third becomes mode.
     */
    public DeferredAction(Object owner, int i, int p) {
        this.mode = p;
        this.owner = owner;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return ((TextLayout) ((SelectableInfo) this.owner).layout).lines.lineForOffset(this.index);
            default:
                ((Function1) this.owner).invoke(this.index);
                return Unit.INSTANCE;
        }
    }
}
