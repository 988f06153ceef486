/*
 * Google Pay tab button with a monochrome icon; toViewState returns the wrapped method as is.
 */
package app.state

import app.payment3.PaymentMethod
import com.pribezo.shooter.galaxy.attack.R

data class GooglePay(val paymentMethod: app.payment3.GooglePay) : ButtonState(
    R.drawable.ic_google_pay_monochrome,
    R.string.payment_tab_google_pay,
) {
    override fun toViewState(): PaymentMethod = paymentMethod
}
