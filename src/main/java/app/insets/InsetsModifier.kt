package app.insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

/** foundation-layout's insets padding modifier under the renamer's name. */
typealias InsetsModifier = Modifier

fun InsetsModifier(insets: WindowInsets): InsetsModifier = Modifier.windowInsetsPadding(insets)
