/*
 * PayPal tab button with a monochrome icon; toViewState returns the wrapped PayPal method
 * unchanged.
 */
package app.state

import app.payment3.PaymentMethod
import com.pribezo.shooter.galaxy.attack.R

data class PayPal(val paymentMethod: app.payment3.PayPal) : ButtonState(
    R.drawable.ic_paypal_monochrome,
    R.string.payment_tab_paypal,
) {
    override fun toViewState(): PaymentMethod = paymentMethod
}
