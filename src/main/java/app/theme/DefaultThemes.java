/*
 * Builds the app's two palettes and two Material color schemes once, when the class is first
 * initialized. Each ThemeState combines a ColorScheme2 of 29 colors taken from Colors, a
 * ForegroundColor and six further color values. The light and dark text themes are then derived by
 * reading primary and secondary back out of those palettes and passing them, along with fixed
 * colors, to f0_2. A static composition local is also created here so that composables can receive
 * a palette.
 */
package app.theme;

import e2.d0_2;
import e2.u_2;

import app.checkout.ui.DefaultProviderFactory;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.ui.f0_2;

public abstract class DefaultThemes {
    /**
     * Both palettes are created once during class initialization, and the same instances are
     * returned to every reader.
     */
    public static final ThemeState lightPalette;
    public static final ThemeState darkPalette;
    /** The palette's local (a ThemeState; its default throws "No Colors provided"). */
    public static final ProvidableCompositionLocal typography;
    /**
     * Both Material schemes are built last, from values the palettes already hold.
     */
    public static final ColorScheme lightTextTheme;
    public static final ColorScheme darkTextTheme;
    static {
        // These local names do not match where the values land: ColorScheme2 takes its 29
        // arguments by position, so each local's place in the call below, not its name, picks the
        // field.
        long primaryValue = Colors.blue900;
        long secondaryValue = Colors.grey50;
        long successValue = Colors.grey100;
        long warningValue = Colors.grey200;
        long dangerValue = Colors.grey300;
        long defaultForegroundValue = Colors.grey400;
        long surfaceStrokeValue = Colors.blue900;
        long default600 = Colors.blue800;
        long default500 = Colors.blue700;
        long default400 = Colors.blue600;
        long default300 = Colors.blue500;
        long default200 = Colors.lightGreen;
        long default100 = Colors.deepOrange;
        long successNew = Colors.blue400;
        long successKey = Colors.green;
        long warningStroke = Colors.pink;
        long dangerForeground = Colors.cyan;
        long dangerStroke = Colors.lime;
        long secondaryBg = Colors.indigo;
        long primary50Value = Colors.yellow;
        long primary100Value = Colors.lightBlue;
        long primary300Value = Colors.black;
        long primary400Value = Colors.orange;
        long primary500Value = Colors.red;
        long primary200Value = Colors.violet;
        long primary700Value = Colors.mint;
        long primary600Value = Colors.steel;
        long primary800Value = Colors.sand;
        // Tracing the positional mapping, primaryValue (blue900) becomes primary, secondaryValue
        // (grey50) becomes primary50, default200 (lightGreen) becomes secondary, and
        // primary300Value (black) becomes defaultForeground. The final literal becomes
        // surfaceStroke, and ForegroundColor receives primary600Value, which is Colors.steel.
        lightPalette = new ThemeState(
                new ColorScheme2(
                        primaryValue,
                        secondaryValue,
                        successValue,
                        warningValue,
                        dangerValue,
                        defaultForegroundValue,
                        surfaceStrokeValue,
                        default600,
                        default500,
                        default400,
                        default300,
                        default200,
                        default100,
                        successNew,
                        successKey,
                        warningStroke,
                        dangerForeground,
                        dangerStroke,
                        secondaryBg,
                        primary50Value,
                        primary100Value,
                        primary300Value,
                        primary400Value,
                        primary500Value,
                        primary200Value,
                        primary700Value,
                        primary600Value,
                        primary800Value,
                        d0_2.d(4293586160L)
                ),
                new ForegroundColor(primary600Value),
                d0_2.d(2147512302L),
                d0_2.d(4285624698L),
                d0_2.d(4294967295L),
                d0_2.d(4279748964L),
                u_2.b(d0_2.d(4285624698L), 0.1f),
                u_2.b(d0_2.d(4285624698L), 0.2f)
        );

        // The same positional rule holds for the dark scheme: default100Dark (blue900) becomes
        // primary, primaryDark (blue700) becomes primary200, primary200Dark (deepPurple) becomes
        // secondary, and surfaceStrokeDark (white) becomes defaultForeground. ForegroundColor gets
        // default300DarkExtra, which is Colors.mint.
        long default100Dark = Colors.blue900;
        long default200Dark = Colors.blue500;
        long default300Dark = Colors.blue600;
        long primaryDark = Colors.blue700;
        long default400Dark = Colors.blue800;
        long default500Dark = Colors.blue900;
        long primary100Dark = Colors.grey400;
        long primary50Dark = Colors.grey300;
        long primary500Dark = Colors.grey200;
        long primary400Dark = Colors.grey100;
        long primary300Dark = Colors.grey50;
        long primary200Dark = Colors.deepPurple;
        long primary600Dark = Colors.deepOrange;
        long primary700Dark = Colors.green;
        long primary800Dark = Colors.blue400;
        long foreground500Dark = Colors.pink;
        long primary900Dark = Colors.cyan;
        long secondaryDark = Colors.amber;
        long successDark = Colors.brown;
        long warningDark = Colors.purple;
        long dangerDark = Colors.teal;
        long surfaceStrokeDark = Colors.white;
        long defaultForegroundDark = Colors.ink;
        long default600Dark = Colors.slate;
        long default500Dark2 = Colors.sand;
        long default400DarkExtra = Colors.steel;
        long default300DarkExtra = Colors.mint;
        long foregroundLayoutValue = Colors.violet;
        // As in the light palette, the first and fourth of the six trailing values use the same
        // literals, and the last two apply u_2.b with 0.1f and 0.2f. Here the base for those two
        // is the 4294967295L literal instead of 4285624698L.
        darkPalette = new ThemeState(
                new ColorScheme2(
                        default100Dark,
                        default200Dark,
                        default300Dark,
                        primaryDark,
                        default400Dark,
                        default500Dark,
                        primary100Dark,
                        primary50Dark,
                        primary500Dark,
                        primary400Dark,
                        primary300Dark,
                        primary200Dark,
                        primary600Dark,
                        primary700Dark,
                        primary800Dark,
                        foreground500Dark,
                        primary900Dark,
                        secondaryDark,
                        successDark,
                        warningDark,
                        dangerDark,
                        surfaceStrokeDark,
                        defaultForegroundDark,
                        default600Dark,
                        default500Dark2,
                        default400DarkExtra,
                        default300DarkExtra,
                        foregroundLayoutValue,
                        d0_2.d(4280230959L)
                ),
                new ForegroundColor(default300DarkExtra),
                d0_2.d(2147512302L),
                d0_2.d(4294967295L),
                u_2.b(d0_2.d(4294967295L), 0.5f),
                d0_2.d(4279748964L),
                u_2.b(d0_2.d(4294967295L), 0.1f),
                u_2.b(d0_2.d(4294967295L), 0.2f)
        );

        // staticCompositionLocalOf from Compose does not track reads: providing a new value
        // recomposes the whole provided subtree. The factory runs only when a composable reads the
        // local with no provider above it.
        typography = CompositionLocalKt.staticCompositionLocalOf(new DefaultProviderFactory(21));

        // These text-theme colors are built straight from literals instead of being read from
        // Colors, so editing a Colors value does not change them.
        long successColor = d0_2.d(4294967295L);
        long warningColor = d0_2.d(4294967295L);
        long dangerColor = d0_2.d(4294967295L);
        long onSuccessColor = d0_2.d(4294967295L);
        long defaultForeground = d0_2.d(4278190080L);
        long defaultForegroundAlt = d0_2.d(4278190080L);
        long defaultForegroundAlt2 = d0_2.d(4278190080L);
        long defaultForegroundAlt3 = d0_2.d(4293190887L);
        long foregroundColor = d0_2.d(4278190080L);
        long defaultForeground4 = d0_2.d(4278190080L);
        long dividerValue = d0_2.d(4279769115L);
        long accentColor = d0_2.d(4294967295L);
        long surfaceStrokeColor = d0_2.d(4278190080L);
        long dangerStrokeColor = d0_2.d(4294967295L);
        long lightForegroundColor = d0_2.d(4294967295L);
        long successLightColor = d0_2.d(4282335046L);
        // Reads primary and secondary from the light palette's scheme, so this statement must stay
        // after lightPalette is assigned above.
        ColorScheme2 lightPaletteColors = lightPalette.colors;
        lightTextTheme = f0_2.e(
                lightPaletteColors.primary,
                onSuccessColor,
                lightPaletteColors.secondary,
                defaultForeground,
                successColor,
                defaultForegroundAlt,
                warningColor,
                defaultForegroundAlt2,
                dangerColor,
                defaultForegroundAlt3,
                -67362916
        );

        // Like the light theme, this must follow the assignment of darkPalette, because it reads
        // that palette's primary and secondary.
        ColorScheme2 darkColors = darkPalette.colors;
        long darkPrimary = darkColors.primary;
        long dividerDark = darkColors.secondary;

        // Takes 48 arguments by position. darkPrimary fills both the first and the twentieth
        // slots, dividerDark the sixth and successLightColor the twenty-seventh, and the remaining
        // slots are the fixed locals above or i1.e_2 fields.
        darkTextTheme = f0_2.colorScheme(
                darkPrimary,
                accentColor,
                i1.e_2.t,
                i1.e_2.h,
                i1.e_2.d,
                dividerDark,
                surfaceStrokeColor,
                i1.e_2.x,
                i1.e_2.k,
                i1.e_2.H,
                i1.e_2.o,
                i1.e_2.I,
                i1.e_2.p,
                foregroundColor,
                dangerStrokeColor,
                defaultForeground4,
                lightForegroundColor,
                dividerValue,
                i1.e_2.n,
                darkPrimary,
                i1.e_2.e,
                i1.e_2.c,
                i1.e_2.a,
                i1.e_2.f,
                i1.e_2.b,
                i1.e_2.g,
                successLightColor,
                i1.e_2.s,
                i1.e_2.w,
                i1.e_2.A,
                i1.e_2.G,
                i1.e_2.B,
                i1.e_2.C,
                i1.e_2.D,
                i1.e_2.E,
                i1.e_2.F,
                i1.e_2.u,
                i1.e_2.v,
                i1.e_2.i,
                i1.e_2.j,
                i1.e_2.y,
                i1.e_2.z,
                i1.e_2.l,
                i1.e_2.m,
                i1.e_2.J,
                i1.e_2.K,
                i1.e_2.q,
                i1.e_2.r
        );
    }
}
