/*
 * Records the arguments of one SharedHelpers.AnimatedContainer call so the call can be run again
 * later as a two-argument function. The constructor copies every value into final fields. When
 * invoke is called, it casts its first argument to a Composer and forwards the stored values to
 * AnimatedContainer, then returns Unit. Its second argument is never read.
 */
package app.ui2;

import app.compose.function.LambdaFunction;
import app.compose.material.ColorScheme;
import app.compose.measure.Slot;
import app.compose.modifier.Modifier2;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RenderLambda implements Function2 {
    public final int kind;
    public final boolean visible;
    public final Function0 content;
    public final int padding;
    public final Modifier2 style;
    public final float spacing;
    public final int flags;
    public final Slot slot;
    public final LambdaFunction modifier;
    public final ColorScheme theme;
    public final Function1 onAction;
    /**
     * Change flags captured from the original call; invoke sets their lowest bit and passes the
     * result through ComposerUtils.updateChangedFlags before forwarding it.
     */
    public final int changedBits;

    /**
     * The parameters come in a different order from the fields, with kind last, so callers must
     * follow this signature and not the field order.
     */
    public RenderLambda(boolean visible, Function0 content, int padding,
                 Modifier2 style, float spacing, int flags,
                 Slot slot, LambdaFunction modifier, ColorScheme theme,
                 Function1 onAction, int changedBits, int kind) {
        this.kind = kind;
        this.visible = visible;
        this.content = content;
        this.padding = padding;
        this.style = style;
        this.spacing = spacing;
        this.flags = flags;
        this.slot = slot;
        this.modifier = modifier;
        this.theme = theme;
        this.onAction = onAction;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Both branches make the same call, so every value of kind produces the same call.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o;
                SharedHelpers.AnimatedContainer(visible, content, padding, style, spacing, flags, slot,
                        modifier, theme, onAction, composer, ComposerUtils.updateChangedFlags(changedBits | 1));
                return Unit.a;
            }
            default: {
                Composer composer = (Composer) o;
                SharedHelpers.AnimatedContainer(visible, content, padding, style, spacing, flags, slot,
                        modifier, theme, onAction, composer, ComposerUtils.updateChangedFlags(changedBits | 1));
                return Unit.a;
            }
        }
    }
}
