/*
 * Runs a three-argument Compose lambda whose body is picked by switchField. In every case the
 * composer comes as the second argument and an Integer mask as the third. Most cases, including
 * the default, read one spacing value from a SizeSpec, register the token under a case-specific
 * key and return a spacer built from that value. The remaining cases draw a tinted icon box,
 * append a styled item to a collection, return default padding inside a group, only handle
 * skipping, or return a modifier with a remembered size-change listener. Return types differ by
 * case: spacer objects, PaddingValues, a Modifier or Unit.
 */
package app.compose.lambdas;

import app.browser.dispatch.ImageKt;
import app.checkout4.ItemCollection;
import app.coroutine.StringBuilderFormatter;
import app.dispatch.SelectionColors;
import app.dispatch.SelectionDefaults;
import app.theme.DefaultThemes;
import app.theme.ThemeState;
import app.ui.util.SharedUtils;

import dimens.SizeSpec;

import graphics.ColorKt;
import graphics.MathUtils;

import icons.IconDefaults;
import icons.IconResource;

import insets.PaddingDefaults;
import insets.PaddingValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lambda.LambdaFunction;

import layout.BoxKt;
import layout.ButtonDefaults;
import layout.ModifierFactory;

import runtime.ColorChangeListener;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.EmptyMarker;

import sizing.SizeKt;

import styling.ColorStyle;
import styling.StyledItem;

import ui.Modifier;
import ui.ModifierCompanion;

public final class SwitchedFunction3 implements LambdaFunction {
  // Selects which lambda body invoke runs
  public final int switchField;

  /**
   * switchField is fixed at construction; values 0 to 28 have their own cases and any other value
   * runs the trailing spacer body.
   */
  public SwitchedFunction3(int switchField) {
    this.switchField = switchField;
  }

  /**
   * In cases that only unbox value3, the mask is ignored, but the cast still throws if value3 is
   * null or not an Integer, so callers must always pass a boxed int.
   */
  @Override
  public final Object invoke(Object value1, Object value2, Object value3) {

    switch (switchField) {

      // Spacer pattern shared by cases 0-10, 12, 18-28 and the default. value1 must be a SizeSpec,
      // and it is registered with the composer under a fixed key that differs per case. One of its
      // fields then becomes the spacer size passed to createSpacer with false. Case 0 uses large.
      case 0 -> {
        SizeSpec token = (SizeSpec) value1;
        ((Integer) value3).intValue();
        SharedUtils.registerUnaryToStringFormatter(token, (Composer) value2, -1599865158);

        float spacing = token.large;
        return StringBuilderFormatter.createSpacer((ComposerImpl) value2, false, spacing);

      }
      // Uses gap; the same field is used by cases 3, 5, 8, 12, 18 and 20.
      case 1 -> {
        SizeSpec token = (SizeSpec) value1;
        ((Integer) value3).intValue();
        SharedUtils.registerUnaryToStringFormatter(token, (Composer) value2, 1829288881);

        float spacing = token.gap;
        return StringBuilderFormatter.createSpacer((ComposerImpl) value2, false, spacing);

      }

      // Uses offset, as do cases 9, 10, 19, 21, 22 and 28.
      case 2 -> {
        SizeSpec token = (SizeSpec) value1;
        ((Integer) value3).intValue();
        SharedUtils.registerUnaryToStringFormatter(token, (Composer) value2, -176201998);

        float spacing = token.offset;
        return StringBuilderFormatter.createSpacer((ComposerImpl) value2, false, spacing);

      }
      case 3 -> {
        SizeSpec token = (SizeSpec) value1;
        ((Integer) value3).intValue();
        SharedUtils.registerUnaryToStringFormatter(token, (Composer) value2, 975771349);

        float spacing = token.gap;
        return StringBuilderFormatter.createSpacer((ComposerImpl) value2, false, spacing);

      }
      // Uses large, like cases 0, 6, 7, 23 to 27 and the default body.
      case 4 -> {
        SizeSpec token = (SizeSpec) value1;
        ((Integer) value3).intValue();
        SharedUtils.registerUnaryToStringFormatter(token, (Composer) value2, 1028823966);

        float spacing = token.large;
        return StringBuilderFormatter.createSpacer((ComposerImpl) value2, false, spacing);

      }
      case 5 -> {
        SizeSpec token = (SizeSpec) value1;
        ((Integer) value3).intValue();
        SharedUtils.registerUnaryToStringFormatter(token, (Composer) value2, -1594226667);

        float spacing = token.gap;
        return StringBuilderFormatter.createSpacer((ComposerImpl) value2, false, spacing);

      }
      case 6 -> {
        SizeSpec token = (SizeSpec) value1;
        ((Integer) value3).intValue();
        SharedUtils.registerUnaryToStringFormatter(token, (Composer) value2, -1426781993);

        float spacing = token.large;
        return StringBuilderFormatter.createSpacer((ComposerImpl) value2, false, spacing);

      }

      case 7 -> {
        SizeSpec token = (SizeSpec) value1;
        ((Integer) value3).intValue();
        SharedUtils.registerUnaryToStringFormatter(token, (Composer) value2, 1926025080);

        float spacing = token.large;
        return StringBuilderFormatter.createSpacer((ComposerImpl) value2, false, spacing);

      }
      case 8 -> {
        SizeSpec token = (SizeSpec) value1;
        ((Integer) value3).intValue();
        SharedUtils.registerUnaryToStringFormatter(token, (Composer) value2, 1025733679);

        float spacing = token.gap;
        return StringBuilderFormatter.createSpacer((ComposerImpl) value2, false, spacing);

      }
      case 9 -> {
        SizeSpec token = (SizeSpec) value1;
        ((Integer) value3).intValue();
        SharedUtils.registerUnaryToStringFormatter(token, (Composer) value2, 24677808);

        float spacing = token.offset;
        return StringBuilderFormatter.createSpacer((ComposerImpl) value2, false, spacing);

      }
      case 10 -> {
        SizeSpec token = (SizeSpec) value1;
        ((Integer) value3).intValue();
        SharedUtils.registerUnaryToStringFormatter(token, (Composer) value2, -1298412982);

        float spacing = token.offset;
        return StringBuilderFormatter.createSpacer((ComposerImpl) value2, false, spacing);

      }
      // value1 is an IconResource here; its resource is drawn as an image inside a box of the
      // default icon height, tinted with the default icon color.
      case 11 -> {
        IconResource raw = (IconResource) value1;
        Composer composer = (Composer) value2;
        int mask = (Integer) value3;

        // When bits 1 and 2 of mask (value 6) are both clear, the composer is asked whether raw
        // changed, and bit 2 (4) or bit 1 (2) is set to match. So mask 0 becomes 4 when raw
        // changed and 2 when it did not.
        if ((mask & 6) == 0) {
          mask |= ((ComposerImpl) composer).changed(raw) ? 4 : 2;
        }

        // Content is drawn only when this check returns true. Its second argument is false only
        // when mask & 19 equals 18, so mask 2 gives true and mask 18 gives false; any mask
        // carrying bit 2 (a changed raw) always gives true.
        if (((ComposerImpl) composer).shouldSkip(mask & 1, (mask & 19) != 18)) {
          ModifierCompanion gap = ModifierCompanion.INSTANCE;
          float iconHeight = IconDefaults.iconHeight;
          Modifier sized = ModifierFactory.defaultSize(gap, 0, iconHeight, 1);
          Modifier modifier = ImageKt.image(ButtonDefaults.tint(sized
                  .then(ButtonDefaults.ICON_MODIFIER), IconDefaults.iconColor), raw.resource, MathUtils.DEFAULT_BLEND);
          BoxKt.Box(modifier, composer, 0);
        } else {
          ((ComposerImpl) composer).skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      case 12 -> {
        SizeSpec token = (SizeSpec) value1;
        ((Integer) value3).intValue();
        SharedUtils.registerUnaryToStringFormatter(token, (Composer) value2, 2117127220);

        float spacing = token.gap;
        return StringBuilderFormatter.createSpacer((ComposerImpl) value2, false, spacing);

      }
      case 13 -> {

        // value1 is an ItemCollection; its mask is completed from composer.changed and checked
        // exactly as in case 11.
        ItemCollection collection = (ItemCollection) value1;
        Composer composer = (Composer) value2;
        int mask = (Integer) value3;

        if ((mask & 6) == 0) {
          mask |= ((ComposerImpl) composer).changed(collection) ? 4 : 2;
        }
        Unit result;
        if (!((ComposerImpl) composer).shouldSkip(mask & 1, (mask & 19) != 18)) {
          ((ComposerImpl) composer).skipToGroupEnd();
          result = Unit.INSTANCE;
          return result;
        }

        // The style pairs the default color with the text color of the typography theme consumed
        // from the composer.
        ColorStyle cs = new ColorStyle(ColorKt.DEFAULT_COLOR, ((ThemeState) ((ComposerImpl) composer)
                .consume(DefaultThemes.typography)).textColor);
        StyledItem styled = new StyledItem(cs);
        // The item is appended to the caller's collection rather than returned, so each
        // non-skipped run adds one more entry and the method returns Unit.
        collection.items.add(styled);
        return Unit.INSTANCE;
      }
      // Cases 14 and 15 ignore value1 and return default PaddingValues built between a startGroup
      // and endGroup under their own group keys; the two calls must stay paired.
      case 14 -> {
        Composer composer = (Composer) value2;
        ((Integer) value3).intValue();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startGroup(1904733912);
        PaddingValues padding = PaddingDefaults.defaultPadding(0, 0, null, 7);
        impl.endGroup(false);
        return padding;
      }
      case 15 -> {
        Composer composer = (Composer) value2;
        ((Integer) value3).intValue();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startGroup(-152943522);
        PaddingValues padding = PaddingDefaults.defaultPadding(0, 0, null, 7);
        impl.endGroup(false);
        return padding;
      }
      // Case 16 ignores value1 and draws nothing: when the check returns false it skips to the
      // group end, and either way it returns Unit. The check's second argument is false only when
      // mask & 17 equals 16, for example mask 16 but not mask 17.
      case 16 -> {
        Composer composer = (Composer) value2;
        int mask = (Integer) value3;

        if (!((ComposerImpl) composer).shouldSkip(mask & 1, (mask & 17) != 16)) {
          ((ComposerImpl) composer).skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      case 17 -> {
        Modifier handle = (Modifier) value1;
        ((Integer) value3).intValue();
        ComposerImpl composer = (ComposerImpl) value2;
        composer.startGroup(-2126899193);

        // The handle color comes from the SelectionColors consumed from the composer. Both the
        // consumed value and the remembered listener live inside the group opened just above.
        SelectionColors colors = (SelectionColors) composer.consume(SelectionDefaults.SELECTION_FACTORY);
        long handleColor = (colors).selectionHandleColor;
        boolean colorChanged = composer.changed(handleColor);
        Object remembered = composer.rememberedValue();
        // The listener is rebuilt only when the handle color changed or the slot holds no
        // remembered value yet, so recompositions with the same color reuse the stored
        // ColorChangeListener.
        if (colorChanged || remembered == EmptyMarker.EMPTY) {
          remembered = new ColorChangeListener(handleColor, 1);
          composer.updateRememberedValue(remembered);
        }

        Function1 listener = (Function1) remembered;

        // The size-change modifier is chained after handle, so value1's own modifiers come first
        // in the result.
        Modifier result = handle.then(SizeKt.onSizeChanged(ModifierCompanion.INSTANCE, listener));
        composer.endGroup(false);
        return result;
      }
      case 18 -> {
        SizeSpec token = (SizeSpec) value1;
        ((Integer) value3).intValue();
        SharedUtils.registerUnaryToStringFormatter(token, (Composer) value2, 566254260);

        float spacing = token.gap;
        return StringBuilderFormatter.createSpacer((ComposerImpl) value2, false, spacing);

      }
      case 19 -> {
        SizeSpec token = (SizeSpec) value1;
        ((Integer) value3).intValue();
        SharedUtils.registerUnaryToStringFormatter(token, (Composer) value2, 479647274);

        float spacing = token.offset;
        return StringBuilderFormatter.createSpacer((ComposerImpl) value2, false, spacing);

      }
      case 20 -> {
        SizeSpec token = (SizeSpec) value1;
        ((Integer) value3).intValue();
        SharedUtils.registerUnaryToStringFormatter(token, (Composer) value2, -2058589822);

        float spacing = token.gap;
        return StringBuilderFormatter.createSpacer((ComposerImpl) value2, false, spacing);

      }
      case 21 -> {
        SizeSpec token = (SizeSpec) value1;
        ((Integer) value3).intValue();
        SharedUtils.registerUnaryToStringFormatter(token, (Composer) value2, -877916522);

        float spacing = token.offset;
        return StringBuilderFormatter.createSpacer((ComposerImpl) value2, false, spacing);

      }
      case 22 -> {
        SizeSpec token = (SizeSpec) value1;
        ((Integer) value3).intValue();
        SharedUtils.registerUnaryToStringFormatter(token, (Composer) value2, -1088925173);

        float spacing = token.offset;
        return StringBuilderFormatter.createSpacer((ComposerImpl) value2, false, spacing);

      }
      case 23 -> {
        SizeSpec token = (SizeSpec) value1;
        ((Integer) value3).intValue();
        SharedUtils.registerUnaryToStringFormatter(token, (Composer) value2, -2074017917);

        float spacing = token.large;
        return StringBuilderFormatter.createSpacer((ComposerImpl) value2, false, spacing);

      }
      case 24 -> {
        SizeSpec token = (SizeSpec) value1;
        ((Integer) value3).intValue();
        SharedUtils.registerUnaryToStringFormatter(token, (Composer) value2, -2064247356);

        float spacing = token.large;
        return StringBuilderFormatter.createSpacer((ComposerImpl) value2, false, spacing);

      }
      case 25 -> {
        SizeSpec token = (SizeSpec) value1;
        ((Integer) value3).intValue();
        SharedUtils.registerUnaryToStringFormatter(token, (Composer) value2, -2054476795);

        float spacing = token.large;
        return StringBuilderFormatter.createSpacer((ComposerImpl) value2, false, spacing);

      }
      case 26 -> {
        SizeSpec token = (SizeSpec) value1;
        ((Integer) value3).intValue();
        SharedUtils.registerUnaryToStringFormatter(token, (Composer) value2, -2044706234);

        float spacing = token.large;
        return StringBuilderFormatter.createSpacer((ComposerImpl) value2, false, spacing);

      }
      case 27 -> {
        SizeSpec token = (SizeSpec) value1;
        ((Integer) value3).intValue();
        SharedUtils.registerUnaryToStringFormatter(token, (Composer) value2, -2034935673);

        float spacing = token.large;
        return StringBuilderFormatter.createSpacer((ComposerImpl) value2, false, spacing);

      }
      case 28 -> {
        SizeSpec token = (SizeSpec) value1;
        ((Integer) value3).intValue();
        SharedUtils.registerUnaryToStringFormatter(token, (Composer) value2, -2025165112);

        float spacing = token.offset;
        return StringBuilderFormatter.createSpacer((ComposerImpl) value2, false, spacing);

      }
    }
    // Default body for any switchField outside 0 to 28, identical to the spacer cases and using
    // large.
    SizeSpec token = (SizeSpec) value1;
    ((Integer) value3).intValue();
    SharedUtils.registerUnaryToStringFormatter(token, (Composer) value2, -2015394551);
    float spacing = token.large;
    return StringBuilderFormatter.createSpacer((ComposerImpl) value2, false, spacing);
  }
}
