/*
 * Three-argument composable body, run with a j3_2 scope, a composer and change flags, that draws a
 * payment field and its option card. It takes the field text from state.label, shows it through
 * Failures.textField with a clickable anchor modifier and an optional subtitle slot, then calls
 * InfoScreenKt.InfoCard with the field's items. The change, click, confirm and select handlers are
 * read back from M and replaced via i0 only when M returns Composer.Empty or a dependency check
 * returns true. When P returns false, S is called and nothing is drawn.
 */
package app.checkout.ui;

import androidx.compose.runtime.Composer;
import app.dispatch.k0_2;

import components.Failures;

import app.ui.j3_2;

import form.FieldOption;
import form.FormField;

import h0.w1_2;

import j1.r_2;
import j1.v_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import labels.TextContentLambda;

import p0.v0_2;

import x1.t_2;

public final class PaymentSectionComposable implements jn.n_2 {

    public final FieldOption state;
    public final boolean isLoading;
    public final boolean isExpanded;
    public final String title;
    public final String subtitle;
    public final FormField field;
    public final Function0 onConfirm;
    public final Function1 onCancel;
    public final Function1 onHelp;
    public final Function0 onDismiss;

    public PaymentSectionComposable( FieldOption state, boolean isLoading, boolean isExpanded, String title, String subtitle, FormField field, Function0 onConfirm, Function1 onCancel, Function1 onHelp, Function0 onDismiss) {
        this.state = state;
        this.isLoading = isLoading;
        this.isExpanded = isExpanded;
        this.title = title;
        this.subtitle = subtitle;
        this.field = field;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onHelp = onHelp;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke( Object scopeArg, Object composerArg, Object changedArg) {
        Function1 onHelp;
        j3_2 scope = (j3_2) scopeArg;
        r_2 composer = (r_2) composerArg;
        int changedFlags = (( Integer ) changedArg).intValue();
        int scopeFlags = changedFlags & 6;
        v_2 composerImpl = (v_2) composer;
        // With bits 1 and 2 both clear, this fills them in. It sets 4 when the check on scope
        // returns true and 2 otherwise. Bit 3 picks the check: f when bit 3 is clear, h when it is
        // set. Example: flags 1 with f returning true gives 5.
        if (scopeFlags == 0) {
            int updatedFlags = changedFlags;
            if ((changedFlags & 8) == 0 ? composerImpl.f(scope) : composerImpl.h(scope)) {
                updatedFlags |= 4;
            } else {
                updatedFlags |= 2;
            }
            changedFlags = updatedFlags;
        }
        // The mask 19 keeps bits 0, 1 and 4. Flags 18 give 18, so P gets false. Flags 5 give 1, so
        // P gets true.
        if (composerImpl.P(changedFlags & 1, ( changedFlags & 19) != 18)) {
            FieldOption state = this.state;
            String text = null;
            if (state != null) {
                text = state.label;
            }
            // A null state and a null label both end as the empty string, so textField never gets
            // null text.
            if (text == null) {
                text = "";
            }
            boolean loading = this.isLoading;
            String title = this.title;
            Object rememberedChange = composerImpl.M();
            j1.i_2 empty = Composer.Companion.getEmpty();
            // This handler captures nothing from this object, so it is built only when M returns
            // Composer.Empty.
            if (rememberedChange == empty) {
                rememberedChange = new v0_2( 25);
                composerImpl.i0( rememberedChange );
            }
            Function1 onValueChange = (Function1) rememberedChange;
            t_2 anchorModifier = scope.b(loading).h( w1_2.a );
            boolean expandedChanged = composerImpl.g(this.isExpanded);
            Object rememberedClick = composerImpl.M();
            // The click handler is a DefaultProviderFactory of kind 0, whose invoke only returns
            // Unit.INSTANCE. It is rebuilt when g(isExpanded) returns true.
            if (expandedChanged || rememberedClick == empty) {
                rememberedClick = new DefaultProviderFactory(0);
                composerImpl.i0( rememberedClick );
            }
            t_2 clickableModifier = androidx.compose.foundation.b_2.d(anchorModifier, false, null, null, (Function0) rememberedClick, 15);
            String subtitle = this.subtitle;
            r1.d_2 subtitleContent = null;
            boolean hasSubtitle = subtitle != null;
            r1.d_2 fixedContent = InfoScreenKt.itemContentFourth;
            // hasSubtitle and subtitleContent agree. With a subtitle, the slot holds a
            // TextContentLambda of kind 4 made through r1.e_2.d. Without one, the slot stays null.
            // Each branch passes its own key to Y before calling q(false).
            if (subtitle != null) {
                composerImpl.Y( -427552359 );
                subtitleContent = r1.e_2.d( -1337023262, new TextContentLambda(subtitle, 4), composerImpl);
                composerImpl.q(false);
            } else {
                composerImpl.Y( -427346364 );
                composerImpl.q(false);
            }
            Failures.textField(text, onValueChange, clickableModifier, loading, title, null, hasSubtitle, false, null, true, null, fixedContent, subtitleContent, null, null, null, composerImpl, 805306416, 48, 58784);
            List list = this.field.items;
            boolean confirmChanged = composerImpl.f(this.onConfirm);
            Function1 onCancel = this.onCancel;
            // The non-short-circuit | makes f run on both callbacks on every pass.
            boolean callbacksChanged = confirmChanged | composerImpl.f(onCancel);
            Function0 onConfirm = this.onConfirm;
            Object rememberedConfirm = composerImpl.M();
            if (callbacksChanged || rememberedConfirm == empty) {
                // Kind 1 means confirming runs onConfirm and then passes FALSE to onCancel.
                rememberedConfirm = new BooleanCallbackAction(onConfirm, onCancel, 1);
                composerImpl.i0( rememberedConfirm );
            }
            Function0 confirmAction = (Function0) rememberedConfirm;
            boolean helpChanged = composerImpl.f(this.onHelp) | composerImpl.f(this.onDismiss);
            onHelp = this.onHelp;
            // The three f checks cover exactly the three callbacks that k0_2 captures below:
            // onHelp, onDismiss and onCancel.
            boolean selectChanged = helpChanged | composerImpl.f(onCancel);
            Object rememberedSelect = composerImpl.M();
            if (selectChanged || rememberedSelect == empty) {
                rememberedSelect = new k0_2(onHelp, this.onDismiss, onCancel, 22);
                composerImpl.i0( rememberedSelect );
            }
            // changedFlags & 14 forwards bits 1 to 3, including the scope bits filled in above.
            InfoScreenKt.InfoCard(scope, this.isExpanded, list, confirmAction, (Function1) rememberedSelect, composerImpl, changedFlags & 14);
            return Unit.INSTANCE;
        }
        composerImpl.S();
        return Unit.INSTANCE;
    }
}
