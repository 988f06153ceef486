package p0

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal

/** material3's LocalContentColor under its R8 holder. */
object e_2 {
    /** Typed for the decompiled callers, which hand it a boxed Color. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val b = LocalContentColor as ProvidableCompositionLocal<Any>
}
