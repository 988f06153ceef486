package theme

import androidx.compose.ui.graphics.Shape

/** The checkout screen's shapes, which the theme provides through ThemeDefaults.defaultShape: [itemShape] is a list item's. */
class ThemeShapes(@JvmField val itemShape: Shape)
