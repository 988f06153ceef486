package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The checkout screen's shapes, which the theme provides through ThemeDefaults.defaultShape: [itemShape] is a list item's,
 * [c] a card label's border and [e] a saved option's row and menu (the last two under their R8 names).
 */
class ThemeShapes(
    @JvmField val itemShape: Shape,
    @JvmField val c: Shape = RoundedCornerShape(4.dp),
    @JvmField val e: Shape = RoundedCornerShape(8.dp),
)
