/*
 * Groups the app's text styles in one value, each with a default, so a caller can override only
 * the styles it needs and copy the rest.
 */
package app.ui.text2

import app.font.FontStyleHolder
import app.style.TextStyle
import app.unit.doubleToTextUnit
import app.unit.intToTextUnit

/**
 * The three plain styles step down together: sizes 16, 14 and 12 pair with line heights 24, 20 and
 * 16, all at regular weight, while textBase wraps an emphasized 16/24 style.
 */
data class TypographyStyles(
    val textBase: TextBase = TextBase(
        LeadingFont(
            TextStyle(
                fontSize = intToTextUnit(16),
                fontWeight = FontStyleHolder.emphasized,
                lineHeight = intToTextUnit(24)
            )
        )
    ),
    val textMedium: TextStyle = TextStyle(
        fontSize = intToTextUnit(16),
        fontWeight = FontStyleHolder.regular,
        lineHeight = intToTextUnit(24)
    ),
    val textSmall: TextStyle = TextStyle(
        fontSize = intToTextUnit(14),
        fontWeight = FontStyleHolder.regular,
        lineHeight = intToTextUnit(20)
    ),
    val textTiny: TextStyle = TextStyle(
        fontSize = intToTextUnit(12),
        fontWeight = FontStyleHolder.regular,
        lineHeight = intToTextUnit(16)
    ),
    val titleMediumEmphasized: TextStyle = TextDefaults.textStylesProvider.titleMedium.copy(
        fontWeight = FontStyleHolder.strong
    ),
    val bodyMediumEmphasized: TextStyle = TextDefaults.textStylesProvider.bodyMedium.copy(
        fontWeight = FontStyleHolder.emphasized,
        letterSpacing = doubleToTextUnit(0.25)
    )
) {
    /**
     * This hand-written version replaces the data class's generated toString and reports under the
     * name Typography, so any new property must be added here by hand.
     */
    override fun toString(): String {
        return "Typography(textBase=" + textBase + ", textMedium=" + textMedium + ", textSmall=" + textSmall +
                ", textTiny=" + textTiny + ", titleMediumEmphasized=" + titleMediumEmphasized +
                ", bodyMediumEmphasized=" + bodyMediumEmphasized + ")"
    }
}
