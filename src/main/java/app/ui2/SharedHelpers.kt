package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import app.checkout4.AbstractCheckoutEncoder
import app.input.CardInputFormatter
import app.payment2.Payment
import app.ui.ClickHandler
import app.ui.SelectionLambda
import app.validation3.TextFieldComposables
import com.pribezo.shooter.galaxy.attack.R
import com.selbenor.android.sdk.common.api.models.order.Order
import forms.ExpiryInputHandler
import j1.v_2
import payment.PaymentWidgets
import pricing.PriceWidgets
import widgets.FormWidgets

/**
 * The card form's expiry date field, the order summary and the footer's button to the operator's
 * site, kept from an R8-merged class of unrelated helpers; the others are in SharedHelpersOther.kt.
 */
abstract class SharedHelpers {

    companion object {
        @Composable
        @JvmStatic
        fun ExpiryDateField(
            value: String,
            onValueChange: (String) -> Unit,
            onFocusChanged: (Any?) -> Unit,
            onDone: () -> Unit,
            modifier: Modifier,
            errorText: String?
        ) {
            // A new value or onValueChange builds a new handler, which in turn rebuilds both
            // forwarding callbacks below.
            val inputHandler = remember(value, onValueChange) { ExpiryInputHandler(value, onValueChange, 0) }
            val label = stringResource(R.string.expiry_date_label)
            val fieldModifier = modifier.fillMaxWidth()
            val semanticsBlock = remember(inputHandler) { SelectionLambda(inputHandler, 1) }
            val semanticsModifier = fieldModifier.semantics(false, semanticsBlock)
            val transformation = CardInputFormatter(3)
            val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            val valueChangeHandler = remember(inputHandler) { SelectionLambda(inputHandler, 2) }
            TextFieldComposables.TextField(
                value, valueChangeHandler, onFocusChanged, onDone, semanticsModifier, label = label, maxLength = 4,
                visualTransformation = transformation, keyboardOptions = keyboardOptions, errorText = errorText
            )
        }

        /**
         * The order's items and prices from the calculated [payment]: the subtotal (unless the taxes
         * are included in the price), the taxes and the total.
         */
        @Composable
        @JvmStatic
        fun OrderSummary(order: Order?, payment: Payment?, modifier: Modifier) {
            Column(modifier = modifier) {
                val items = order?.items
                // Items are shown only when the order has a non-empty list.
                if (items != null && !items.isEmpty()) {
                    FormWidgets.OrderItems(items, null)
                }
                val taxes = payment?.totalTaxes
                val subtotal = order?.subtotal
                // Taxes whose included is null count as not included in the price.
                if (order != null && subtotal != null && taxes?.included != true) {
                    val fill = Modifier.fillMaxWidth()
                    HorizontalDivider(fill)
                    PriceWidgets.SubtotalRow(subtotal, order.currency, order.priceMinorUnit, fill)
                }
                // The taxes' line needs a non-blank name, an amount, a currency and visible set to
                // true.
                if (taxes != null && !taxes.name.isNullOrBlank() && taxes.amount != null &&
                    taxes.currency != null && taxes.visible == true
                ) {
                    val fill = Modifier.fillMaxWidth()
                    HorizontalDivider(fill)
                    AbstractCheckoutEncoder.PriceLine(taxes.included, taxes.percent, taxes.name, taxes.amount, taxes.currency, fill, v_2.wrap(currentComposer), 0)
                }
                // The divider and total section are always drawn, even when order or payment is
                // null.
                val fill = Modifier.fillMaxWidth()
                HorizontalDivider(fill)
                PaymentWidgets.TotalSection(order, payment, fill)
            }
        }

        /** The footer's button to the operator's site, which [onClick] opens. */
        @Composable
        @JvmStatic
        fun ActionButton(onClick: (String) -> Unit, modifier: Modifier?) {
            TextButton(onClick = { onClick(ClickHandler.siteUrl()) }, modifier = modifier ?: Modifier) {
                Text(stringResource(R.string.operator_site_label))
            }
        }
    }
}
