package androidx.core.view

import android.view.Window
import insets.SystemBarsController
import support.ObjectHolder

/** The system-bar controller of androidx.core for before API 30 (the real one picks its own by API level). */
class m1_2(window: Window, holder: ObjectHolder) : SystemBarsController(window, holder)
