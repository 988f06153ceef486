/*
 * Pix tab button with a monochrome icon; toViewState returns the wrapped Pix method.
 */
package app.state

import app.payment3.PaymentMethod
import com.pribezo.shooter.galaxy.attack.R

data class Pix(val paymentMethod: app.payment3.Pix) : ButtonState(
    R.drawable.ic_pix_monochrome,
    R.string.payment_tab_pix,
) {
    override fun toViewState(): PaymentMethod = paymentMethod
}
