/*
 * Exposes a single LocalDefinition, created once at class load from a DefaultProviderFactory
 * constructed with argument 4.
 */
package app.dispatch3;

import app.checkout.ui.DefaultProviderFactory;

import runtime.LocalDefinition;

public abstract class DispatcherHolder {
    public static final LocalDefinition dispatcher;

    static {
        DefaultProviderFactory provider = new DefaultProviderFactory(4);
        dispatcher = new LocalDefinition(provider);
    }
}
