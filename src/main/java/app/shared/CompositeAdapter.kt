package app.shared

import android.content.Context
import blocks.PhoneNumbersInit
import com.google.i18n.phonenumbers.NumberParseException as ParseFailure
import com.google.i18n.phonenumbers.PhoneNumberUtil as PhoneNumbers
import java.util.Locale

/**
 * The R8-merged app/shared/CompositeAdapter: its phone number check (the (context, 13) constructor's
 * libphonenumber and isValidNumber), which the dynamic fields' validator uses, is built; the other
 * constructors and members are in CompositeAdapterOther.kt.
 */
open class CompositeAdapter {

    @JvmField
    val primary: Any?

    @JvmField
    var secondary: Any? = null

    constructor(context: Context, kind: Int) {
        when (kind) {
            13 -> {
                primary = context
                secondary = lazy(PhoneNumbersInit(this, 0))
            }
            else -> {
                // A null secondary is the not-yet-loaded state that getFactory relies on.
                secondary = null
                primary = context
            }
        }
    }

    fun isValidNumber(number: String, region: String): Boolean {
        val numbers = secondary as Lazy<*>
        try {
            val value = numbers.value as PhoneNumbers
            val upper = region.uppercase(Locale.ROOT)
            val parsed = value.parse(number, upper)
            return (numbers.value as PhoneNumbers).isValidNumber(parsed)
        } catch (e: ParseFailure) {
            return false
        }
    }
}
