package app.textlayout

import androidx.compose.ui.text.style.TextAlign

/** The TextAlign of [value] (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), which R8 kept as its int. */
fun TextAlign(value: Int): TextAlign = TextAlign.values()[value - 1]
