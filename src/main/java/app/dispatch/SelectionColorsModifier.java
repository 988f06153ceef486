/*
 * Adds selection-handle drawing to a modifier inside a composition. It reads the SelectionColors
 * provided under SelectionDefaults.SELECTION_FACTORY and remembers a SelectionDrawer keyed on the
 * handle color, colorProvider and useBackground. The drawer is then attached through
 * SizeKt.withCache.
 */
package app.dispatch;

import app.draw.SizeKt;
import app.lambda.LambdaFunction;
import app.runtime.ComposerDefaults;
import app.runtime.ComposerImpl;
import app.runtime.LocalKey;
import app.ui.Modifier2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Modifier wrapper that resolves selection colors and applies a SelectionDrawer modifier.
public final class SelectionColorsModifier implements LambdaFunction {

  public final Function0 colorProvider;
  public final boolean useBackground;

  /**
   * The constructor takes useBackground first, which is the reverse of the field order.
   */
  public SelectionColorsModifier(boolean useBackground, Function0 colorProvider) {
    this.colorProvider = colorProvider;
    this.useBackground = useBackground;
  }

  @Override
  public Object invoke(Object other, Object composer, Object flags) {
    Modifier2 modifier = (Modifier2) other;
    ComposerImpl comp = (ComposerImpl) composer;
    comp.startGroup(-196777734);

    LocalKey selectionFactory = SelectionDefaults.SELECTION_FACTORY;
    SelectionColors colors = (SelectionColors) comp.consume(selectionFactory);
    long handleColor = colors.selectionHandleColor;

    // Using |= instead of || makes every changed() call run on each composition, so the three
    // checks happen in the same order every time.
    boolean changed = comp.changed(handleColor);
    Function0 colorProviderLocal = this.colorProvider;
    changed |= comp.changed(colorProviderLocal);
    boolean useBackgroundLocal = this.useBackground;
    changed |= comp.changed(useBackgroundLocal);
    Object value = comp.rememberedValue();
    // The drawer is rebuilt when any of the three inputs changed or nothing has been remembered
    // yet; the background color is not part of the key.
    if (changed || value == ComposerDefaults.empty) {
      value = new SelectionDrawer(handleColor, colorProviderLocal, useBackgroundLocal);
      comp.updateRememberedValue(value);
    }
    Function1 offsetModifier = (Function1) value;
    Modifier2 measurableValue = SizeKt.withCache(modifier, offsetModifier);
    comp.end(false);
    return measurableValue;
  }
}
