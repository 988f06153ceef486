/*
 * Exposes one shared color value, dividerColor, outside the palette classes.
 */
package app.theme;

import e2.d0_2;

public abstract class ExtraColors {
    public static final long dividerColor = d0_2.d(4285624698L);
}
