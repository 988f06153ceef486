/*
 * Replays one of two screen calls, chosen by kind: kind 0 calls
 * VerificationScreensKt.showCodeInput and kind 1 calls PaymentScreens.Surface. Three fields are
 * typed Object and cast back in invoke. Each constructor stores the types its kind's call expects,
 * so the casts line up. Both branches take the Composer from invoke's first argument, ignore the
 * second, and pass changed with bit 0 set.
 */
package app.ui.components;

import app.ui.payment.PaymentScreens;

import runtime.Composer;
import runtime.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import modifier.Modifier2;

public final class InputFieldLambda implements Function2 {
    public final int kind;
    /**
     * For kind 0, show, hide and onClick hold a String, a Function1 and a Modifier2; for kind 1,
     * all three hold Function0 values.
     */
    public final Object show;
    public final Object hide;
    public final boolean onXClick;
    public final Object onClick;
    public final boolean onUpClick;
    public final int changed;

    /**
     * The (String, Function1, boolean, Modifier2, boolean, int) overload fixes kind 0.
     */
    public InputFieldLambda(String show, Function1 hide, boolean onXClick, Modifier2 onClick, boolean onUpClick, int changed) {
        kind = 0;
        this.show = show;
        this.hide = hide;
        this.onXClick = onXClick;
        this.onClick = onClick;
        this.onUpClick = onUpClick;
        this.changed = changed;
    }

    /**
     * The overload starting with a boolean fixes kind 1; Surface receives show, hide and onClick
     * back in the same positions they were given here.
     */
    public InputFieldLambda(boolean onXClick, Function0 show, boolean onUpClick, Function0 hide, Function0 onClick, int changed) {
        kind = 1;
        this.onXClick = onXClick;
        this.show = show;
        this.onUpClick = onUpClick;
        this.hide = hide;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object one, Object two) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) one;
                int updatedChanged = ComposerUtils.updateChangedFlags(changed | 1);
                VerificationScreensKt.showCodeInput(
                        (String) show,
                        (Function1) hide,
                        onXClick,
                        (Modifier2) onClick,
                        onUpClick,
                        composer, updatedChanged
                );
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) one;
                int updatedChanged = ComposerUtils.updateChangedFlags(changed | 1);
                PaymentScreens.Surface(
                        onXClick, (Function0) show, onUpClick, (Function0) hide,
                        (Function0) onClick, composer, updatedChanged
                );
                return Unit.INSTANCE;
            }
        }
    }
}
