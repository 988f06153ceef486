/*
 * Captures a modifier, a layout state, a factory, a scroll holder, a reverse flag, a dispatcher
 * and a change callback. invoke passes them, together with the composer, to
 * LegacyUiUtils.renderSurface.
 */
package lazy;

import app.browser.dispatch.BrowserDispatcher;

import app.compose.runtime.Composer;
import app.compose.runtime.ComposerUtils;

import app.coroutine.ScrollStateHolder;

import app.lazy.LazyFactory;
import app.lazy.LazyState;

import app.modifier.Modifier2;
import app.modifier.ModifierInfo;

import app.util.obfuscated.LegacyUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyPlacementLambda implements Function2 {
    public final Function1 onChange;
    public final Modifier2 modifier;
    public final LazyLayoutState state;
    public final LazyState layoutState;
    public final LazyFactory itemProvider;
    public final ModifierInfo contentPadding;
    public final ScrollStateHolder layoutDirection;
    public final boolean reverse;
    public final BrowserDispatcher overscan;

    public LazyPlacementLambda(Modifier2 a, LazyLayoutState b, LazyState c1, LazyFactory d, ModifierInfo e, ScrollStateHolder f1, boolean g, BrowserDispatcher h, Function1 i1, int i2) {
        super();
        this.modifier = a;
        this.state = b;
        this.layoutState = c1;
        this.itemProvider = d;
        this.contentPadding = e;
        this.layoutDirection = f1;
        this.reverse = g;
        this.overscan = h;
        this.onChange = i1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The changed flags are always changedFlags(1), independent of the composer's second
        // argument.
        int changed = ComposerUtils.changedFlags(1);
        // Fields are forwarded in constructor order, followed by the composer and the fixed flags.
        LegacyUiUtils.renderSurface(this.modifier, this.state, this.layoutState, this.itemProvider, this.contentPadding, this.layoutDirection, this.reverse, this.overscan, this.onChange, composer, changed);
        return Unit.a;
    }
}
