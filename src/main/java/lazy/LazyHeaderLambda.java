/*
 * Captures the arguments of one of two composable calls so that a composer can run them later
 * through invoke. The first constructor sets switchId 0 and holds the arguments for
 * LazyHeaderContent.render. The second sets switchId 1 and holds those for
 * PointerUtils.renderPointerInput. Both variants share the fields, which are mostly typed Object,
 * so each slot holds a different type depending on the variant. invoke casts the fields back in
 * the order the matching constructor stored them.
 */
package lazy;

import app.browser.dispatch.BrowserDispatcher;

import app.compose.runtime.Composer;
import app.compose.runtime.ComposerUtils;

import app.coroutine.ScrollStateHolder;

import app.dispatch2.DispatchConfig;

import app.draw.DrawScope;

import app.lazy.LazyFactory;
import app.lazy.LazyHolder;
import app.lazy.LazyState;

import app.lazy.header.LazyHeaderContent;

import app.lazy.scope.ItemScope;

import app.modifier.Modifier2;
import app.modifier.ModifierInfo;
import app.modifier.ModifierNode;

import app.pointer.PointerSource;
import app.pointer.PointerState;
import app.pointer.PointerUtils;

import app.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyHeaderLambda implements Function2 {
    public final int switchId;
    /**
     * Holds a LazyLayoutState in variant 0 and a String in variant 1. The other Object fields
     * likewise change type with switchId, for example shape holds a ModifierNode or a
     * DispatchConfig.
     */
    public final Object lineState;
    public final Object contentPaddings;
    public final Object sourceState;
    public final Object pressState;
    public final Object shape;
    public final Object scrollState;
    public final Object textInput;
    public final Object layoutCoordinates;
    public final Modifier2 modifier;
    public final Function1 content;
    public final int flags;
    /**
     * flags, flagsMask and changed are three separate int arguments of each call; invoke wraps
     * them differently in each variant.
     */
    public final int flagsMask;
    public final boolean enabled;
    public final boolean isVisible;
    public final int changed;

    public LazyHeaderLambda(Modifier2 c, LazyLayoutState i, LazyState j, boolean d, ScrollStateHolder k1, boolean e, BrowserDispatcher l, ModifierNode m, LazyHolder n, ModifierInfo o, LazyFactory p, Function1 b, int f, int g, int h) {
        super();
        this.switchId = 0;
        this.modifier = c;
        this.lineState = i;
        this.contentPaddings = j;
        this.enabled = d;
        this.sourceState = k1;
        this.isVisible = e;
        this.pressState = l;
        this.shape = m;
        this.scrollState = n;
        this.textInput = o;
        this.layoutCoordinates = p;
        this.content = b;
        this.flags = f;
        this.flagsMask = g;
        this.changed = h;
    }

    public LazyHeaderLambda(String i, Function1 b, Modifier2 c, boolean d, TextStyle j, PointerSource k1, PointerState l, boolean e, int f, int g, DispatchConfig m, Function1 n, DrawScope o, ItemScope p, int h) {
        super();
        this.switchId = 1;
        this.lineState = i;
        this.content = b;
        this.modifier = c;
        this.enabled = d;
        this.contentPaddings = j;
        this.sourceState = k1;
        this.pressState = l;
        this.isVisible = e;
        this.flags = f;
        this.flagsMask = g;
        this.shape = m;
        this.scrollState = n;
        this.textInput = o;
        this.layoutCoordinates = p;
        this.changed = h;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.switchId) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // Variant 0 wraps flags ORed with 1, and flagsMask, through changedFlags, but
                // passes changed unwrapped as the last argument.
                LazyHeaderContent.render(this.modifier, ((LazyLayoutState) lineState), ((LazyState) contentPaddings), this.enabled, ((ScrollStateHolder) sourceState), this.isVisible, ((BrowserDispatcher) pressState), ((ModifierNode) shape), ((LazyHolder) scrollState), ((ModifierInfo) textInput), ((LazyFactory) layoutCoordinates), this.content, composer, ComposerUtils.changedFlags(this.flags | 1), ComposerUtils.changedFlags(this.flagsMask), this.changed);
                return Unit.a;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // Variant 1 passes flags and flagsMask as plain ints and wraps only changed ORed
                // with 1, so changed 6 becomes changedFlags(7).
                PointerUtils.renderPointerInput(((String) lineState), this.content, this.modifier, this.enabled, ((TextStyle) contentPaddings), ((PointerSource) sourceState), ((PointerState) pressState), this.isVisible, this.flags, this.flagsMask, ((DispatchConfig) shape), ((Function1) scrollState), ((DrawScope) textInput), ((ItemScope) layoutCoordinates), composer, ComposerUtils.changedFlags(this.changed | 1));
                return Unit.a;
            }
        }
    }
}
