package bc

/** A size taken from the design system's dimensions, chosen by kind: 4 the spacing, 5 the smaller spacing. */
class a_2(private val kind: Int) : (x9.a_2) -> Float {
    override fun invoke(dimensions: x9.a_2): Float = when (kind) {
        4 -> dimensions.l
        5 -> dimensions.i
        else -> throw IllegalArgumentException("a_2 kind $kind")
    }
}
