/*
 * Sets QUIET as the default mode, so a failed check silently resolves to null.
 */
package app.validation4;

public abstract class ValidationDefaults {
    public static final ValidationMode DEFAULT_MODE = ValidationMode.QUIET;
}
