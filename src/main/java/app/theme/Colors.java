/*
 * Defines the app's named base colors as static long values. Each one is computed once in a static
 * initializer by passing a numeric literal to d0_2.d. The class is abstract and never
 * instantiated, and DefaultThemes picks from these names to build its light and dark palettes.
 */
package app.theme;

import e2.d0_2;

public abstract class Colors {
    public static final long amber;
    public static final long black;
    public static final long blue400;
    public static final long blue500;
    public static final long blue600;
    public static final long blue700;
    public static final long blue800;
    public static final long blue900;
    public static final long brown;
    public static final long cyan;
    public static final long deepOrange;
    public static final long deepPurple;
    public static final long green;
    public static final long grey100;
    public static final long grey200;
    public static final long grey300;
    public static final long grey400;
    public static final long grey50;
    public static final long indigo;
    public static final long ink;
    public static final long lightBlue;
    public static final long lightGreen;
    public static final long lime;
    public static final long mint;
    public static final long orange;
    public static final long pink;
    public static final long purple;
    public static final long red;
    public static final long sand;
    public static final long slate;
    public static final long steel;
    public static final long teal;
    public static final long violet;
    public static final long white;
    public static final long yellow;

    static {
        // None of these fields is a compile-time constant, so the first read from another class,
        // such as DefaultThemes, runs this whole block first, and every field is set by the time
        // any of them is seen from outside. Java requires each static final field to be assigned
        // exactly once here, so a new color needs both a declaration and one assignment.
        black = d0_2.d(4278190080L);
        white = d0_2.d(4294967295L);
        grey50 = d0_2.d(4293325310L);
        grey100 = d0_2.d(4291617789L);
        grey200 = d0_2.d(4288268283L);
        grey300 = d0_2.d(4284918521L);
        grey400 = d0_2.d(4281569015L);
        blue900 = d0_2.d(4278218734L);
        blue800 = d0_2.d(4278213572L);
        blue700 = d0_2.d(4278207635L);
        blue600 = d0_2.d(4278201954L);
        blue500 = d0_2.d(4278196017L);
        blue400 = d0_2.d(4291949792L);
        d0_2.d(4288866753L);
        deepOrange = d0_2.d(4279748964L);
        green = d0_2.d(4278800424L);
        pink = d0_2.d(4294288676L);
        lime = d0_2.d(4294895599L);
        teal = d0_2.d(4294824159L);
        indigo = d0_2.d(4294615231L);
        purple = d0_2.d(4294472096L);
        cyan = d0_2.d(4294120032L);
        yellow = d0_2.d(4290907725L);
        brown = d0_2.d(4287761210L);
        lightBlue = d0_2.d(4284548902L);
        amber = d0_2.d(4281402387L);
        deepPurple = d0_2.d(4287845331L);
        lightGreen = d0_2.d(4287845331L);
        orange = d0_2.d(4294243573L);
        red = d0_2.d(4293190887L);
        violet = d0_2.d(4292138200L);
        mint = d0_2.d(4288782762L);
        // The literal passed for steel is also passed to d0_2.d directly by
        // ExtraColors.dividerColor and in DefaultThemes, so changing it here leaves those copies
        // unchanged.
        steel = d0_2.d(4285624698L);
        sand = d0_2.d(4283585115L);
        slate = d0_2.d(4282335046L);
        ink = d0_2.d(4280756010L);
    }
}
