package blocks

import app.shared.CompositeAdapter
import com.google.i18n.phonenumbers.PhoneNumberUtil

/** The lazy initializer of [adapter]'s phone numbers ([kind] 0): libphonenumber's shared instance. */
class PhoneNumbersInit(private val adapter: CompositeAdapter, private val kind: Int) : () -> PhoneNumberUtil {
    override fun invoke(): PhoneNumberUtil = when (kind) {
        0 -> PhoneNumberUtil.getInstance()
        else -> throw IllegalArgumentException("PhoneNumbersInit kind $kind for $adapter")
    }
}
