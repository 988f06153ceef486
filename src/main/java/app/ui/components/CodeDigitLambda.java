/*
 * Replays one VerificationScreensKt.showDigitBox call: invoke passes the six captured values, then
 * the Composer from its first argument, then changed with bit 0 set. CodeInputLambda calls
 * showDigitBox directly in this same order, where the positions carry the digit text, isCurrent,
 * isFilled, onXClick, a border stroke and hide, so the field names here do not describe those
 * roles.
 */
package app.ui.components;

import runtime.Composer;
import runtime.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import modifier.Modifier2;

public final class CodeDigitLambda implements Function2 {
    public final String hide;
    public final boolean onXClick;
    public final boolean onClick;
    public final boolean onUpClick;
    public final Modifier2 onDownClick;
    public final boolean show;
    public final int changed;

    public CodeDigitLambda(String hide, boolean onXClick, boolean onClick, boolean onUpClick, Modifier2 onDownClick, boolean show, int changed) {
        this.hide = hide;
        this.onXClick = onXClick;
        this.onClick = onClick;
        this.onUpClick = onUpClick;
        this.onDownClick = onDownClick;
        this.show = show;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object one, Object two) {
        Composer composer = (Composer) one;
        int updatedChanged = ComposerUtils.updateChangedFlags(changed | 1);
        VerificationScreensKt.showDigitBox(
                this.hide, this.onXClick, this.onClick, this.onUpClick,
                this.onDownClick, this.show, composer, updatedChanged
        );
        return Unit.INSTANCE;
    }
}
