package theme;

import j1.u2_2;

import app.checkout.ui.DefaultProviderFactory;

public abstract class ThemeDefaults {
   public static final u2_2 defaultShape;

   static {
      DefaultProviderFactory factory = new DefaultProviderFactory(24);
      defaultShape = new u2_2(factory);
   }
}
