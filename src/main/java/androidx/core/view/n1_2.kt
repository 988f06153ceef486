package androidx.core.view

import android.view.Window
import insets.SystemBarsController
import support.ObjectHolder

/** The system-bar controller of androidx.core for API 30 to 34 (the real one picks its own by API level). */
class n1_2(window: Window, holder: ObjectHolder) : SystemBarsController(window, holder)
