/*
 * Turns a checkout event into a short snackbar message and emits it to the screen state. Kind 0
 * expects an error event and any other kind expects a success event, so passing the wrong event
 * type throws ClassCastException.
 */
package app.checkout

import android.content.Context
import app.checkout2.CheckoutEvent
import app.checkout2.ShowErrorSnackbar
import app.checkout2.ShowSuccessSnackbar
import app.errors.getErrorMessage
import app.message.Message
import app.message.MessageKind
import app.message.MessageType
import app.payment2.ChangingCountrySucceed
import app.payment2.DeletingPaymentOptionSucceed
import app.payment2.SettingDefaultPaymentOptionSucceed
import app.locale.LocaleUtils
import app.screen.ScreenState
import com.pribezo.shooter.galaxy.attack.R

class ShowPaymentMessageTask(private val store: ScreenState, private val billing: CheckoutEvent, private val context: Context, private val kind: Int) {

    suspend fun run() {
        when (kind) {
            0 -> {
                billing as ShowErrorSnackbar
                // Builds the text from the event's domain error, using the given context.
                val msg = getErrorMessage(billing.domainError, context, null)
                store.emit(Message(msg, MessageKind.Error, type = MessageType.Short))
            }
            else -> {
                billing as ShowSuccessSnackbar
                val event = billing.message
                val message = with (context) {
                    // Each known success message maps to a string resource, and the country change
                    // inserts the country name from LocaleUtils. Any other message throws
                    // NoWhenBranchMatchedException, so every new success message needs its own
                    // branch here.
                    when (event) {
                        is ChangingCountrySucceed -> {
                            val nationality = LocaleUtils.getCountryName(event.country)
                            getString(R.string.changing_country_succeed, nationality)
                        }
                        SettingDefaultPaymentOptionSucceed.INSTANCE -> {
                            getString(R.string.setting_default_payment_option_succeed)
                        }
                        DeletingPaymentOptionSucceed.INSTANCE -> {
                            getString(R.string.deleting_payment_option_succeed)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // Emitted as the Success kind, with the same Short type used by the error branch.
                store.emit(Message(message, MessageKind.Success, type = MessageType.Short))
            }
        }
    }
}
