/*
 * Two display themes, LIGHT and DARK.
 */
package app.payment2;

public enum ThemeMode {
    LIGHT,
    DARK
}
