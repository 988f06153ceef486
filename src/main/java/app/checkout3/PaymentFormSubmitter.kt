/*
 * Submits one checkout payment. It marks the state as processing, emits the process-screen event,
 * records tracking and the attempt, and runs sign-up. It then builds a PaymentForm from the UI
 * state, leaving card-only and Pix-only fields null for other methods, and sends it through the
 * payment repository. On success it may open an external link, stores the response and starts the
 * PayPal flow for PayPal methods; on failure it stores the failure.
 */
package app.checkout3

import app.checkout2.ShowProcessScreen as FormSubmitted
import app.checkout2.OpenBrowser
import app.checkout2.OpenPaypalFlow
import app.datetime.DateConversion
import app.document.DefaultDocumentFormatter
import app.document.documentFormatters
import app.fields.FieldType
import app.payment2.PaymentFailure2
import app.payment2.PaymentForm
import app.payment2.PaymentSubmitSuccess
import app.payment3.Card
import app.payment3.PayPal
import app.payment3.PaymentMethod
import app.payment3.Pix
import app.state.Processing as PaymentStateRedirect
import com.selbenor.android.sdk.browser.api.models.BrowserParams
import com.selbenor.android.sdk.browser.api.models.LaunchMode
import com.selbenor.android.sdk.common.api.models.order.Order
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.withContext

internal class PaymentFormSubmitter(
    private val presenter: CheckoutViewModel,
    private val data: PaymentMethod,
    private val order: Order,
    private val paymentForm: PaymentUiState,
    private val returnUrl: String?,
) {
    suspend operator fun invoke() {
        presenter.updateState(SetProcessing(true))
        presenter.events.tryEmit(FormSubmitted)
        presenter.trackOrderEvent("submit_payment_form", data.key(), "submit")
        presenter.logPaymentAttempt(data.key(), order)
        presenter.handleSignUp(paymentForm, data)
        // Read only after handleSignUp has run; it is the fallback user id when the form has no
        // user.
        val resolvedUserId = presenter.uiState.value.signupUser?.id
        val holder = presenter.paymentRepository
        val orderId = order.id
        val fieldsState = paymentForm.dynamicFieldsState
        val documentType = paymentForm.ebanxDocumentType
        val expiryDate = paymentForm.expiryDate
        val method = paymentForm.selectedPaymentMethod
        // The signed-in user's email wins over the typed email field.
        val email = paymentForm.user?.email ?: paymentForm.email
        val cardNumber = CheckoutViewModel.getCardNumber(paymentForm)
        val cvc = if (method is Card) paymentForm.cvc else null
        // The expiry string is cut into two-character pieces, so "0827" gives month 8 and year 27
        // + 2000 = 2027.
        val expiryParts = if (method is Card) expiryDate.chunked(2) else null
        val expiryMonth = if (method is Card) Integer.parseInt(expiryParts!![0]) else null
        val expiryYear = if (method is Card) Integer.parseInt(expiryParts!![1]) + 2000 else null
        val save = CheckoutViewModel.signUpOptInFor(paymentForm)
        val saveAsDefault = CheckoutViewModel.signUpOptInFor(paymentForm)
        val customerInfo = CheckoutViewModel.buildCustomerInfo(paymentForm)
        val firstName = if (method is Pix) paymentForm.firstName else null
        val lastName = if (method is Pix) paymentForm.lastName else null
        val documentCode = if (method is Pix && documentType != null) documentType.name else null
        var formattedDocument: String? = null
        if (method is Pix) {
            if (documentType != null) {
                // Document types with no registered formatter fall back to
                // DefaultDocumentFormatter.
                val formatter = documentFormatters[documentType] ?: DefaultDocumentFormatter
                formattedDocument = formatter.format(paymentForm.ebanxDocumentValue)
            }
        }
        val userId = paymentForm.user?.id ?: resolvedUserId
        // Keys of the dynamic fields typed as DATE; only their values are reformatted below.
        val dateFieldIds = fieldsState.fields.filter { it.type == FieldType.DATE }.map { it.key }.toSet()
        // Date fields are entered as ddMMyyyy and sent as yyyy-MM-dd
        val dynamicValues = fieldsState.values
            .filterValues { !it.isBlank() }
            .mapValues { (key, value) ->
                if (key in dateFieldIds && value.length == 8) {
                    // Parsing is not lenient, so an impossible date such as 31022024 fails and the
                    // value is sent as typed; 05032024 becomes 2024-03-05. Both formats share the
                    // DateConversion time zone, so the day does not shift between parsing and
                    // formatting.
                    val date = runCatching {
                        val format = SimpleDateFormat("ddMMyyyy", Locale.US)
                        format.isLenient = false
                        format.timeZone = DateConversion.timeZone
                        format.parse(value)
                    }.getOrNull()
                    if (date != null) {
                        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        format.isLenient = false
                        format.timeZone = DateConversion.timeZone
                        format.format(date)
                    } else {
                        value
                    }
                } else {
                    value
                }
            }
        // Blank values were already dropped, so a form whose dynamic fields are all blank sends
        // null rather than an empty map.
        val dynamicFields = if (dynamicValues.isEmpty()) null else dynamicValues
        val form = PaymentForm(orderId, email, cardNumber, customerInfo, null, paymentForm.locale, save, saveAsDefault, cvc, expiryMonth, expiryYear, returnUrl, firstName, lastName, formattedDocument, documentCode, userId, dynamicFields)
        val methodId = data.key()
        // The submit runs on the repository's own dispatcher.
        val result = withContext(holder.dispatcher) { return@withContext holder.submit(form, methodId) }
        when (result) {
            is PaymentSubmitSuccess -> {
                val extLink: String
                // A null link becomes empty, so the browser opens only for a non-blank link.
                val externalLink = result.paymentSubmitResponse.extFlowLink ?: ""
                extLink = externalLink
                if (!extLink.isBlank()) {
                    // With a returnUrl the in-app browser is launched in redirect mode, otherwise
                    // plainly; the view model's color scheme is passed along.
                    val launchMode = if (returnUrl != null) LaunchMode.IN_APP_BROWSER_REDIRECT else LaunchMode.IN_APP_BROWSER
                    presenter.events.tryEmit(OpenBrowser(BrowserParams(extLink, launchMode, presenter.resolveColorScheme())))
                    presenter.trackOrderEvent("external_link_flow", "auto", "open")
                }
                presenter.updateState(SetSubmitState(response = result.paymentSubmitResponse))
                // Checked after the response is stored: if the resulting payment state is the
                // redirect state, processing is set again.
                if (presenter.state.value.paymentState is PaymentStateRedirect) {
                    presenter.updateState(SetProcessing(true))
                }
                // A PayPal payment goes on in PayPal's checkout, for the order the payments service
                // made there, with the method's PayPal client id; its result captures or cancels it.
                if (data is PayPal) {
                    // A missing PayPal order id or client id is sent as an empty string.
                    val paypalOrderId = result.paymentSubmitResponse.payment.paymentSystemOrderId.orEmpty()
                    presenter.events.tryEmit(OpenPaypalFlow(paypalOrderId, data.credentials?.clientId.orEmpty()))
                }
            }

            is PaymentFailure2 -> {
                // Only the failure is stored; processing is not cleared here.
                presenter.updateState(SetSubmitFailure(failure = result))
            }
        }
    }
}
