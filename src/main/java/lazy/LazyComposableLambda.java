/*
 * Packs the arguments of one of two composable calls into an object that a composer can invoke
 * later. The constructor used sets switchId: 0 for the panel call and 1 for the login confirmation
 * call. Both constructors store their arguments in shared fields typed Object. invoke switches on
 * switchId, casts each field back to the type that constructor stored, and forwards the values
 * with the composer to LegacyUiUtils.renderPanel or VerificationScreensKt.showLoginConfirmation.
 */
package lazy;

import app.browser.dispatch.BrowserDispatcher;

import app.compose.runtime.Composer;
import app.compose.runtime.ComposerUtils;

import app.coroutine.ScrollStateHolder;

import app.lazy.LazyHolder;
import app.lazy.LazyState;

import app.modifier.Modifier2;
import app.modifier.ModifierNode;

import app.payment2.VerificationType;

import app.ui.components.VerificationScreensKt;

import app.util.obfuscated.LegacyUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyComposableLambda implements Function2 {
    public final int switchId;
    public final Modifier2 modifier;
    public final boolean enabled;
    /**
     * first through sixth hold different types in each variant, so the casts in invoke are valid
     * only together with the switchId set by the same constructor.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int flags;
    public final Function1 block;

    public LazyComposableLambda(Modifier2 c, LazyLayoutState f, LazyState g, LazyHolder h, ModifierNode i, ScrollStateHolder j, boolean d, BrowserDispatcher k, Function1 b1, int mask, int e) {
        super();
        this.switchId = 0;
        this.modifier = c;
        this.first = f;
        this.second = g;
        this.third = h;
        this.fourth = i;
        this.fifth = j;
        this.enabled = d;
        this.sixth = k;
        this.block = b1;
        this.flags = e;
    }

    public LazyComposableLambda(Function1 b1, Function0 f, Function0 g, String h, Modifier2 c, boolean d, String i, String j, VerificationType k, int e) {
        super();
        this.switchId = 1;
        this.block = b1;
        this.first = f;
        this.second = g;
        this.third = h;
        this.modifier = c;
        this.enabled = d;
        this.fourth = i;
        this.fifth = j;
        this.sixth = k;
        this.flags = e;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.switchId) {
            case 0: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // The panel call always receives changedFlags(1) and gets flags separately as its
                // last argument.
                LegacyUiUtils.renderPanel(this.modifier, ((LazyLayoutState) this.first), ((LazyState) this.second), ((LazyHolder) this.third), ((ModifierNode) this.fourth), ((ScrollStateHolder) this.fifth), this.enabled, ((BrowserDispatcher) this.sixth), this.block, composer, ComposerUtils.changedFlags(1), this.flags);
                return Unit.a;
            }
            default: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // Here flags is ORed with 1 before changedFlags, so flags 4 becomes 5.
                VerificationScreensKt.showLoginConfirmation(this.block, ((Function0) this.first), ((Function0) this.second), ((String) this.third), this.modifier, this.enabled, ((String) this.fourth), ((String) this.fifth), ((VerificationType) this.sixth), composer, ComposerUtils.changedFlags(this.flags | 1));
                return Unit.a;
            }
        }
    }
}
