package card.issuer

/**
 * A card brand in [IssuerTable]: the prefix [patterns] it is found by, the [lengths] of its numbers
 * and of its CVCs.
 */
data class IssuerData(
    @JvmField val patterns: List<Pattern>,
    @JvmField val brand: Any,
    @JvmField val lengths: Set<Int>,
    @JvmField val cvcLengths: Set<Int>,
    @JvmField val mode: MatchMode,
)
