/*
 * Holds the arguments of one VerificationScreensKt.showConfirmation call so it can be replayed
 * later as a two-argument function. The constructor captures nine values plus two flag words and a
 * defaults word. invoke takes the Composer from its first argument and ignores the second. It then
 * passes the nine values in constructor order, followed by the composer, both flag words after
 * ComposerUtils.updateChangedFlags, and defaults unchanged.
 */
package app.ui.components;

import runtime.Composer;
import runtime.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionButtonLambda implements Function2 {
    public final String show;
    public final String hide;
    public final Function1 onXClick;
    public final Function0 onX2Click;
    public final String title;
    public final String subtitle;
    public final boolean onClick;
    public final String onUpClick;
    public final Function2 onM1Click;
    /**
     * Only changed gets bit 0 set in invoke; changed1 goes through updateChangedFlags as captured,
     * and defaults is not touched at all.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ActionButtonLambda(String show, String hide, Function1 onXClick, Function0 onX2Click, String title, String subtitle, boolean onClick, String onUpClick, Function2 onM1Click, int changed, int changed1, int defaults) {
        this.show = show;
        this.hide = hide;
        this.onXClick = onXClick;
        this.onX2Click = onX2Click;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.onUpClick = onUpClick;
        this.onM1Click = onM1Click;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object one, Object two) {
        Composer composer = (Composer) one;
        int updatedChanged = ComposerUtils.updateChangedFlags(changed | 1);
        int updatedChanged1 = ComposerUtils.updateChangedFlags(changed1);
        // Five of the captured values are Strings, so swapping two of them in this argument list
        // would still compile but feed the wrong text into the call; the order must match
        // showConfirmation's parameters.
        VerificationScreensKt.showConfirmation(
                this.show, this.hide, this.onXClick, this.onX2Click, this.title, this.subtitle,
                this.onClick, this.onUpClick, this.onM1Click, composer, updatedChanged, updatedChanged1, defaults
        );
        return Unit.INSTANCE;
    }
}
