/*
 * Ordinals 0, 1 and 2 select throw, log then null, and plain null in InvalidValue.resolve.
 */
package app.validation4;

public enum ValidationMode {
    STRICT,
    LOG,
    QUIET
}
