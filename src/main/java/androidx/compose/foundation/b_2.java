/*
 * Helpers that add click handling to a modifier. a chooses one of four ways to build it, depending
 * on the indication's kind and on whether an interaction source was passed in. b, c and d are
 * variants in which bits of the trailing int mask select default values, and all but c end up in a
 * ClickableElement or a composed lambda. e tells whether a key event is one of the click keys.
 */
package androidx.compose.foundation;

import android.view.KeyEvent;

import app.browser.dispatch.ClickIndication;
import app.browser.dispatch.ContentLambda;
import app.browser.dispatch.IndicationModifiers;
import app.browser.dispatch.NodeIndication;

import semantics.ClickRole;

import interaction.PageSource;

import kotlin.jvm.functions.Function0;

import input.KeyCodes;
import input.KeyEventReader;

import modifiers.BoxLayout;
import modifiers.Modifier2;
import modifiers.ModifierCompanion;

public abstract class b_2 {
    public static final Modifier2 a(Modifier2 modifier, PageSource interactionSource, ClickIndication indication, boolean enabled, String onClickLabel, ClickRole role, Function0 onClick) {
        Modifier2 clickable;
        // A NodeIndication can go straight into the element, so no separate indicate step is
        // needed.
        if (indication instanceof NodeIndication) {
            NodeIndication nodeIndication = (NodeIndication) indication;
            clickable = new ClickableElement(interactionSource, nodeIndication, false, enabled, onClickLabel, role, onClick);
        } else if (indication == null) {
            clickable = new ClickableElement(interactionSource, null, false, enabled, onClickLabel, role, onClick);
        } else if (interactionSource != null) {
            // Other indications need their own indicate modifier, placed before the element and
            // sharing the same interaction source.
            clickable = IndicationModifiers.indicate(interactionSource, indication).then(new ClickableElement(interactionSource, null, false, enabled, onClickLabel, role, onClick));
        } else {
            // Without an interaction source one is created inside a composed modifier.
            a_2 factory = new a_2(indication, enabled, onClickLabel, role, onClick);
            clickable = BoxLayout.composed(ModifierCompanion.INSTANCE, factory);
        }
        // The chosen click modifier is appended after the caller's modifier chain.
        return modifier.then(clickable);
    }

    public static Modifier2 b(Modifier2 modifier, PageSource mutableInteractionSource, NodeIndication indication, boolean z, ClickRole role, Function0 function0, int i) {
        // Mask bit 4 restores enabled = true and bit 16 restores role = null, so i = 20 resets
        // both; the label is always null here.
        if ((i & 4) != 0) {
            z = true;
        }
        if ((i & 16) != 0) {
            role = null;
        }
        return a(modifier, mutableInteractionSource, indication, z, null, role, function0);
    }

    public static Modifier2 c(Modifier2 modifier2, ClickRole role2, Function0 onClick, int i) {
        // Bit 2 set gives a null label, clear gives "CTA"; bit 4 nulls the role, so i = 6 gives
        // neither label nor role.
        String onClickLabel = (i & 2) != 0 ? null : "CTA";
        if ((i & 4) != 0) {
            role2 = null;
        }
        return BoxLayout.composed(modifier2, new ContentLambda(onClickLabel, role2, onClick, 0));
    }

    public static Modifier2 d(Modifier2 modifier2, boolean z, String onClickLabel, ClickRole role2, Function0 onClick, int i) {
        if ((i & 1) != 0) {
            z = true;
        }
        if ((i & 2) != 0) {
            onClickLabel = null;
        }
        if ((i & 4) != 0) {
            role2 = null;
        }
        // Mask bits 1, 2 and 4 reset enabled, label and role; the element gets no source or
        // indication and true for its third argument.
        return modifier2.then(new ClickableElement(null, null, true, z, onClickLabel, role2, onClick));
    }

    // Keys that trigger a click.
    public static final boolean e(KeyEvent event) {
        // The event is true when its key matches any of the four codes checked below, and false
        // for every other key.
        long key = KeyEventReader.keyOf(event);
        int initFlag = KeyCodes.INIT_FLAG;
        return KeyCodes.matches(key, KeyCodes.KEY_SELECT) || KeyCodes.matches(key, KeyCodes.KEY_CONFIRM) || KeyCodes.matches(key, KeyCodes.KEY_ACTIVATE) || KeyCodes.matches(key, KeyCodes.KEY_TRIGGER);
    }
}
