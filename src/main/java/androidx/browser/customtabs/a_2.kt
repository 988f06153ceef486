package androidx.browser.customtabs

import android.content.Intent
import androidx.core.content.IntentCompat

/** androidx.core's IntentCompat typed extra under the R8 name CheckoutActivity uses. */
object a_2 {
    @JvmStatic
    fun <T> d(intent: Intent, name: String, clazz: Class<T>): T? = IntentCompat.getParcelableExtra(intent, name, clazz)
}
