/*
 * Exposes colours of material3's default dark colour scheme as packed colour longs in static
 * fields, so Java-style callers can read them without building a Color. Every field reads one slot
 * of the same scheme object, which is built once on first access to the object.
 */
package i1

import androidx.compose.material3.darkColorScheme

/**
 * material3's ColorDarkTokens (internal to material3) under its R8 name, as packed colour longs; R8
 * kept the tokens the dark ColorScheme uses, in the tokens' alphabetical order. Each default of
 * darkColorScheme() is the token of its own slot, so the values are read from there.
 */
object e_2 {
    /**
     * darkColorScheme() is called with no arguments, so each slot holds its default value. This is
     * the single instance that every field below reads.
     */
    private val dark = darkColorScheme()

    /**
     * Color.value is the packed ULong form of the colour, and toLong keeps the same 64 bits. A
     * reader turns the long back into a colour with Color(value.toULong()), as Menus.dropdownMenu
     * does for its container colour.
     */
    @JvmField val a = dark.error.value.toLong()
    @JvmField val b = dark.errorContainer.value.toLong()
    @JvmField val c = dark.inverseOnSurface.value.toLong()
    @JvmField val d = dark.inversePrimary.value.toLong()
    @JvmField val e = dark.inverseSurface.value.toLong()
    @JvmField val f = dark.onError.value.toLong()
    @JvmField val g = dark.onErrorContainer.value.toLong()
    @JvmField val h = dark.onPrimaryContainer.value.toLong()
    @JvmField val i = dark.onPrimaryFixed.value.toLong()
    @JvmField val j = dark.onPrimaryFixedVariant.value.toLong()
    @JvmField val k = dark.onSecondaryContainer.value.toLong()
    @JvmField val l = dark.onSecondaryFixed.value.toLong()
    @JvmField val m = dark.onSecondaryFixedVariant.value.toLong()
    @JvmField val n = dark.onSurfaceVariant.value.toLong()
    @JvmField val o = dark.onTertiary.value.toLong()
    @JvmField val p = dark.onTertiaryContainer.value.toLong()
    @JvmField val q = dark.onTertiaryFixed.value.toLong()
    @JvmField val r = dark.onTertiaryFixedVariant.value.toLong()
    @JvmField val s = dark.outlineVariant.value.toLong()
    @JvmField val t = dark.primaryContainer.value.toLong()
    @JvmField val u = dark.primaryFixed.value.toLong()
    @JvmField val v = dark.primaryFixedDim.value.toLong()
    @JvmField val w = dark.scrim.value.toLong()
    @JvmField val x = dark.secondaryContainer.value.toLong()
    @JvmField val y = dark.secondaryFixed.value.toLong()
    @JvmField val z = dark.secondaryFixedDim.value.toLong()
    /**
     * The letters carry on in upper case after z, so fields a through K give 37 values in all.
     * Slots such as primary, onPrimary, background and surface have no field here.
     */
    @JvmField val A = dark.surfaceBright.value.toLong()
    @JvmField val B = dark.surfaceContainer.value.toLong()
    @JvmField val C = dark.surfaceContainerHigh.value.toLong()
    @JvmField val D = dark.surfaceContainerHighest.value.toLong()
    @JvmField val E = dark.surfaceContainerLow.value.toLong()
    @JvmField val F = dark.surfaceContainerLowest.value.toLong()
    @JvmField val G = dark.surfaceDim.value.toLong()
    @JvmField val H = dark.tertiary.value.toLong()
    @JvmField val I = dark.tertiaryContainer.value.toLong()
    @JvmField val J = dark.tertiaryFixed.value.toLong()
    @JvmField val K = dark.tertiaryFixedDim.value.toLong()
}
