/*
 * Exposes one shared ValueProvider, built once during class initialisation from a
 * DefaultProviderFactory created with argument 3.
 */
package app.prefs;

import app.checkout.ui.DefaultProviderFactory;

import app.providers.ValueProvider;

public abstract class AppConfig {

    public static final ValueProvider preferences;

    static {
        DefaultProviderFactory factory =
                new DefaultProviderFactory(3);

        preferences = new ValueProvider(factory);
    }
}
