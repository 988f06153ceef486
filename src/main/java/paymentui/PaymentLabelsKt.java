/*
 * Builds the text shown for a payment method and the dropdown section that lists the methods.
 * paymentLabel uses the method's caption, or a localized string looked up by method name when the
 * caption is blank. PaymentMethodSection records which of its seven inputs it must compare and
 * remembers a saveable int state that a position callback updates. It then hands expanded, the
 * expand callback, the positioned modifier and a PaymentSheetContent lambda to the dropdown.
 * Finally it registers itself to be called again with the same arguments.
 */
package paymentui;

import androidx.compose.runtime.Composer;
import android.content.Context;

import com.pribezo.shooter.galaxy.attack.R;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import app.ui.b0_2;
import app.ui.q5_2;

import j1.o1_2;
import j1.r_2;
import j1.v_2;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.payment.PositionHandler;

import app.checkout.ui.DefaultProviderFactory;

import androidx.compose.runtime.saveable.RememberSaveableKt;

import u2.g0_2;

import app.payment3.PaymentMethod;

import kotlinx.collections.immutable.ImmutableList;

public abstract class PaymentLabelsKt {
   /**
    * Maps method names to string resources; only "google_pay" has an entry, so other
    * blank-captioned methods get an empty label.
    */
   public static final Map labelMap;

   static {
      Pair[] entries = new Pair[]{TuplesKt.to("google_pay", R.string.payment_tab_google_pay)};
      Map map = MapsKt.mapOf(entries);
      labelMap = map;
   }

   /**
    * Calling getClass on context throws if it is null. The result is never null. A null method or
    * a null caption gives "". A caption of "  " with name "google_pay" gives the localized
    * resource text. The same blank caption with any unmapped name gives "".
    */
   public static final String paymentLabel(PaymentMethod details, Context context) {
      context.getClass();
      String label = null;
      if (details != null) {
         String name = details.getPaymentMethodCaption();
         if (name != null) {
            // a blank name falls back to a localized label for the method type
            if (StringsKt.isBlank(name)) {
               Integer resId = (Integer)labelMap.get(details.getPaymentMethodName());
               if (resId != null) {
                  int id = resId;
                  name = context.getString(id);
               } else {
                  name = null;
               }
            }

            label = name;
         }
      }

      if (label == null) {
         label = "";
      }

      return label;
   }

   /**
    * Each parameter has a 3-bit slot in changed, starting at bit 1: methods at bits 1–3, selected
    * at 4–6, and so on up to modifier at 19–21. Where the caller's slot is zero, a composer check
    * decides whether that slot gets the higher value (4, 32, 256…) or the lower one (2, 16, 128…).
    */
   public static final void PaymentMethodSection(ImmutableList methods, PaymentMethod selected, boolean expanded, Function1 onExpandedChange, Function1 onSelect, Function0 onDismissRequest, Modifier modifier, r_2 composer, int changed) {
      methods.getClass();
      onExpandedChange.getClass();
      onSelect.getClass();
      onDismissRequest.getClass();
      v_2 composerImpl = (v_2)composer;
      composerImpl.a0(1352097084);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.f(methods) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composerImpl.f(selected) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composerImpl.g(expanded) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composerImpl.h(onExpandedChange) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         dirty |= composerImpl.h(onSelect) ? 16384 : 8192;
      }

      if ((changed & 196608) == 0) {
         dirty |= composerImpl.h(onDismissRequest) ? 131072 : 65536;
      }

      if ((changed & 1572864) == 0) {
         dirty |= composerImpl.f(modifier) ? 1048576 : 524288;
      }

      // 599186 is the value 2 in all seven slots, and 599187 adds bit 0. The comparison is false
      // only when every slot holds exactly 2 and bit 0 is clear; that case takes the else branch.
      if (composerImpl.P(dirty & 1, (599187 & dirty) != 599186)) {
         Object[] inputs = new Object[0];
         Object initializer = composerImpl.M();
         Object empty = Composer.Companion.getEmpty();
         // The initializer is created once and stored, so later passes reuse the same factory for
         // the saveable state.
         if (initializer == empty) {
            initializer = new DefaultProviderFactory(25);
            composerImpl.i0(initializer);
         }

         MutableIntState state = (MutableIntState)RememberSaveableKt.rememberSaveable(inputs, (Function0)initializer, composerImpl, 48);
         boolean stateChanged = composerImpl.f(state);
         Object onPositioned = composerImpl.M();
         // The position handler is rebuilt whenever the state check reports true, so it always
         // writes into the current state object.
         if (stateChanged || onPositioned == empty) {
            onPositioned = new PositionHandler(state, 1);
            composerImpl.i0(onPositioned);
         }

         Modifier positionedModifier = g0_2.p(modifier, (Function1)onPositioned);
         ComposableLambda content = r1.e_2.d(-1426743854, new PaymentSheetContent(selected, methods, expanded, onExpandedChange, onSelect, state, onDismissRequest), composerImpl);
         // Shifting by 6 moves the expanded slot to bits 1–3 (mask 14) and the onExpandedChange
         // slot to bits 4–6 (mask 112). These match the first two parameters of the callee. The
         // constant 3072 fills the slot of its fourth argument.
         int shifted = dirty >> 6;
         q5_2.c(expanded, onExpandedChange, positionedModifier, content, composerImpl, shifted & 14 | 3072 | shifted & 112);
      } else {
         composerImpl.S();
      }

      // When a non-null object is returned, a b0_2 holding the original arguments and changed is
      // attached to it, so this function can be invoked again with the same inputs.
      o1_2 endRestartGroup = composerImpl.s();
      if (endRestartGroup != null) {
         endRestartGroup.d = new b0_2(methods, selected, expanded, onExpandedChange, onSelect, onDismissRequest, modifier, changed);
      }

   }
}
