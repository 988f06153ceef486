package support

import android.view.View

/** The view that androidx.core's insets controllers act on (its SoftwareKeyboardControllerCompat holder). */
class ObjectHolder(@JvmField val view: View)
