/*
 * Compose building blocks for choosing a payment method. PaymentMethodItem draws a clickable row
 * with an icon and a label. PaymentMethodIcon picks a circular drawable for each PaymentMethod
 * subtype and draws it with a themed border. PaymentMethodRow shows the current choice in a
 * dropdown field. PaymentSheetButton draws a themed divider and then provides the primary theme
 * color to its content. Each function fills per-parameter change bits, skips its body when all
 * inputs are marked unchanged, and registers a replay object with its original arguments. Labels
 * come from PaymentLabelsKt.paymentLabel and are cached in the composer until the method or
 * context changes.
 */
package paymentui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.draw.ClipKt;
import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.browser.dispatch.n_2;

import app.theme.DefaultThemes;
import app.theme.ThemeState;

import app.utils2.CommonUtilsKt;

import app.ui.util.SharedUtils;

import com.pribezo.shooter.galaxy.attack.R;
import kotlin.NoWhenBranchMatchedException;

import e2.u_2;

import app.ui.e0_2;
import app.ui.f0_2;
import app.ui.j3_2;
import app.ui.l3_2;
import app.ui.q5_2;
import app.ui.x6_2;

import h0.q1_2;
import h0.w1_2;

import j1.l_2;
import j1.o1_2;
import j1.r_2;
import j1.v_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.dispatch2.LambdaDispatcher;

import app.checkout.ui.WebCheckoutContent;

import theme.ThemeDefaults;
import theme.ThemeShapes;

import z.d0_2;

import app.payment3.Card;
import app.payment3.GooglePay;
import app.payment3.PayPal;
import app.payment3.Pix;
import app.payment3.PaymentMethod;

import app.ui.compose.ComposableReplayLambda;

public abstract class PaymentScreensKt {
   /**
    * Built once when the class loads from a LambdaDispatcher with key 22. It is passed to the
    * dropdown field in PaymentMethodRow.
    */
   public static final ComposableLambda previewTheme;

   static {
      LambdaDispatcher dispatcher = new LambdaDispatcher(22);
      previewTheme = ComposableLambdaKt.composableLambdaInstance(-489753571, false, v_2.lambda(dispatcher));
   }

   /**
    * details and onClick must be non-null; getClass throws otherwise.
    */
   public static final void PaymentMethodItem(PaymentMethod details, Function0 onClick, r_2 composer, int changed) {
      details.getClass();
      onClick.getClass();
      v_2 composerImpl = (v_2)composer;
      composerImpl.a0(1475166556);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.f(details) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composerImpl.h(onClick) ? 32 : 16;
      }

      // 19 covers bit 0 and bits 1 and 4, and 18 means both slots hold 2. So the body is skipped
      // only when both inputs are marked unchanged and bit 0 is clear.
      if (composerImpl.P(dirty & 1, (dirty & 19) != 18)) {
         Context context = (Context)composerImpl.j(AndroidCompositionLocals_androidKt.getLocalContext());
         // Keeps just the details slot (bits 1–3). A value of 4 marks details as changed, which
         // forces the label to be recomputed.
         int detailsDirty = dirty & 14;
         boolean invalid = detailsDirty == 4 | composerImpl.f(context);
         Object label = composerImpl.M();
         // The label is computed only when details or the context changed, or on first
         // composition; otherwise the stored string is reused.
         if (invalid || label == Composer.Companion.getEmpty()) {
            label = PaymentLabelsKt.paymentLabel(details, context);
            composerImpl.i0(label);
         }

         String labelText = (String)label;
         Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
         Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
         Shape shape = ((ThemeShapes)composerImpl.j(ThemeDefaults.defaultShape)).itemShape;
         // The row is clipped to the theme's item shape before the click handling is attached, so
         // the clickable area follows that shape. labelText and onClick go into the click
         // modifier, and a themed dimension is applied last.
         Modifier modifier = h0.c_2.v(androidx.compose.foundation.b_2.d(ClipKt.clip(Modifier.Companion, shape).then(w1_2.a), false, labelText, null, onClick, 13), ((x9.a_2)composerImpl.j(x9.b_2.a)).g);
         MeasurePolicy rowMeasurePolicy = q1_2.a(arrangement, verticalAlignment, composerImpl, 54);
         int compoundKeyHash = Long.hashCode(composerImpl.getT());
         CompositionLocalMap localMap = composerImpl.l();
         Modifier materialized = x1.a_2.c(composerImpl, modifier);
         w2.h_2 nodeCompanion = w2.i_2.k9;
         nodeCompanion.getClass();
         Function0 factory = w2.h_2.b;
         // Starts the row node. The node is created through the factory when the composer reports
         // the inserting state, and the existing one is reused otherwise. The measure policy,
         // locals and modifier are then bound to it.
         composerImpl.c0();
         if (composerImpl.getS()) {
            composerImpl.k(factory);
         } else {
            composerImpl.l0();
         }

         CommonUtilsKt.bindContent(nodeCompanion, composerImpl, rowMeasurePolicy, composerImpl, localMap);
         l_2.w(composerImpl, materialized, SharedUtils.setupComposition(nodeCompanion, composerImpl, compoundKeyHash, composerImpl));
         // detailsDirty passes on the details slot unchanged, because details is the icon's first
         // parameter too.
         PaymentMethodIcon(details, null, composerImpl, detailsDirty);
         jb.a_2.l(new rb.a_2(29), composerImpl, 0);
         // The label is drawn in the theme's bodyLarge style, with fixed arguments for the text's
         // other options.
         x6_2.b(labelText, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((Typography)composerImpl.j(TypographyKt.getLocalTypography())).getBodyLarge(), composerImpl, 0, 24960, 110590);
         composerImpl.q(true);
      } else {
         composerImpl.S();
      }

      o1_2 endRestartGroup = composerImpl.s();
      if (endRestartGroup != null) {
         // Key 15 selects the replay branch for this function, rebuilt from details, onClick and
         // changed.
         endRestartGroup.d = new ComposableReplayLambda(details, onClick, changed, 15);
      }

   }

   /**
    * Exactly four PaymentMethod subtypes are handled: Card, GooglePay, PayPal and Pix. Any other
    * subtype throws NoWhenBranchMatchedException.
    */
   public static final void PaymentMethodIcon(PaymentMethod type, Modifier modifier, r_2 composer, int changed) {
      type.getClass();
      v_2 composerImpl = (v_2)composer;
      composerImpl.a0(2115703405);
      // The modifier slot is always set to 48 and is never compared, because this function ignores
      // the modifier it is given.
      int dirty = ((changed & 6) == 0 ? (composerImpl.f(type) ? 4 : 2) | changed : changed) | 48;
      if (composerImpl.P(dirty & 1, (dirty & 19) != 18)) {
         int iconRes;
         if (type instanceof Card) {
            iconRes = R.drawable.ic_bank_card_circle;
         } else if (type instanceof GooglePay) {
            iconRes = R.drawable.ic_google_pay_circle;
         } else if (type instanceof PayPal) {
            iconRes = R.drawable.ic_paypal_circle;
         } else {
            if (!(type instanceof Pix)) {
               throw new NoWhenBranchMatchedException();
            }

            iconRes = R.drawable.ic_pix_circle;
         }

         Painter painter = a.a_2.K(iconRes, 0, composerImpl);
         // The caption becomes the content description, so the icon is described by the same text
         // a non-blank caption would show.
         String description = type.getPaymentMethodCaption();
         CompositionLocal dimensions = x9.b_2.a;
         float borderWidth = ((x9.a_2)composerImpl.j(dimensions)).b;
         long borderColor = ((ThemeState)composerImpl.j(DefaultThemes.typography)).colors.surfaceStroke;
         Shape circle = RoundedCornerShapeKt.getCircleShape();
         Modifier emptyModifier = Modifier.Companion;
         // The painter is drawn inside a circular border whose width and colour come from the
         // theme, then sized with the r dimension of the same theme object.
         n_2.c(painter, description, w1_2.k(n_2.f(emptyModifier, borderWidth, borderColor, circle), ((x9.a_2)composerImpl.j(dimensions)).r), null, null, 0.0F, null, composerImpl, 8, 120);
         // The modifier is replaced with the empty one, so the replay object records
         // Modifier.Companion rather than the caller's value.
         modifier = emptyModifier;
      } else {
         composerImpl.S();
      }

      o1_2 endRestartGroup = composerImpl.s();
      if (endRestartGroup != null) {
         endRestartGroup.d = new ComposableReplayLambda(type, modifier, changed, 16);
      }

   }

   /**
    * details may be null here because no null check is made on it. In that case the label becomes
    * "" and no leading icon is shown.
    */
   public static final void PaymentMethodRow(ExposedDropdownMenuBoxScope receiver, PaymentMethod details, r_2 composer, int changed) {
      receiver.getClass();
      v_2 composerImpl = (v_2)composer;
      composerImpl.a0(855884091);
      int dirty;
      if ((changed & 6) == 0) {
         // Bit 8 of changed selects which of two composer checks is used on the receiver before
         // its slot gets 4 or 2.
         dirty = (((changed & 8) == 0 ? composerImpl.f(receiver) : composerImpl.h(receiver)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composerImpl.f(details) ? 32 : 16;
      }

      if (composerImpl.P(dirty & 1, (dirty & 19) != 18)) {
         Context context = (Context)composerImpl.j(AndroidCompositionLocals_androidKt.getLocalContext());
         // (dirty & 112) == 32 means the details slot is marked changed, which forces a new label
         // just like a context change does.
         boolean invalid = (dirty & 112) == 32 | composerImpl.f(context);
         Object cached = composerImpl.M();
         Object empty = Composer.Companion.getEmpty();
         if (invalid || cached == empty) {
            cached = PaymentLabelsKt.paymentLabel(details, context);
            composerImpl.i0(cached);
         }

         String labelText = (String)cached;
         String title = android.support.v4.media.session.b_2.O(composerImpl, R.string.select_payment_method_label);
         Modifier fieldModifier = j3_2.b(receiver, true).then(w1_2.a);
         ComposableLambda leadingIcon;
         // The two branches open groups with different keys, so showing and hiding the icon keeps
         // separate composer slots.
         if (details == null) {
            composerImpl.Y(-1577167874);
            composerImpl.q(false);
            leadingIcon = null;
         } else {
            composerImpl.Y(-1577167873);
            leadingIcon = r1.e_2.d(-692651902, new d0_2(details), composerImpl);
            composerImpl.q(false);
         }

         Object onValueChange = composerImpl.M();
         // The value-change callback is stored once and never rebuilt, since it captures nothing.
         if (onValueChange == empty) {
            onValueChange = new v1.a_2(13);
            composerImpl.i0(onValueChange);
         }

         // The field shows labelText with the localized select-payment-method title. It is given
         // the dropdown field modifier, the optional icon lambda and previewTheme.
         jm.c_2.d(labelText, (Function1)onValueChange, fieldModifier, false, title, null, false, false, null, true, leadingIcon, previewTheme, null, null, null, null, composerImpl, 805306416, 48, 61928);
      } else {
         composerImpl.S();
      }

      o1_2 endRestartGroup = composerImpl.s();
      if (endRestartGroup != null) {
         endRestartGroup.d = new ComposableReplayLambda(receiver, details, changed, 14);
      }

   }

   /**
    * content must be non-null. Its slot uses bits 1–3, and the body is skipped only when that slot
    * is 2 and bit 0 is clear.
    */
   public static final void PaymentSheetButton(Function0 content, r_2 composer, int changed) {
      content.getClass();
      v_2 composerImpl = (v_2)composer;
      composerImpl.a0(236412513);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.h(content) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if (composerImpl.P(dirty & 1, (dirty & 3) != 2)) {
         q5_2.e(null, ((x9.a_2)composerImpl.j(x9.b_2.a)).b, e0_2.A((ColorScheme)composerImpl.j(f0_2.a)), composerImpl, 0, 1);
         ProvidableCompositionLocal contentColor = ContentColorKt.getLocalContentColor();
         long color = ((ThemeState)composerImpl.j(DefaultThemes.typography)).colors.primary;
         // The theme's primary colour is provided as the local content colour while the
         // WebCheckoutContent lambda, wrapping content, is composed.
         l_2.a(contentColor.provides(u_2.box(color)), r1.e_2.d(-1734663391, new WebCheckoutContent(content, 1), composerImpl), composerImpl, 56);
      } else {
         composerImpl.S();
      }

      o1_2 endRestartGroup = composerImpl.s();
      if (endRestartGroup != null) {
         endRestartGroup.d = new l3_2(content, changed, 3);
      }

   }
}
