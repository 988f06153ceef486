/*
 * Builds the draw-cache callback for a selection handle. The cache size gives the radius of a
 * cached painter, and onDraw receives an SdkContext that bundles that painter, a TintFilter of the
 * stored color, the provider and the background flag.
 */
package app.dispatch;

import app.draw.CacheScope;
import app.graphics.CachedImage;
import app.graphics.TintFilter;
import app.ui.support.AppHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Builds the cached draw step for a round selection handle tinted with the given color.
public final class SelectionDrawer implements Function1 {

  /**
   * Receives the handle color from SelectionColorsModifier and is used to tint the painter.
   */
  public final long centerOffset;
  public final Function0 lambdaProvider;
  public final boolean drawBackground;

  public SelectionDrawer(long centerOffset, Function0 provider, boolean drawBackground) {
    this.centerOffset = centerOffset;
    this.lambdaProvider = provider;
    this.drawBackground = drawBackground;
  }

  @Override
  public Object invoke(Object arg) {
    CacheScope drawScope = (CacheScope) arg;
    long bounds = drawScope.target.size();
    // The high 32 bits of the packed size hold the width as float bits, so a width of 48 gives a
    // radius of 24.
    float width = Float.intBitsToFloat((int) (bounds >> 32));
    float radius = width / 2.0f;
    CachedImage image = AppHelpers.getCachedBitmapPainter(drawScope, radius);
    long offset = this.centerOffset;
    TintFilter offsetModel = new TintFilter(offset, 5);
    Function0 provider = this.lambdaProvider;
    boolean useBackground = this.drawBackground;
    SdkContext wrapper = new SdkContext(provider, useBackground, image, offsetModel);
    return drawScope.onDraw(wrapper);
  }
}
