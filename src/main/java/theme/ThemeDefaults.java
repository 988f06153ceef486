/*
 * Exposes a static composition local for theme shapes. Its default value comes from a
 * DefaultProviderFactory with key 24. PaymentScreensKt reads itemShape from it.
 */
package theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.checkout.ui.DefaultProviderFactory;

public abstract class ThemeDefaults {
   public static final ProvidableCompositionLocal defaultShape;

   static {
      DefaultProviderFactory factory = new DefaultProviderFactory(24);
      defaultShape = CompositionLocalKt.staticCompositionLocalOf(factory);
   }
}
