/*
 * Builds, during composition, the clickable modifier used when an indication is given without an
 * interaction source. It remembers one PageSource in a composer slot, applies the indication to
 * that source, and then chains a ClickableElement that shares the same source, so press state
 * drives the indication.
 */
package androidx.compose.foundation;

import app.browser.dispatch.ClickIndication;
import app.browser.dispatch.IndicationModifiers;

import semantics.ClickRole;

import interaction.PageSource;

import composition.Composer;
import composition.ComposerImpl;
import composition.SlotMarkers;

import lambdas.LambdaFunction;

import kotlin.jvm.functions.Function0;

import modifiers.Modifier2;

public final class a_2 implements LambdaFunction {
    public final ClickIndication a;
    public final boolean b;
    public final String c;
    public final ClickRole d;
    public final Function0 e;

    public a_2(ClickIndication indication, boolean enabled, String onClickLabel, ClickRole role, Function0 onClick) {
        this.a = indication;
        this.b = enabled;
        this.c = onClickLabel;
        this.d = role;
        this.e = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier2 modifier2 = (Modifier2) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Every startGroup needs the matching endGroup before returning, or the composer's group
        // structure is left unbalanced.
        composerImpl.startGroup(-1525724089);
        // Remembers one interaction source across recompositions.
        Object slot = composerImpl.nextSlot();
        if (slot == SlotMarkers.EMPTY) {
            slot = new PageSource();
            composerImpl.updateSlot(slot);
        }
        PageSource interactionSource = (PageSource) slot;
        Modifier2 indicated = IndicationModifiers.indicate(interactionSource, this.a);
        // The indication is already applied through indicate, so the element gets null for it and
        // shares the remembered source.
        Modifier2 result = indicated.then(new ClickableElement(interactionSource, null, false, this.b, this.c, this.d, this.e));
        composerImpl.endGroup(false);
        return result;
    }
}
