/*
 * Two fitting modes, FILL and FIT, with no behaviour attached here.
 */
package app.display;

public enum FitMode {
    FILL,
    FIT
}
