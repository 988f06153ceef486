/*
 * Replays one VerificationScreensKt.showPhoneVerification call. The constructor captures seventeen
 * values: strings, an int, flags, a ButtonColorsSpec, callbacks and a modifier, plus two flag
 * words. invoke takes the Composer from its first argument and ignores the second. It then passes
 * the captured values in constructor order, followed by the composer and both flag words after
 * ComposerUtils.updateChangedFlags.
 */
package app.ui.components;

import runtime.Composer;
import runtime.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import buttons.ButtonColorsSpec;

import modifier.Modifier2;

public final class SearchFieldLambda implements Function2 {
    public final String show;
    public final String hide;
    public final int onXClick;
    public final boolean onClick;
    public final ButtonColorsSpec onUpClick;
    public final Function0 onDownClick;
    public final Function1 show2;
    public final Function0 hide2;
    public final Function0 onXClick2;
    public final Function0 onClick2;
    public final Function1 onUpClick2;
    public final Function0 onDownClick2;
    public final Function0 show3;
    public final Modifier2 hide3;
    public final boolean onXClick3;
    public final String onClick2a;
    public final String onUpClick2Suffix;
    /**
     * changed gets bit 0 set before its update in invoke, while changed1 is updated as captured.
     */
    public final int changed;
    public final int changed1;

    public SearchFieldLambda(String show, String hide, int onXClick, boolean onClick, ButtonColorsSpec onUpClick, Function0 onDownClick, Function1 show2, Function0 hide2, Function0 onXClick2, Function0 onClick2, Function1 onUpClick2, Function0 onDownClick2, Function0 show3, Modifier2 hide3, boolean onXClick3, String onClick2a, String onUpClick2Suffix, int changed, int changed1) {
        this.show = show;
        this.hide = hide;
        this.onXClick = onXClick;
        this.onClick = onClick;
        this.onUpClick = onUpClick;
        this.onDownClick = onDownClick;
        this.show2 = show2;
        this.hide2 = hide2;
        this.onXClick2 = onXClick2;
        this.onClick2 = onClick2;
        this.onUpClick2 = onUpClick2;
        this.onDownClick2 = onDownClick2;
        this.show3 = show3;
        this.hide3 = hide3;
        this.onXClick3 = onXClick3;
        this.onClick2a = onClick2a;
        this.onUpClick2Suffix = onUpClick2Suffix;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object one, Object two) {
        Composer composer = (Composer) one;
        // Example: changed 0 is handed to updateChangedFlags as 1, while changed1 0 is handed over
        // as 0.
        int updatedChanged = ComposerUtils.updateChangedFlags(changed | 1);
        int updatedChanged1 = ComposerUtils.updateChangedFlags(changed1);
        // Several neighbours share a type: six Function0 values, two Function1 and four Strings.
        // Swapping two of them would still compile but route callbacks or text to the wrong
        // parameters, so the order must match the call's parameters exactly.
        VerificationScreensKt.showPhoneVerification(
                this.show, this.hide, this.onXClick, this.onClick, this.onUpClick, this.onDownClick,
                this.show2, this.hide2, this.onXClick2, this.onClick2, this.onUpClick2, this.onDownClick2,
                this.show3, this.hide3, this.onXClick3, this.onClick2a, this.onUpClick2Suffix, composer, updatedChanged, updatedChanged1
        );
        return Unit.INSTANCE;
    }
}
