/*
 * Sends the checkout's payment requests through PaymentApi and turns each answer into the
 * checkout's result types. Each public method runs its request inside call, which turns a thrown
 * error into that method's own failure type. bodyOrError makes a failed or empty response throw,
 * carrying the billing error that Gson reads from the error body when it can. The private
 * extensions then map DTOs to domain models field by field, and toPaymentMethod drops any method
 * whose name matches none of its cases.
 */
package text

import api.payment.PaymentApi
import app.fields.FieldDescriptor
import app.fields.FieldOption
import app.fields.FieldType
import app.payment.dto.AmountDto
import app.payment.dto.BillingAddressDto
import app.payment.dto.BinRequestDto
import app.payment.dto.CurrencyDto
import app.payment.dto.ErrorPayApiResponseDto
import app.payment.dto.PayApiError
import app.payment.dto2.PaymentCredentialsDto
import app.payment.dto2.PaymentMethodDto
import app.payment.dto3.PaymentByTokenFormDto
import app.payment.dto3.PaymentOptionDto
import app.payment.dto3.UpdatePaymentOptionDto
import app.payment2.Amount
import app.payment2.BillingAddress
import app.payment2.BinInfo
import app.payment2.CalculateSupportedInfo
import app.payment2.CalculationFailure
import app.payment2.Country
import app.payment2.DeleteSuccess
import app.payment2.FailureResult
import app.payment2.Currency
import app.payment2.ErrorResult2
import app.payment2.General
import app.payment2.LookupFailure
import app.payment2.OptionsFailure
import app.payment2.OptionsLoaded
import app.payment2.Payment
import app.payment2.PaymentCalculateResponse
import app.payment2.PaymentCalculateSuccess
import app.payment2.PaymentFailure
import app.payment2.PaymentFailure2
import app.payment2.PaymentForm
import app.payment2.PaymentMethodsSuccess
import app.payment2.PaymentOption
import app.payment2.PaymentOptionData
import app.payment2.PaymentStatus
import app.payment2.PaymentSuccess
import app.payment2.PaymentSubmitResponse
import app.payment2.PaymentSubmitSuccess
import app.payment2.Success
import app.payment2.SupportedInfo
import app.payment2.TotalTaxes
import app.payment2.UpdatePaymentOptionForm
import app.payment2.ValidationFailure
import app.payment3.Card
import app.payment3.GooglePay
import app.payment3.PayPal
import app.payment3.PaymentCredentials
import app.payment3.PaymentMethod
import app.payment3.PaymentRestriction
import app.payment3.PaymentSettings
import app.payment3.PaypalCredentials
import app.payment3.Pix
import app.support.ErrorMapper
import app.support.LocaleResolver
import app.validation3.CheckoutError
import com.google.gson.Gson
import com.selbenor.android.sdk.logging.api.Logger
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import payment.SupportedLocale
import payment.dto.PaymentFormDto
import payment.dto.PaymentFormFieldType
import retrofit2.Response
import webhook.CancelPaymentRequestDto
import webhook.CapturePaymentRequestDto

/**
 * The checkout's payments service (PaymentApi, Gson): each call maps the answer to the checkout's
 * result types. An error answer with a billing error body gives that BillingError; any other
 * failure (no body, an exception) gives General.
 */
class ServiceLocator(val api: PaymentApi, val gson: Gson, val logger: Logger) {
    val dispatcher = Dispatchers.IO

    /** The order's payment methods and how many of them show as tabs. */
    suspend fun paymentMethods(orderId: String): Any = call("Payment methods", ::ValidationFailure) {
        // bodyOrError has already thrown for a failed or empty response, so when the next line
        // runs, a body is present.
        val result = api.listPayments(orderId).bodyOrError().result
        // Methods that toPaymentMethod maps to null are dropped, so this list can be shorter than
        // the API's. displayTabs is passed through unchanged.
        PaymentMethodsSuccess(result.displayTabs, ArrayList(result.paymentMethods.mapNotNull { it.toPaymentMethod() }))
    }

    /**
     * Sends the filled form to be calculated for the named method. An error answer or an exception
     * comes back as LookupFailure, with the billing error or General.
     */
    suspend fun calculate(paymentMethodName: String, form: PaymentForm): Any = call("Calculate payment", ::LookupFailure) {
        val result = api.calculatePayment(paymentMethodName, form.toDto()).bodyOrError().result
        // Form fields get defaults: a missing id, name, value or option text becomes an empty
        // string, required is true only when the API says true, and a missing type becomes TEXT.
        // FieldType.valueOf throws IllegalArgumentException for a type name that FieldType lacks,
        // and call turns that into General. supportedInfo counts as supported unless isSupported
        // is false.
        PaymentCalculateSuccess(
            PaymentCalculateResponse(
                result.isTokenized,
                result.payment?.toPayment(),
                result.paymentMethodCaption,
                result.paymentMethodId,
                result.paymentMethodLogoUrl,
                result.paymentMethodName,
                result.show,
                result.supportedCountries,
                result.paymentForm.orEmpty().map { field ->
                    FieldDescriptor(
                        field.id.orEmpty(),
                        field.name.orEmpty(),
                        field.required == true,
                        FieldType.valueOf((field.type ?: PaymentFormFieldType.TEXT).name),
                        field.value.orEmpty(),
                        field.options.orEmpty().map { FieldOption(it.id.orEmpty(), it.displayName.orEmpty()) },
                    )
                },
                result.supportedInfo?.let { CalculateSupportedInfo(it.isSupported != false, it.unsupportedField, it.unsupportedReason) },
            )
        )
    }

    /** Submits the payment form for the method; the answer carries the payment and an external flow's link. */
    suspend fun submit(form: PaymentForm, paymentMethodName: String): Any = call("Submit payment", ::PaymentFailure2) {
        val result = api.submitPayment(paymentMethodName, form.toDto()).bodyOrError().result
        // submit and payByToken share PaymentFailure2 and this response shape: the payment,
        // whether it is supported, and the external flow link.
        PaymentSubmitSuccess(PaymentSubmitResponse(result.payment.toPayment(), SupportedInfo(result.supportedInfo.isSupported), result.extFlowLink))
    }

    /** The order's last payment; an answer without one is a failure too. */
    suspend fun lastPayment(orderId: String): Any = call("Last payment", ::PaymentFailure) {
        val body = api.getLastPayment(orderId).bodyOrError()
        // An answer can succeed at the HTTP level and still carry an error object, and that error
        // wins over any result. return@call ends the block with this value, so call returns it
        // without logging, unlike a thrown ErrorAnswer.
        body.error?.let { return@call PaymentFailure(it.toBillingError()) }
        // A body with neither an error nor a result is also a failure, with General.
        PaymentSuccess(body.result?.toPayment() ?: return@call PaymentFailure(General.INSTANCE))
    }

    suspend fun capture(paymentMethodName: String, paymentSystemOrderId: String): Any = call("Capture payment", ::PaymentFailure) {
        // The request carries only the payment system's order id, posted under the method's name,
        // and the answer is checked exactly as in lastPayment.
        val body = api.capturePayment(paymentMethodName, CapturePaymentRequestDto(paymentSystemOrderId)).bodyOrError()
        body.error?.let { return@call PaymentFailure(it.toBillingError()) }
        PaymentSuccess(body.result?.toPayment() ?: return@call PaymentFailure(General.INSTANCE))
    }

    suspend fun cancel(paymentMethodName: String, paymentSystemOrderId: String): Any = call("Cancel payment", ::PaymentFailure) {
        // Same checks as capture: an error object first, then a missing result as General.
        val body = api.cancelPayment(paymentMethodName, CancelPaymentRequestDto(paymentSystemOrderId)).bodyOrError()
        body.error?.let { return@call PaymentFailure(it.toBillingError()) }
        PaymentSuccess(body.result?.toPayment() ?: return@call PaymentFailure(General.INSTANCE))
    }

    /** What the payments service knows of a card's BIN, its first digits: BinInfo or ErrorResult2. */
    suspend fun fetchPreAuth(bin: String): Any = call("BIN search", ::ErrorResult2) {
        // A missing result returns ErrorResult2 with General without throwing, so this case is not
        // logged.
        val info = api.searchBins(BinRequestDto(bin)).bodyOrError().result ?: return@call ErrorResult2(General.INSTANCE)
        BinInfo(info.bank, info.bin, info.category, info.issuingCountry, info.issuingCountryAllowed, info.scheme, info.type)
    }

    /** The signed-in user's saved payment options. */
    suspend fun paymentOptions(token: String): Any = call("Payment options", ::FailureResult) {
        val result = api.listPaymentOptions(token).bodyOrError().result
        // Options are mapped in the API's order with no filtering, and extLink is passed through
        // as is.
        Success(ArrayList(result.options.map { it.toPaymentOption() }), result.extLink)
    }

    /** Calculates a payment with a saved option instead of typed card data. */
    suspend fun calculateByToken(token: String, paymentMethodName: String, orderId: String, optionId: String, locale: Locale?): Any =
        call("Calculate by token", ::LookupFailure) {
            // channel is always "Android". A null locale stays null; any other goes through
            // LocaleResolver.resolve.
            val form = PaymentByTokenFormDto(orderId, optionId, channel = "Android", locale = locale.toSupportedLocale())
            val result = api.calculateByToken(token, paymentMethodName, form).bodyOrError().result
            // Maps the answer as calculate does, except that the list of form fields is always
            // empty.
            PaymentCalculateSuccess(
                PaymentCalculateResponse(
                    result.isTokenized, result.payment?.toPayment(), result.paymentMethodCaption, result.paymentMethodId,
                    result.paymentMethodLogoUrl, result.paymentMethodName, result.show, result.supportedCountries, emptyList(),
                    result.supportedInfo?.let { CalculateSupportedInfo(it.isSupported != false, it.unsupportedField, it.unsupportedReason) },
                )
            )
        }

    /** Pays the order with a saved option; the answer is a submit's: the payment and an external flow's link. */
    suspend fun payByToken(token: String, paymentMethodName: String, orderId: String, optionId: String, locale: Locale?): Any =
        call("Pay by token", ::PaymentFailure2) {
            val form = PaymentByTokenFormDto(orderId, optionId, channel = "Android", locale = locale.toSupportedLocale())
            val result = api.payByToken(token, paymentMethodName, form).bodyOrError().result
            PaymentSubmitSuccess(PaymentSubmitResponse(result.payment.toPayment(), SupportedInfo(result.supportedInfo.isSupported), result.extFlowLink))
        }

    /** Makes a saved option the default one (the form always does); the answer lists the user's options. */
    suspend fun updatePaymentOption(token: String, id: String, form: UpdatePaymentOptionForm): Any = call("Update payment option", ::CalculationFailure) {
        // The request body always sets isDefault to true for the option with this id.
        val result = api.updatePaymentOption(token, id, UpdatePaymentOptionDto(isDefault = true)).bodyOrError().result
        // On success the whole list of options from the answer comes back as OptionsLoaded.
        OptionsLoaded(result.options.map { it.toPaymentOption() })
    }

    /** Deletes a saved option; the answer has no body, only its status. */
    suspend fun deletePaymentOption(token: String, id: String): Any = call("Delete payment option", ::OptionsFailure) {
        // The response is read only when it fails; bodyOrError then throws ErrorAnswer with the
        // parsed billing error. A successful response is never asked for a body, so an empty 2xx
        // answer still counts as deleted.
        api.deletePaymentOption(token, id).also { if (!it.isSuccessful) it.bodyOrError() }
        DeleteSuccess
    }

    /**
     * Carries a mapped billing error from bodyOrError to call, so that call can tell an error
     * answer from any other exception.
     */
    private class ErrorAnswer(val error: CheckoutError) : Exception()

    /**
     * The order of the catches matters. CancellationException is rethrown first, so a cancelled
     * coroutine is not reported as a failure. ErrorAnswer comes before Exception because it is
     * one, and otherwise its billing error would become General.
     */
    private suspend fun call(name: String, failure: (CheckoutError) -> Any, block: suspend () -> Any): Any = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: ErrorAnswer) {
        // Error answers are logged with their mapped error; other exceptions are logged together
        // with their stack.
        logger.e("$name: error response - ${e.error}")
        failure(e.error)
    } catch (e: Exception) {
        logger.e("$name: caught exception", e)
        failure(General.INSTANCE)
    }

    /**
     * A successful status with a non-null body returns that body. Anything else reads the error
     * body as ErrorPayApiResponseDto, and a parse failure, a missing error body or a missing error
     * field all end in General. For example, a 200 answer with an empty body also throws, with
     * General.
     */
    private fun <T> Response<T>.bodyOrError(): T {
        val body = body()
        if (isSuccessful && body != null) return body
        val error = runCatching { gson.fromJson(errorBody()?.charStream(), ErrorPayApiResponseDto::class.java)?.error }.getOrNull()
        throw ErrorAnswer(error?.toBillingError() ?: General.INSTANCE)
    }

    /**
     * ErrorMapper can give null for an error it does not map, and General is used then.
     */
    private fun PayApiError.toBillingError(): CheckoutError = ErrorMapper.toFailureResult(this) ?: General.INSTANCE

    private fun CurrencyDto.toCurrency() = Currency(isoCode, minorUnit, name, numericCode)

    /**
     * currency is optional; amount is copied as is.
     */
    private fun AmountDto.toAmount() = Amount(amount, currency?.toCurrency())

    /**
     * fees keep only entries that have an amountDisplay. status is matched to a PaymentStatus
     * entry by name, ignoring case, so "pending" matches an entry named PENDING if there is one. A
     * name that matches no entry becomes UNKNOWN, and a null status stays null. failReason and
     * error both go through ErrorMapper.
     */
    private fun app.payment.dto.Payment.toPayment() = Payment(
        amount.toAmount(),
        Country(country.isoCode, country.name),
        downloadExtLink,
        email,
        extLink,
        failReason?.let(ErrorMapper::toFailureResult),
        fees?.mapNotNullTo(ArrayList()) { it.amountDisplay },
        id,
        orderId,
        paymentAmount?.toAmount(),
        paymentMethodLogo,
        paymentMethodName,
        paymentSystemOrderId,
        paymentSystemTxId,
        qrAppExtLink,
        qrExtLink,
        returnUrl,
        status?.let { s -> PaymentStatus.entries.firstOrNull { it.name.equals(s, ignoreCase = true) } ?: PaymentStatus.UNKNOWN },
        subtotal.toAmount(),
        totalTaxes?.let {
            TotalTaxes(it.amount, it.amountAud, it.amountEur, it.currency?.toCurrency(), it.included, it.name, it.percent, it.type, it.visible)
        },
        error?.let(ErrorMapper::toFailureResult),
    )

    /**
     * PaypalCredentials are built only when the DTO has a paypal block.
     */
    private fun PaymentCredentialsDto.toCredentials() = PaymentCredentials(
        paypal?.let { PaypalCredentials(it.clientId, it.environment) },
        clientApiKey, clientId, gatewayMerchantId, merchantId, merchantName, publicIntegrationKey, gateway, mode, environment,
    )

    /**
     * Card, PayPal and Google Pay by their names, Pix methods by a "pix" suffix; the screen has no form
     * for any other method, which is paid on the order's web checkout (the "other" tab's link): null.
     */
    private fun PaymentMethodDto.toPaymentMethod(): PaymentMethod? {
        // A missing supportedCountries list becomes empty.
        val countries = supportedCountries.orEmpty()
        val settings = settings?.let { s ->
            PaymentSettings(
                s.adyenEnabled,
                s.requireManualUpdate,
                s.restrictions?.mapTo(ArrayList()) { PaymentRestriction(it.type, it.currency?.toCurrency(), it.minimumAmount) },
            )
        }
        // Entries without credentials are skipped, and a null multiCredentials stays null.
        val multi = multiCredentials?.mapNotNullTo(ArrayList()) { it.credentials?.toCredentials() }
        val credentials = credentials?.toCredentials()
        // Exact names are tested before the suffix, so "paypal" and "google_pay" never reach the
        // pix check. A name such as "br_pix", or "pix" itself, becomes Pix.
        return when {
            paymentMethodName == "paypal" ->
                PayPal(paymentMethodId, paymentMethodName, paymentMethodCaption, paymentMethodLogoUrl, countries, isTokenized, show, settings, multi, credentials)
            paymentMethodName == "google_pay" ->
                GooglePay(paymentMethodId, paymentMethodName, paymentMethodCaption, paymentMethodLogoUrl, countries, isTokenized, show, settings, multi, credentials)
            paymentMethodName.endsWith("pix") ->
                Pix(paymentMethodId, paymentMethodName, paymentMethodCaption, paymentMethodLogoUrl, countries, isTokenized, show, settings, multi, credentials)
            paymentMethodName == "card" ->
                Card(paymentMethodId, paymentMethodName, paymentMethodCaption, paymentMethodLogoUrl, countries, isTokenized, show, settings, multi, credentials)
            else -> null
        }
    }

    /**
     * The billing address is mapped only when present, and data's fields are copied one to one.
     */
    private fun PaymentOptionDto.toPaymentOption() = PaymentOption(
        billingAddress?.let { BillingAddress(it.address1, it.address2, it.city, it.postal, it.region, it.regionCode, it.isoCode) },
        data.let { PaymentOptionData(it.bin, it.cardType, it.country, it.displayName, it.email, it.iban, it.ibanLast4, it.last4, it.ownerName, it.vpa) },
        id, isDefault, isVerified, paymentMethodId, paymentMethodName, paymentMethodCaption, paymentMethodLogoUrl,
    )

    private fun Locale?.toSupportedLocale(): SupportedLocale? = this?.let(LocaleResolver::resolve)

    /**
     * The billing address is copied field by field. Each dynamicFields value becomes its toString,
     * so the number 5 becomes "5", and a null map stays null.
     */
    private fun PaymentForm.toDto() = PaymentFormDto(
        channel,
        orderId,
        email,
        cardNumber,
        billingAddress.let { BillingAddressDto(it.address1, it.address2, it.city, it.postal, it.region, it.regionCode, it.isoCode) },
        skipAddressValidation,
        locale.toSupportedLocale(),
        save,
        saveAsDefault,
        cvc,
        expiryMonth,
        expiryYear,
        returnUrl,
        firstName,
        lastName,
        ebanxDocument,
        ebanxDocumentType,
        paylinkUserId,
        dynamicFields?.mapValues { it.value.toString() },
    )
}
