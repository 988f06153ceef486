/*
 * Runs one of several Compose lambda bodies chosen by switchField. Cases 0 to 3 pass the composer
 * to a rendering function with parameter's lowest bit set, and only unbox the second argument. Any
 * other value treats parameter as an icon resource. Unless the check skips it, that body emits a
 * reusable layout node with a top-start box policy and a padding built from endPadding = 8, and
 * the node holds the icon. startReusableNode and the final endGroup(true) must stay paired.
 */
package app.compose.lambdas;

import app.checkout4.CheckoutScreen;
import app.ui.IconKt;
import app.ui.support.AppHelpers;
import app.ui.util.SharedUtils;
import app.util.obfuscated.LegacyUiUtils;
import app.utils2.CommonUtilsKt;
import app.validation3.ErrorScreen;

import composition.CompositionContext;

import dimens.SizeSpec;
import dimens.SizeTokens;

import graphics.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.BoxKt;
import layout.ButtonDefaults;
import layout.ModifierFactory;

import measure.MeasurePolicy;

import node.ComposeNodeCompanion;
import node.ComposeNodeConstructors;
import node.ComposeNodeFactory;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerUtils;

import ui.Alignment;
import ui.BoxLayout;
import ui.Modifier;
import ui.ModifierCompanion;

public final class SwitchedFunction2 implements Function2 {
   // Selects which lambda body invoke runs
   public final int switchField;
   // Changed flags for cases 0-3, icon resource for the default case
   public final int parameter;

  /**
   * Takes parameter first and switchField second, the reverse of the field order, so callers must
   * pass arguments in that order.
   */
  public SwitchedFunction2(int parameter, int switchField) {
    this.switchField = switchField;
    this.parameter = parameter;
  }

  @Override
  public final Object invoke(Object value1, Object argb) {
    switch (switchField) {
      case 0 -> {
        ((Integer) argb).intValue();
        // parameter | 1 sets only the lowest bit before the update, so a parameter of 4 is passed
        // on as 5.
        LegacyUiUtils.renderLoadingIndicator((Composer) value1, ComposerUtils.updateChangedFlags(parameter | 1));
        return Unit.INSTANCE;
      }

      case 1 -> {
        ((Integer) argb).intValue();
        SharedUtils.RotatingSpinner((Composer) value1, ComposerUtils.updateChangedFlags(parameter | 1));
        return Unit.INSTANCE;
      }

      case 2 -> {
        ((Integer) argb).intValue();
        CheckoutScreen.renderScreen((Composer) value1, ComposerUtils.updateChangedFlags(parameter | 1));
        return Unit.INSTANCE;
      }
      case 3 -> {
        ((Integer) argb).intValue();
        ErrorScreen.renderError((Composer) value1, ComposerUtils.updateChangedFlags(parameter | 1));
        return Unit.INSTANCE;
      }
    }

    Composer composer = (Composer) value1;
    int mask = (Integer) argb;

    // The group is emitted only when this check returns true; otherwise the composer skips to the
    // group end. The second argument is false only when the low two bits of mask are exactly 2, as
    // for mask 2 or 6, and true for mask 0, 1 or 3.
    if (!((ComposerImpl) composer).shouldSkip(mask & 1, (mask & 3) != 2)) {
      ((ComposerImpl) composer).skipToGroupEnd();
      return Unit.INSTANCE;
    }

    ModifierCompanion companion = ModifierCompanion.INSTANCE;
    float endPadding = 8;
    Modifier padded = ModifierFactory.padding(companion, 0,  0, endPadding, 0, 11);
    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TOP_START, false);
    int hash = Long.hashCode(((ComposerImpl) composer).compositeKeyHash);
    CompositionContext context = ((ComposerImpl) composer).currentCompositionContext();
    Modifier composed = BoxLayout.composedModifier((ComposerImpl) composer, padded);
    ComposeNodeCompanion node = ComposeNodeConstructors.COMPOSE_NODE;
    ComposeNodeFactory factory = ComposeNodeCompanion.NODE_FACTORY;
    ((ComposerImpl) composer).startReusableNode();
    // When the composer is inserting, a new node is built from the factory; during recomposition
    // the existing node is reused instead.
    if (((ComposerImpl) composer).inserting) {
      ((ComposerImpl) composer).createNode(factory);
    } else {
      ((ComposerImpl) composer).useNode();
    }

    CommonUtilsKt.bindContent(node, (ComposerImpl) composer, measurePolicy, (ComposerImpl) composer, context);
    ComposerUtils.composeContent((ComposerImpl) composer, composed, SharedUtils.setupComposition(node, (ComposerImpl) composer, hash, (ComposerImpl) composer));
    // this.parameter is read here as the icon resource id. The icon's modifier is sized from the
    // minSize of the SizeSpec consumed from the composer, and no content description is given.
    IconKt.Icon(AppHelpers.loadVectorPainter(this.parameter, 0, (ComposerImpl) composer), null, ButtonDefaults.tint(companion, ((SizeSpec) ((ComposerImpl) composer).consume(SizeTokens.SIZE_SPEC)).minSize), ColorKt.DEFAULT_TINT, (ComposerImpl) composer, 3128, 0);

    ((ComposerImpl) composer).endGroup(true);
    return Unit.INSTANCE;
  }
}
