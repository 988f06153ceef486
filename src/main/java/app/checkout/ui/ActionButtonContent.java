/*
 * Composable body, called with a composer and change flags, that draws a button through q5_2.f
 * using the enabled flag and InfoScreenKt.itemContentFirst. Its click handler is a
 * BooleanCallbackAction of kind 0, so a tap runs content and then gives Boolean.TRUE to
 * onValueChange. That handler is read back from M and cast to Function0 for q5_2.f. When P returns
 * false, S is called and no button is drawn.
 */
package app.checkout.ui;

import androidx.compose.runtime.Composer;
import app.ui.q5_2;

import j1.r_2;
import j1.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {

    public final Function0 content;
    public final Function1 onValueChange;
    public final boolean enabled;

    public ActionButtonContent( Function0 content, Function1 onValueChange, boolean enabled) {
        this.content = content;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke( Object composerArg, Object changedArg) {
        boolean shouldComposeContent;
        boolean changed;
        Object rememberedValue;
        r_2 composer = (r_2) composerArg;
        int changedFlags = (( Integer ) changedArg).intValue();
        // Only the low two bits count. A value of 2 sets shouldComposeContent false: for example
        // flags 6, since 6 & 3 = 2. A value of 0, 1 or 3 sets it true. P receives that flag
        // together with bit 0.
        if (( changedFlags & 3) == 2) {
            shouldComposeContent = false;
        } else {
            shouldComposeContent = true;
        }
        v_2 composerImpl = (v_2) composer;
        if (composerImpl.P(changedFlags & 1, shouldComposeContent)) {
            Function0 action = this.content;
            changed = composerImpl.f(action);
            Function1 callback = this.onValueChange;
            // The single | evaluates f on both callbacks on every pass, instead of stopping once
            // the first returns true.
            boolean changedCallback = changed | composerImpl.f(callback);
            rememberedValue = composerImpl.M();
            // A new action is built and stored through i0 only when either callback changed or M
            // returned Composer.Empty. Otherwise the stored action, with its captured callbacks, is kept.
            if (changedCallback || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new BooleanCallbackAction(action, callback, 0);
                composerImpl.i0( rememberedValue );
            }
            q5_2.f( (Function0) rememberedValue, null, this.enabled, null, null, InfoScreenKt.itemContentFirst, composerImpl, 1572864, 58);
        } else {
            composerImpl.S();
        }
        return Unit.INSTANCE;
    }
}
