package app.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Composable content that unpacks two floats stored in one [Long] and passes them to [block]. */
class PackedSizeLambda(val block: ComposableLambda, val packedSize: Long) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the group when the low two bits of changed equal 2; otherwise the block runs.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // The high 32 bits hold x, the low 32 bits hold y.
            val x = Float.fromBits((packedSize shr 32).toInt())
            // For example, packedSize 0x3F800000_40000000 gives x = 1.0 and y = 2.0.
            val y = Float.fromBits((packedSize and 0xffffffffL).toInt())
            block.invoke(x, y, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
