/*
 * Exposes one shared LazyValue, created by Lazies.of from a ProviderFactory built with 7.
 */
package app.validation;

import app.lazy.Lazies;
import app.lazy.LazyValue;
import app.ui.ProviderFactory;

public abstract class DocumentValidators {
    public static final LazyValue defaultValidators = Lazies.of(new ProviderFactory(7));
}
