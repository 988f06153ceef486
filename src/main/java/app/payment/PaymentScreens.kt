package app.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.checkout.CheckoutActionLambda
import app.checkout.ui.WebCheckoutContent
import app.checkout2.CheckoutEvents
import app.checkout3.CheckoutViewModel
import app.checkout3.PaymentUiState
import app.checkout4.Helpers
import app.dispatch2.LambdaDispatcher
import app.payment3.Card
import app.payment3.GooglePay
import app.payment3.PaymentMethod
import app.payment3.Pix
import app.state.Other
import app.theme.SizeTokens
import com.pribezo.shooter.galaxy.attack.R
import paymentui.PaymentScreensKt
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import j1.v_2

/**
 * The checkout form's payment section and pay button, whose restart blocks are
 * app/ui/compose/ComposeLambdaDispatcher cases 6 and 7, the region sheet (RegionChangeSheet), and
 * the payment screens' shared composable lambdas.
 */
object PaymentScreens {
    /** The CVC field's icon. */
    @JvmField
    val cardLogoLambda: @Composable () -> Unit = v_2.lambda(LambdaDispatcher(2))

    /**
     * The form of the chosen payment [method]: the card form (with its "save" choice) for a card method, the payer's names
     * and document for Pix, for Google Pay its button to the web checkout, and under the "other"
     * tab the link to the web checkout's payment methods. PayPal has no form: the pay button makes
     * its payment, which opens PayPal's checkout.
     */
    @Composable
    @JvmStatic
    @JvmName("renderPaymentSection")
    internal fun renderPaymentSection(state: PaymentUiState, viewModel: CheckoutViewModel, events: CheckoutEvents, method: PaymentMethod?) {
        if (method is Card) {
            ErrorHandlerLambda.renderCardDetails(state, viewModel)
            ErrorHandlerLambda.renderToggleSection(state, viewModel, Modifier)
        }
        if (method is Pix) {
            // The payer's names, then the EBANX document: its type and its number.
            val spacing = SizeTokens.current.current.spacingLarge.dp
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(spacing)) {
                ErrorHandlerLambda.renderFirstNameField(state, viewModel, Modifier)
                ErrorHandlerLambda.renderLastNameField(state, viewModel, Modifier)
                PaymentFormFields.DividerSection(state, viewModel, Modifier, v_2.wrap(currentComposer), 0)
                PaymentFormFields.EbanxDocumentField(state, viewModel, Modifier, v_2.wrap(currentComposer), 0)
            }
        }
        if (method is GooglePay) {
            val payOnWeb = remember(viewModel) { CheckoutActionLambda(viewModel, 9) }
            v_2.lambda<@Composable () -> Unit>(WebCheckoutContent(payOnWeb, 0))()
        }
        // The billing address the country and method ask for, and the fields of the method's payment form.
        ErrorHandlerLambda.renderBillingAddress(state, viewModel, Modifier)
        ErrorHandlerLambda.renderDynamicFields(state, viewModel, Modifier)
        if (state.selectedPaymentTab is Other) {
            val allMethodsOnWeb = remember(viewModel) { CheckoutActionLambda(viewModel, 8) }
            PaymentScreensKt.PaymentSheetButton(allMethodsOnWeb, v_2.wrap(currentComposer), 0)
        }
    }

    /**
     * The region sheet: the order is in [countryName]'s country but the payment points to
     * [countryCode]'s (both ISO codes); its button hands [countryCode] to [onCountrySelected] and
     * shows progress while [loading]. Its body is RegionChangeContent.
     */
    @Composable
    @JvmStatic
    fun renderInfoText(countryName: String, countryCode: String, onCountrySelected: (String) -> Unit, loading: Boolean, modifier: Modifier = Modifier) {
        OutlinedCard(modifier.fillMaxWidth(), content = v_2.lambda<@Composable ColumnScope.() -> Unit>(RegionChangeContent(countryName, countryCode, onCountrySelected, loading)))
    }

    /**
     * The pay button: enabled as the state says, it shows the total to pay and submits the chosen
     * payment method.
     */
    @Composable
    @JvmStatic
    @JvmName("renderPayButton")
    internal fun renderPayButton(state: PaymentUiState, events: CheckoutEvents, viewModel: CheckoutViewModel, modifier: Modifier) {
        val locale = state.locale ?: LocalConfiguration.current.locales[0]
        Button(onClick = viewModel::submitPaymentMethod, modifier = modifier, enabled = state.isPayButtonEnabled) {
            Text(stringResource(R.string.pay_button, total(state, locale)))
        }
    }

    /**
     * The calculated payment's amount, as the order summary's total shows it; before the payment is
     * calculated, the order's total in its currency (the order keeps it in minor units).
     */
    private fun total(state: PaymentUiState, locale: Locale): String {
        val amount = state.payment?.amount
        val currency = amount?.currency
        if (amount?.amount != null && currency != null) {
            Helpers.formatPrice(amount.amount, currency.isoCode, currency.minorUnit)?.let { return it }
        }
        val order = state.orderState.order ?: return ""
        val format = NumberFormat.getCurrencyInstance(locale)
        format.currency = Currency.getInstance(order.currency)
        format.minimumFractionDigits = order.priceMinorUnit
        format.maximumFractionDigits = order.priceMinorUnit
        return format.format(BigDecimal(order.total ?: order.amount, order.priceMinorUnit))
    }
}
