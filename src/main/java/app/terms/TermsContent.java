/*
 * Composable lambda body called with a FlowRowScope receiver, a composer and the changed flags. It
 * first decides from the flags whether to emit content, and if not it calls S on the composer.
 * Otherwise kind selects the branch. In the links branch, each link's click handler is kept
 * between calls and rebuilt only when the callback changes or nothing has been stored yet. The one
 * onClick callback drives every handler and the footer button.
 */
package app.terms;

import androidx.compose.runtime.Composer;
import android.support.v4.media.session.b_2;

import androidx.compose.foundation.layout.FlowRowScope;

import app.checkout4.AbstractCheckoutEncoder;
import app.checkout4.CheckoutLinks;

import app.functions.LambdaFunction;

import app.ui.ClickHandler;

import app.ui.components.ComposableLambdas;

import app.validation3.CheckoutError;

import app.ui2.SharedHelpers;

import com.pribezo.shooter.galaxy.attack.R;

import j1.r_2;
import j1.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 renders the operator footer and its button to the operator's site. Any other kind renders
 * the terms, privacy, cookie policy and support links.
 */
public final class TermsContent implements LambdaFunction {
    /**
     * Zero selects the footer branch; every nonzero value selects the links branch.
     */
    public final int kind;
    /**
     * Shared by all four link handlers and by the footer's action button.
     */
    public final Function1 onClick;

    public TermsContent(Function1 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        int mode = this.kind;
        FlowRowScope scope = (FlowRowScope) receiver;
        r_2 comp = (r_2) composer;
        int flags = ((Integer) changed).intValue();

        // getClass throws NullPointerException on a null receiver; scope is used for nothing else.
        scope.getClass();
        // Only bits 0 and 4 are kept: flags 16 gives slot 16 (hasSlot false), while flags 17 gives
        // 17 and flags 0 gives 0 (both true).
        int slot = flags & 0x11;

        if (mode != 0) {
            boolean hasSlot = (slot != 16);
            int forceBit = flags & 1;

            v_2 live = (v_2) comp;
            // When P returns false, no link is emitted and S is called instead.
            if (live.P(forceBit, hasSlot)) {
                String termsLabel = b_2.O(live, R.string.terms_label);
                Function1 cb = this.onClick;
                // A new ClickHandler is built only if f reports true for the callback or M yields
                // Composer's empty marker; otherwise the object from M is reused as the handler.
                boolean termsChanged = live.f(cb);
                Object obj = live.M();
                Object marker = Composer.Companion.getEmpty();

                if (termsChanged || obj == marker) {
                    // The handler codes are 4, 5, 6 and 7 for terms, privacy, cookie policy and
                    // support, all wrapping the same onClick.
                    ClickHandler h = new ClickHandler(cb, 4);
                    live.i0(h);
                    obj = h;
                }

                CheckoutLinks.ClickableLink(termsLabel, (Function0) obj, null, live, 0);
                // Between consecutive links, ComposableLambdas 18, 19 and 20 are passed in turn to
                // jb.a_2.l.
                jb.a_2.l(new ComposableLambdas(18), live, 0);

                String privacyLabel = b_2.O(live, R.string.privacy_label);
                boolean privacyChanged = live.f(cb);
                Object obj2 = live.M();

                if (privacyChanged || obj2 == marker) {
                    ClickHandler h = new ClickHandler(cb, 5);
                    live.i0(h);
                    obj2 = h;
                }

                CheckoutLinks.ClickableLink(privacyLabel, (Function0) obj2, null, live, 0);
                jb.a_2.l(new ComposableLambdas(19), live, 0);

                // Same reuse rule, for the cookie policy link, which holds its own label.
                boolean actionChanged = live.f(cb);
                Object obj3 = live.M();

                if (actionChanged || obj3 == marker) {
                    ClickHandler h = new ClickHandler(cb, 6);
                    live.i0(h);
                    obj3 = h;
                }

                // Unlike the other three links, ActionItem receives no label string.
                CheckoutError.ActionItem((Function0) obj3, null, live, 0);
                jb.a_2.l(new ComposableLambdas(20), live, 0);

                String supportLabel = b_2.O(live, R.string.support_label);
                boolean supportChanged = live.f(cb);
                Object obj4 = live.M();

                if (supportChanged || obj4 == marker) {
                    ClickHandler h = new ClickHandler(cb, 7);
                    live.i0(h);
                    obj4 = h;
                }

                CheckoutLinks.ClickableLink(supportLabel, (Function0) obj4, null, live, 0);
            } else {
                live.S();
            }

            return Unit.INSTANCE;
        }

        // The footer branch repeats the same flag test as the links branch.
        boolean hasSlot1 = (slot != 16);
        int forceBit = flags & 1;

        v_2 base = (v_2) comp;
        if (base.P(forceBit, hasSlot1)) {
            // The footer's single button is wired directly to onClick, with no cached
            // ClickHandler.
            AbstractCheckoutEncoder.OperatedByFooter(null, base, 0);
            // Index 17 is the footer's counterpart of the 18 to 20 passed between links.
            jb.a_2.l(new ComposableLambdas(17), base, 0);
            SharedHelpers.ActionButton(this.onClick, null, base, 0);
        } else {
            base.S();
        }

        return Unit.INSTANCE;
    }
}
