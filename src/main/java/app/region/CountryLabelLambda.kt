package app.region

import app.ui.x6_2

/**
 * A country's composable label, chosen by [kind]: 1 is its flag (the emoji its two-letter code
 * spells in regional indicator symbols), which the region sheet's button shows.
 */
class CountryLabelLambda(private val countryCode: String, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        if (kind != 1) throw IllegalArgumentException("CountryLabelLambda kind $kind")
        val composerImpl = composer as j1.v_2
        val flags = changed as Int
        if (composerImpl.P(flags and 1, (flags and 3) != 2)) {
            val flag = countryCode.uppercase().map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
            x6_2.b(flag, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142)
        } else {
            composerImpl.S()
        }
        return Unit
    }
}
