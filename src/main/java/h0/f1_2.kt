package h0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only

/** foundation-layout's insets limited to some sides (WindowInsets.only), under its R8 name; sides as R8 packed them. */
class f1_2(insets: WindowInsets, sides: Int) : WindowInsets by insets.only(sidesOf(sides))

private fun sidesOf(bits: Int): WindowInsetsSides =
    listOf(
        WindowInsetsSides.Top to 16, WindowInsetsSides.Bottom to 32, WindowInsetsSides.Start to 9, WindowInsetsSides.End to 6,
    ).filter { (_, bit) -> bits and bit == bit }.map { it.first }.reduce { a, b -> a + b }
