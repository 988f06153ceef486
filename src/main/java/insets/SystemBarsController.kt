package insets

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat
import support.ObjectHolder

/**
 * androidx.core's WindowInsetsControllerCompat under the names CheckoutActivity uses; R8 inlined
 * the bar behaviour into [applyBehavior] and the hide call into [applyTypes].
 */
abstract class SystemBarsController(window: Window, holder: ObjectHolder) {
    private val controller = WindowInsetsControllerCompat(window, holder.view)

    fun applyBehavior() {
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    fun applyTypes(types: Int) = controller.hide(types)
}
