package app.theme;

/**
 * One theme's palette, as DefaultThemes builds it and the screens read it through
 * DefaultThemes.typography: the base colours, the layout colour and six more colours. The six keep
 * their R8 names (c to h), the names the decompiled readers use; DefaultThemes gives them, light /
 * dark: c 0x80006FEE both; d 0xFF71717A / white; e white / white at 0.5; f 0xFF17C964 both;
 * g 0xFF71717A at 0.1 / white at 0.1; h 0xFF71717A at 0.2 / white at 0.2.
 */
public final class ThemeState {
    public final ColorScheme2 colors;
    public final ForegroundColor layout;
    public final long c;
    public final long d;
    public final long e;
    public final long f;
    public final long g;
    public final long h;

    public ThemeState(ColorScheme2 colors, ForegroundColor layout, long c, long d, long e, long f, long g, long h) {
        this.colors = colors;
        this.layout = layout;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
