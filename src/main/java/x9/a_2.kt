package x9

/**
 * The checkout design system's dimensions, in dp, under their R8 names: [l] the spacing around and
 * between blocks, [i] the smaller spacing, [A] the size of a status icon.
 */
class a_2(@JvmField val i: Float, @JvmField val l: Float, @JvmField val A: Float)
