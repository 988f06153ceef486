/*
 * Tab button for other methods; its method may be null, and toViewState passes that straight
 * through.
 */
package app.state

import app.payment3.PaymentMethod
import com.pribezo.shooter.galaxy.attack.R

data class Other(val paymentMethod: PaymentMethod?) : ButtonState(
    R.drawable.ic_other_monochrome,
    R.string.payment_tab_other,
) {
    override fun toViewState(): PaymentMethod? = paymentMethod
}
