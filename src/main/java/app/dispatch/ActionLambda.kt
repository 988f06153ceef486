package app.dispatch

import android.view.Window
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.core.view.m1_2
import androidx.core.view.n1_2
import androidx.core.view.o1_2
import android.os.Build
import androidx.core.view.WindowInsetsCompat
import support.ObjectHolder
import windowing.WindowHelper

/**
 * The checkout sheet's effect on the window it is shown in (kind 5, the only one used): the same
 * edge-to-edge window with hidden system bars that CheckoutActivity gives its own window.
 */
class ActionLambda(@JvmField val first: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val window = first as Window?
        if (window != null) {
            WindowHelper.setDecorFits(window, false)
            val viewHolder = ObjectHolder(window.decorView)
            val controller = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                o1_2(window, viewHolder)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                n1_2(window, viewHolder)
            } else {
                m1_2(window, viewHolder)
            }
            controller.applyBehavior()
            controller.applyTypes(WindowInsetsCompat.Type.systemBars())
        }
        return (scope as DisposableEffectScope).run { object : DisposableEffectResult { override fun dispose() = Unit } }
    }
}
