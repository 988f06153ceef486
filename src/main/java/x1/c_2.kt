package x1

import androidx.compose.ui.Alignment

/** Alignment.Companion under its R8 name; R8 named its members in declaration order. */
object c_2 {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val h: Alignment = Alignment.BottomCenter
    @JvmField val k: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val m: Alignment.Horizontal = Alignment.Start
    @JvmField val n: Alignment.Horizontal = Alignment.CenterHorizontally
}
