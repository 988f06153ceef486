package windowing

import android.view.Window
import androidx.core.view.WindowCompat

/** androidx.core's WindowCompat under the name CheckoutActivity uses. */
object WindowHelper {
    fun setDecorFits(window: Window, decorFitsSystemWindows: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}
