/*
 * Card payment tab button; toViewState hands back the wrapped card method unchanged.
 */
package app.state

import app.payment3.PaymentMethod
import com.pribezo.shooter.galaxy.attack.R

data class Card(val paymentMethod: app.payment3.Card) : ButtonState(
    R.drawable.ic_bank_card,
    R.string.payment_tab_card,
) {
    override fun toViewState(): PaymentMethod = paymentMethod
}
