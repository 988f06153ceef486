package app.checkout3

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout2.CheckoutEvent
import app.checkout2.CheckoutEvents
import app.checkout2.CloseCheckout
import app.checkout2.CloseCheckoutFlowOnFailure
import app.checkout2.OpenBrowser
import app.checkout2.ShowErrorSnackbar
import app.checkout2.ShowFormScreen
import app.checkout2.ShowProcessScreen
import app.checkout2.ShowSuccessSnackbar
import app.core.Wrapper
import app.coroutine3.PaylinkLocalDataSource
import app.fields.FieldDescriptor
import app.fields.FieldType
import app.net.MediaHelper
import app.payment2.AuthSuccess
import app.payment2.AuthToken
import app.payment2.BillingAddress
import app.payment2.ChangingCountryFailed
import app.payment2.ChangingCountrySucceed
import app.payment2.CountryConflict
import app.payment2.DialCode
import app.payment2.Empty
import app.payment2.FailedToLoadPaymentMethods
import app.payment2.General
import app.payment2.LookupFailure
import app.payment2.Payment
import app.payment2.PaymentCalculateSuccess
import app.payment2.PaymentFailure
import app.payment2.PaymentFailure2
import app.payment2.PaymentForm
import app.payment2.PaymentMethodsSuccess
import app.payment2.PaymentOption
import app.payment2.PaymentOptionFilter
import app.payment2.PaymentStatus
import app.payment2.PaymentSuccess
import app.payment2.PaymentSubmitSuccess
import app.payment2.Region2
import app.payment2.SignupUser
import app.payment2.Success
import app.payment2.ThemeMode
import app.payment2.UserSuccess
import app.payment2.UserSuccess2
import app.payment2.ValidationFailure
import app.payment3.Card
import app.payment3.GooglePay
import app.payment3.PayPal
import app.payment3.PaymentMethod
import app.payment3.Pix
import app.shared.EncryptionManager
import app.shared.RequestInterceptor
import app.state.Aborted
import app.state.BinValidationState
import app.state.ButtonState
import app.state.CheckoutState
import app.state.Dismissed
import app.state.DynamicFieldsState
import app.state.EmptyState
import app.state.ErrorState
import app.state.ErrorState2
import app.state.IdleState
import app.state.Interrupted
import app.state.LoadingState
import app.state.LoginState
import app.state.OrderState
import app.state.Other
import app.state.PhoneConfirmationState
import app.state.PhoneState
import app.state.PhoneVerificationState
import app.state.Processing
import app.state.SuccessResult
import app.state.SuccessState
import app.validation3.CheckoutAction
import app.validation3.FieldValidator
import app.websocket.WebSocketManager
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.selbenor.android.sdk.browser.api.models.BrowserParams
import com.selbenor.android.sdk.browser.api.models.ColorScheme
import com.selbenor.android.sdk.browser.api.models.LaunchMode
import com.selbenor.android.sdk.common.api.OrdersApi
import com.selbenor.android.sdk.common.api.models.order.Order
import com.selbenor.android.sdk.common.api.models.order.RedirectMode
import com.selbenor.android.sdk.common.api.models.order.RedirectSettings
import com.selbenor.android.sdk.common.api.models.order.UiMode
import com.selbenor.android.sdk.common.api.models.order.UpdateOrder
import com.selbenor.android.sdk.common.api.result.ApiResult
import com.selbenor.android.sdk.internal.domain.model.checkout.CheckoutConfig
import com.selbenor.android.sdk.logging.api.Logger
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import xa.EbanxDocumentType

internal class CheckoutViewModel(
    val paymentRepository: text.ServiceLocator,
    val users: Wrapper,
    // Keeps the signed-in session's token between checkouts.
    val localDataSource: PaylinkLocalDataSource,
    val orders: OrdersApi,
    @JvmField val webSocketManager: WebSocketManager,
    val analytics: RequestInterceptor,
    val checkoutConfig: CheckoutConfig,
    val logger: Logger,
    initialLocale: Locale,
    // The dynamic fields' validator (the fields the payments service asks for).
    val fieldValidator: FieldValidator
) : ViewModel() {
    // The form's field validators (CheckoutAction holds them all).
    val emailValidator = CheckoutAction
    val cardNumberValidator = CheckoutAction
    val expiryDateValidator = CheckoutAction
    val cvcValidator = CheckoutAction
    val firstNameValidator = CheckoutAction
    val lastNameValidator = CheckoutAction
    val documentTypeValidator = CheckoutAction
    val documentValueValidator = CheckoutAction
    val address1Validator = CheckoutAction
    val address2Validator = CheckoutAction
    val cityValidator = CheckoutAction
    val postalCodeValidator = CheckoutAction
    val regionValidator = CheckoutAction
    val phoneValidator = CheckoutAction
    val formValidator = CheckoutAction

    // Network and storage calls run here.
    val dispatcher = Dispatchers.IO

    var selectionJob: Job? = null
    @JvmField var job: Job? = null
    @JvmField var statusJob: Job? = null
    @JvmField var orderRedirectJob: Job? = null
    // The card's BIN look-up; a new card number cancels the one still running.
    @JvmField var binLookupJob: Job? = null
    // The look-up of an account by the typed email; a new email cancels the one still running.
    @JvmField var lookupUserJob: Job? = null
    var redirectJob: Job? = null
    // The payment the pay button submits; a new submit cancels the one still running.
    var paymentJob: Job? = null
    // The start of a sign-in by the typed email (the email block's log-in button); a new one
    // cancels the one still running.
    @JvmField var recommendationJob: Job? = null
    // The confirmation of a sign-in code; a new whole code cancels the one still running.
    var loginJob: Job? = null

    // The signed-in session, once the player has signed in with a code; profile and saved
    // options need it.
    var authToken: AuthToken? = null

    val state = MutableStateFlow(
        PaymentUiState(
            "", "", "", "", checkoutConfig.order.country, "", "", "", "", Region2("", ""), false, EmptyState.INSTANCE,
            Dismissed, OrderState(order = checkoutConfig.order), persistentMapOf(), false, false, false, null,
            PaymentOptionFilter.NONE, Empty.INSTANCE, persistentListOf(), persistentListOf(), null, persistentListOf(),
            null, persistentListOf(), false, "", "", null, false, persistentListOf(), "", IdleState.INSTANCE,
            LoginState(), null, false, false, PhoneState("", checkoutConfig.order.country, 0), null, null, null, null,
            persistentListOf(), false, false, false, null, false, persistentListOf(), false, PhoneConfirmationState(),
            PhoneVerificationState(), false, false, BinValidationState(), initialLocale, null, null,
            DynamicFieldsState(persistentListOf(), persistentMapOf(), null), null
        )
    )
    val uiState: StateFlow<PaymentUiState> = state.asStateFlow()
    val dialogState = MutableStateFlow(CheckoutEvents.DEFAULT)
    // tryEmit never suspends. An event emitted while no collector is subscribed is lost. With
    // collectors present, up to two events are buffered, and beyond that tryEmit returns false and
    // the event is dropped.
    val events = MutableSharedFlow<CheckoutEvent>(extraBufferCapacity = 2)

    init {
        selectCountry(checkoutConfig.order.country)
        // A player who signed in before keeps the session: the kept token's profile loads (without
        // one, or with one the service no longer takes, the player stays signed out).
        viewModelScope.launch {
            authToken = localDataSource.readToken()
            loadProfile()
        }
        // Methods load here only if an order is already present when the view model is created;
        // the order is the one the checkout was opened for.
        viewModelScope.launch { uiState.value.orderState.order?.let { loadPaymentMethods(it) } }
        viewModelScope.launch { loadSavedPaymentOptions() }
    }

    companion object {
        fun buildCustomerInfo(state: PaymentUiState): BillingAddress {
            val requirements = state.billingAddressConfig
            val region = state.region
            // Each address part is sent only when the address rules show it, and the country is
            // always sent.
            return BillingAddress(
                if (requirements.showStreet()) state.address1 else null,
                if (requirements.showHouseNumber()) state.address2 else null,
                if (requirements.showCity()) state.city else null,
                if (requirements.showPostalCode()) state.postal else null,
                if (requirements.showRegion()) region.name else null,
                if (requirements.showRegion()) region.code else null,
                state.countryCode
            )
        }

        fun signUpOptInFor(state: PaymentUiState): Boolean? {
            val method = state.selectedPaymentMethod
            // The sign-up choice is sent only for methods that allow sign-up; otherwise it is
            // null.
            if (method != null && method.canBeSaved()) {
                return state.savePaymentMethod
            }
            return null
        }

        /** The card number a payment is calculated with; only a card payment has one. */
        fun getCardNumber(state: PaymentUiState): String? =
            if (state.selectedPaymentMethod is Card) state.cardNumber else null
    }

    fun logPaymentAttempt(paymentMethod: String, order: Order) {
        val amount = order.amount
        val minorUnit = order.priceMinorUnit
        val divisor = BigDecimal.TEN.pow(minorUnit)
        // The amount is in minor units, so it is scaled down by 10^minorUnit. For example, an
        // amount of 12345 with minorUnit 2 gives 123.45. The result always keeps minorUnit decimal
        // places.
        val value = BigDecimal(amount).divide(divisor, minorUnit, RoundingMode.HALF_UP)

        val items = order.items.map { item ->
            mapOf(
                "item_name" to item.name,
                "price" to item.price,
                "quantity" to item.quantity
            )
        }
        analytics.logEvent(
            "payment_attempt", mapOf(
                "payment_method" to paymentMethod,
                "transaction_id" to order.id,
                "currency" to order.currency,
                "value" to value,
                "items" to items
            )
        )
    }

    /** Clears the field's error (the screen calls it when the field gains focus or validates). */
    fun showStaticError(key: String) {
        // Removing a key that is not present leaves the errors unchanged.
        updateState { it.copy(fieldErrors = it.fieldErrors.remove(key)) }
    }

    fun validateDocumentType() {
        val value = uiState.value
        val result = documentTypeValidator.validateDocumentType(value)
        // A valid result clears the stored error. An invalid one stores the result but leaves any
        // earlier error in place.
        if (result.isValid) {
            showStaticError("static_ebanx_document_type")
            return
        }
        updateState { it.copy(fieldErrors = it.fieldErrors.put("static_ebanx_document_type", result.errors)) }
    }

    fun launchCheckoutUrl(paymentMethod: String) {
        val order = uiState.value.orderState.order ?: return
        // The order's own UI mode takes priority; the app theme is used only when the order sets
        // none.
        val colorMode = when (order.uiSettings?.mode) {
            UiMode.DARK -> "dark"
            UiMode.LIGHT -> "light"
            else -> if (uiState.value.systemTheme == ThemeMode.DARK) "dark" else "light"
        }
        val parsed = Uri.parse(order.checkoutUrl)
        val mutableUri = parsed.buildUpon()
        // Query parameters already on the checkout URL are kept; mode and method are only added
        // when absent.
        if (parsed.getQueryParameter("mode") == null) {
            mutableUri.appendQueryParameter("mode", colorMode)
        }
        if (parsed.getQueryParameter("method") == null) {
            mutableUri.appendQueryParameter("method", paymentMethod)
        }
        val url = mutableUri.build().toString()
        events.tryEmit(
            OpenBrowser(
                BrowserParams(url, LaunchMode.IN_APP_BROWSER_REDIRECT, resolveColorScheme())
            )
        )
    }

    /** Opens a link of the screen (terms, privacy, support) in the in-app browser. */
    fun openUrl(url: String) {
        events.tryEmit(OpenBrowser(BrowserParams(url, LaunchMode.IN_APP_BROWSER, resolveColorScheme())))
    }

    fun updateCountry(country: String) {
        val order = uiState.value.orderState.order
        if (order == null) {
            // Without an order there is nothing to update, so the change is only logged.
            logger.w("Update country: cannot update, order is null")
            return
        }
        viewModelScope.launch {
            updateState { it.copy(orderState = it.orderState.copy(updating = true)) }
            when (val result = orders.update(order.id, UpdateOrder(country))) {
                is ApiResult.Success -> {
                    updateState { it.copy(orderState = it.orderState.copy(order = result.value, updating = false)) }
                    selectCountry(country)
                    // The methods offered depend on the country, so they are loaded again.
                    loadPaymentMethods(result.value)
                    // The payment is calculated again for the new country.
                    resubmitCurrentOption()
                    events.tryEmit(ShowSuccessSnackbar(ChangingCountrySucceed(country)))
                }
                is ApiResult.Failure -> {
                    logger.e("Update country: failed to update order country - ${result.error}")
                    updateState { it.copy(orderState = it.orderState.copy(updating = false)) }
                    events.tryEmit(ShowErrorSnackbar(ChangingCountryFailed(country)))
                }
            }
        }
    }

    /**
     * The email field's input: a valid email is looked up (OrderRedirectFlow case 2) for an
     * account; another one leaves no account known.
     */
    fun changeEmail(email: String) {
        updateState { it.copy(email = email) }
        // The previous look-up is cancelled on every edit, including invalid ones, so no look-up
        // for an earlier email keeps running.
        lookupUserJob?.cancel()
        if (emailValidator.validateEmail(uiState.value).isValid) lookupUserJob = viewModelScope.launch { OrderRedirectFlow(this@CheckoutViewModel, email, null, 2).invoke(this) }
        else updateState { it.copy(lookupUserState = IdleState.INSTANCE) }
    }

    /** The phone field's input; its error goes until the number is checked again. */
    fun changePhoneNumber(phoneNumber: String) {
        updateState { it.copy(phoneState = it.phoneState.copy(phoneNumber = phoneNumber)) }
        showStaticError("static_phone_number")
    }

    fun validatePhoneNumber(): Boolean {
        val value = uiState.value
        val result = phoneValidator.validatePhoneNumber(value)
        val isValid = result.isValid
        // The same applies here: only a valid number clears the phone error.
        if (isValid) {
            showStaticError("static_phone_number")
            return isValid
        }
        updateState { it.copy(fieldErrors = it.fieldErrors.put("static_phone_number", result.errors)) }
        return isValid
    }

    /** Opens or closes the dial-code selector of the phone field. */
    fun setLoading(expanded: Boolean) {
        updateState { it.copy(dialCodeSelectorExpanded = expanded) }
    }

    /** The dial codes of every region libphonenumber knows, named in [locale]. */
    suspend fun loadLocalization(locale: Locale) {
        val dialCodes = withContext(Dispatchers.Default) {
            val util = PhoneNumberUtil.getInstance()
            util.supportedRegions
                .map { region -> DialCode(region, Locale("", region).getDisplayCountry(locale), util.getCountryCodeForRegion(region)) }
                .sortedBy { it.localizedCountryName }
                .toImmutableList()
        }
        updateState { it.copy(supportedDialCodes = dialCodes) }
    }

    suspend fun loadSavedPaymentOptions() {
        // Saved options belong to a signed-in player; without a session nothing is asked.
        val token = authToken?.token ?: return
        val result = withContext(dispatcher) { paymentRepository.paymentOptions(token) }
        if (result is Success) {
            val options = result.options
            // The default option wins, otherwise the first one is taken
            val selected = options.firstOrNull { it.isDefault } ?: options.firstOrNull()
            updateState { it.copy(paymentOptions = options.toImmutableList(), shouldShowPaymentOptions = options.isNotEmpty()) }
            // A saved option and a payment method are exclusive, so a found option clears the
            // method selection. setSelectedOption below also accepts null, which only stores null
            // and starts no payment.
            if (selected != null) {
                selectPaymentOption(null, null)
            }
            setSelectedOption(selected)
        }
    }

    suspend fun loadPaymentMethods(order: Order): Boolean {
        return when (val result = withContext(dispatcher) { paymentRepository.paymentMethods(order.id) }) {
            is PaymentMethodsSuccess -> {
                val visibleCount = result.displayTabs
                val methods = result.paymentMethods.filterIsInstance<PaymentMethod>()
                if (methods.isNotEmpty()) {
                    val selectedSavedOption = uiState.value.selectedPaymentOption
                    // The first visibleCount methods become tabs, followed by an "other" tab, and
                    // the rest go to otherPaymentMethods. For example, 5 methods with
                    // visibleCount 3 give 3 tabs plus "other", with 2 hidden. The "other" tab is
                    // added even when nothing is hidden.
                    val items = methods.take(visibleCount)
                        .map { toTab(it) }
                        .toPersistentList()
                        .add(Other(null))
                    val first = methods.firstOrNull()
                    val hidden = methods.drop(visibleCount)
                    updateState {
                        it.copy(
                            paymentMethods = methods.toImmutableList(),
                            paymentTabs = items,
                            otherPaymentMethods = hidden.toImmutableList(),
                            orderState = it.orderState.copy(getting = false)
                        )
                    }
                    // A saved option chosen earlier is kept. The first method is auto-selected
                    // only when none is set. Saved options load in parallel, so which one ends up
                    // selected depends on which load finishes first.
                    if (selectedSavedOption == null && first != null) {
                        selectPaymentOption(first, items.first())
                    }
                    true
                } else {
                    updateState { it.copy(orderState = it.orderState.copy(getting = false)) }
                    events.tryEmit(CloseCheckoutFlowOnFailure(FailedToLoadPaymentMethods.INSTANCE))
                    false
                }
            }
            is ValidationFailure -> {
                updateState { it.copy(orderState = it.orderState.copy(getting = false), paymentMethods = persistentListOf()) }
                events.tryEmit(CloseCheckoutFlowOnFailure(result.error))
                false
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun toTab(method: PaymentMethod): ButtonState = when (method) {
        is Card -> app.state.Card(method)
        is GooglePay -> app.state.GooglePay(method)
        is PayPal -> app.state.PayPal(method)
        is Pix -> app.state.Pix(method)
    }

    suspend fun handleSignUp(state: PaymentUiState, method: PaymentMethod) {
        // Sign-up runs only for methods that allow it, when the user opted in, and while no
        // profile is loaded.
        if (!method.canBeSaved() || signUpOptInFor(state) != true || state.user != null) {
            return
        }
        val phone = state.phoneState
        // The number is sent in international form. For example, dialCode 44 and number 7700900123
        // give "+447700900123".
        val request = SignupUser(state.email, "+${phone.dialCode}${phone.phoneNumber}")
        when (val result = withContext(dispatcher) { users.signUp(request) }) {
            is UserSuccess2 -> {
                updateState { it.copy(signupUser = result.user) }
                analytics.logEvent("sign_up", mapOf("method" to "email"))
            }
            else -> Unit
        }
    }

    private fun paymentFormFor(value: PaymentUiState, orderId: String, method: PaymentMethod) = PaymentForm(
        orderId = orderId,
        // A signed-in profile's email takes priority over the typed email.
        email = value.user?.email ?: value.email,
        billingAddress = buildCustomerInfo(value),
        locale = value.locale,
        save = value.savePaymentMethod && method.canBeSaved(),
        firstName = if (method is Pix) value.firstName else null,
        lastName = if (method is Pix) value.lastName else null,
    )

    suspend fun createPayment(form: PaymentForm, method: PaymentMethod) {
        // Wallet methods send no request here, and the verification state stays unchanged.
        if (method is GooglePay || method is PayPal) {
            return
        }
        updateState { it.copy(verificationState = LoadingState.INSTANCE) }
        val methodType = method.paymentMethodName
        when (val result = withContext(dispatcher) { paymentRepository.calculate(methodType, form) }) {
            is PaymentCalculateSuccess -> {
                val response = result.paymentCalculateResponse
                applyPaymentFields(response.paymentForm)
                updateState {
                    it.copy(
                        verificationState = SuccessState.INSTANCE,
                        payment = response.payment,
                        paymentSystemOrderId = response.payment?.paymentSystemOrderId
                    )
                }
            }
            is LookupFailure -> {
                updateState { it.copy(verificationState = ErrorState.INSTANCE, payment = null) }
                events.tryEmit(ShowErrorSnackbar(result.error))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun createSavedOptionPayment(option: PaymentOption) {
        val order = uiState.value.orderState.order ?: return
        val token = authToken?.token ?: return
        updateState { it.copy(verificationState = LoadingState.INSTANCE) }
        val locale = uiState.value.locale
        when (val result = withContext(dispatcher) {
            paymentRepository.calculateByToken(token, option.paymentMethodName, order.id, option.id, locale)
        }) {
            is PaymentCalculateSuccess -> {
                val response = result.paymentCalculateResponse
                updateState {
                    it.copy(
                        verificationState = SuccessState.INSTANCE,
                        payment = response.payment,
                        paymentSystemOrderId = response.payment?.paymentSystemOrderId
                    )
                }
            }
            is LookupFailure -> {
                updateState { it.copy(verificationState = ErrorState.INSTANCE, payment = null) }
                events.tryEmit(ShowErrorSnackbar(result.error))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun scheduleRedirect(settings: RedirectSettings?) {
        // Any earlier redirect is cancelled so that only one dismissRedirect() is pending at a time.
        redirectJob?.cancel()

        when (settings?.mode) {
            null -> Unit
            RedirectMode.IMMEDIATE -> {
                redirectJob = viewModelScope.launch { dismissRedirect() }
            }
            RedirectMode.DELAYED -> {
                val delaySeconds = settings.delaySeconds
                // DELAYED with a missing or non-positive delay schedules nothing, so only an
                // explicit dismissRedirect() ends the screen. A delay of 3 counts 3, 2, 1.
                if (delaySeconds != null && delaySeconds > 0) {
                    redirectJob = viewModelScope.launch {
                        CountdownTimer(delaySeconds, this@CheckoutViewModel).invoke()
                    }
                }
            }
            RedirectMode.NO_REDIRECT -> Unit
        }
    }

    fun trackOrderEvent(name: String, category: String?, label: String) {
        val order = uiState.value.orderState.order
        analytics.trackEvent(name, category, label, order)
    }

    fun applyPaymentFields(fields: List<FieldDescriptor>) {
        // Values the player already typed are kept over the server's.
        val overrides = uiState.value.dynamicFieldsState.values
        val values = fields.associate { field ->
            var value = field.value
            if (field.type == FieldType.DATE) {
                // Dates arrive as yyyy-MM-dd and are shown as ddMMyyyy
                value = if (!value.isBlank()) {
                    val date = runCatching {
                        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        // With lenient parsing off, impossible dates such as day 31 of a 30-day
                        // month fail instead of rolling over. A date that is blank or fails to
                        // parse becomes "".
                        format.isLenient = false
                        // Both formats use the same time zone, so the day does not shift between
                        // parsing and formatting.
                        format.timeZone = TimeZone.getTimeZone("UTC")
                        format.parse(value)
                    }.getOrNull()
                    if (date != null) {
                        val format = SimpleDateFormat("ddMMyyyy", Locale.US)
                        format.isLenient = false
                        format.timeZone = TimeZone.getTimeZone("UTC")
                        format.format(date)
                    } else {
                        ""
                    }
                } else {
                    ""
                }
            }
            val key = field.key
            // A user override replaces the server value, even when the server date failed to
            // parse.
            val override = overrides[key]
            if (override != null) {
                value = override
            }
            key to value
        }
        updateState {
            it.copy(dynamicFieldsState = it.dynamicFieldsState.copy(fields = fields.toImmutableList(), values = values.toImmutableMap()))
        }
    }

    // Every state change must go through here. After the block is applied, the country conflict,
    // the pay button flags and the conflict warning are recomputed and overwrite whatever the
    // block set for them.
    fun updateState(block: (PaymentUiState) -> PaymentUiState) {
        state.value = block(state.value)
        val value = state.value
        val savedOption = value.selectedPaymentOption
        val country = value.countryCode
        val method = value.selectedPaymentMethod
        val issuer = value.binValidationState.binInfo

        // Suggest another country when the saved option, the method or the card issuer points elsewhere
        val suggestion = run {
            val savedCountry = savedOption?.data?.country
            if (savedOption != null && savedCountry != null && !savedCountry.isBlank() &&
                savedOption.data.country != country
            ) {
                return@run CountryConflict(
                    true, savedOption.data.country, PaymentOptionFilter.SAVED_PAYMENT_OPTION
                )
            }
            if (method != null && method.supportedCountries.isNotEmpty() &&
                !method.supportedCountries.contains(country)
            ) {
                CountryConflict(
                    true, method.supportedCountries.firstOrNull(), PaymentOptionFilter.PAYMENT_METHOD_RESTRICTION
                )
            } else {
                if (method is Card && issuer != null && issuer.issuingCountry != null) {
                    val isSupported = issuer.issuingCountryAllowed
                    val issuerCountry = issuer.issuingCountry
                    // An isSupported of null counts as supported; only an explicit false stops the
                    // issuer suggestion.
                    if (isSupported != false && issuerCountry != country) {
                        return@run CountryConflict(true, issuerCountry, PaymentOptionFilter.CARD_ISSUER_COUNTRY)
                    }
                }
                CountryConflict(false, null, PaymentOptionFilter.NONE)
            }
        }

        val order = uiState.value.orderState.order
        // A locked country makes pay depend on form validity alone, and the suggestion is never
        // shown. Otherwise any required suggestion disables pay.
        val countryLocked = if (order != null) order.countryLocked == true else false
        val formValid = formValidator.validateForm(state.value).isValid && dynamicFieldErrors(state.value).isEmpty()
        state.value = state.value.copy(
            isPayButtonFullyEnabled = formValid,
            isPayButtonEnabled = formValid && (countryLocked || !suggestion.hasConflict),
            shouldShowCountryConflictWarning = suggestion.hasConflict && !countryLocked,
            conflictResolutionCountryCode = suggestion.recommendedCountryCode,
            countryConflictSource = suggestion.source
        )
    }

    fun setSelectedOption(option: PaymentOption?) {
        updateState { it.copy(selectedPaymentOption = option, shouldShowSelectedPaymentOption = option != null) }
        if (option != null) {
            // Saved-option and method payments share selectionJob. Starting one cancels any
            // request still running for the other, so only the latest selection writes the
            // payment.
            selectionJob?.cancel()
            selectionJob = viewModelScope.launch { createSavedOptionPayment(option) }
        }
    }

    fun selectPaymentOption(method: PaymentMethod?, tab: ButtonState?) {
        val order = uiState.value.orderState.order ?: return

        if (method == null) {
            updateState { it.copy(selectedPaymentMethod = null, selectedPaymentTab = tab) }
            return
        }
        val country = uiState.value.countryCode
        val requirements = MediaHelper.selectRegionPolicy(country, method.paymentMethodId)
        updateState { it.copy(selectedPaymentTab = tab, selectedPaymentMethod = method, billingAddressConfig = requirements) }

        analytics.logEvent("select_content", mapOf("content_type" to method.paymentMethodName))

        val form = paymentFormFor(uiState.value, order.id, method)
        val onStart: suspend () -> Unit = {}

        selectionJob?.cancel()
        selectionJob = viewModelScope.launch {
            onStart()
            createPayment(form, method)
        }
    }

    fun setSavePaymentMethod(enabled: Boolean) {
        updateState { it.copy(savePaymentMethod = enabled) }
    }

    suspend fun loadProfile() {
        // The profile belongs to a signed-in player; without a session no request is made.
        val token = authToken?.token ?: return
        val result = withContext(dispatcher) { users.fetchUser(token) }
        if (result !is UserSuccess) {
            return
        }
        updateState { it.copy(user = result.user) }
        // A loaded profile triggers a second load of saved options, alongside the one started in
        // init.
        loadSavedPaymentOptions()
    }

    /**
     * Confirms a sign-in code for its session; a confirmed sign-in's token is kept and becomes the
     * session's.
     */
    suspend fun authenticateUser(sessionId: String, code: String): Any? {
        val result = users.confirmLogin(sessionId, code)
        if (result is AuthSuccess) {
            localDataSource.saveToken(result.token)
            authToken = result.token
        }
        return result
    }

    /** The sign-in finished: the code entries close, and the player's profile and saved options load. */
    suspend fun awaitLogin() {
        updateState {
            it.copy(loginState = LoginState(), phoneConfirmationState = PhoneConfirmationState(), phoneVerificationState = PhoneVerificationState())
        }
        loadProfile()
    }

    /**
     * The code entry's input (the email's or the phone's sign-in); a whole code is confirmed
     * (OtpLoginFlow case 2) for the session that sent it.
     */
    fun changeConfirmationCode(code: String) {
        updateState { it.copy(loginState = it.loginState.copy(confirmationCode = code)) }
        val value = uiState.value
        val sessionId = value.loginState.sessionId ?: value.phoneConfirmationState.sessionId ?: return
        if (code.length == 6) {
            loginJob?.cancel()
            loginJob = viewModelScope.launch { OtpLoginFlow(this@CheckoutViewModel, sessionId, code).invoke(2) }
        }
    }

    fun clearDialog() {
        dialogState.update { CheckoutEvents.DEFAULT }
    }

    /** Ends the checkout: the screen reports the payment's state to the caller and closes. */
    fun closeCheckout() {
        events.tryEmit(CloseCheckout(state.value.paymentState))
    }

    fun dismissRedirect() {
        // Clearing the pending redirect stops a delayed redirect from closing a second time after
        // a manual one.
        redirectJob?.cancel()
        redirectJob = null
        closeCheckout()
    }

    fun selectCountry(country: String) {
        val method = uiState.value.selectedPaymentMethod
        // A country with no matching document types gets an empty list.
        val documentTypes = EbanxDocumentType.entries.filter { it.country == country }.toPersistentList()
        updateState { it.copy(countryCode = country, ebanxDocumentTypes = documentTypes, regions = regionsOf(country)) }
        if (method != null) {
            // Requirements depend on both country and method, so they are resolved again when the
            // country changes.
            val requirements = MediaHelper.selectRegionPolicy(country, method.paymentMethodId)
            updateState { it.copy(billingAddressConfig = requirements) }
        }
        // libphonenumber returns 0 for a region it does not know, which leaves the dial code at 0.
        val phoneCode = PhoneNumberUtil.getInstance().getCountryCodeForRegion(country)
        updateState { it.copy(phoneState = it.phoneState.copy(countryCode = country, dialCode = phoneCode)) }
    }

    /** The regions the billing address offers in [country]: US, CA, AE and IN have lists, others none. */
    private fun regionsOf(country: String): ImmutableList<Region2> {
        val lists = EncryptionManager(9)
        val regions = when (country) {
            "US" -> lists.first
            "CA" -> lists.second
            "AE" -> lists.third
            "IN" -> lists.fourth
            else -> null
        }
        @Suppress("UNCHECKED_CAST")
        return (regions as List<Region2>?).orEmpty().toImmutableList()
    }

    /** The dynamic fields that fail their rules, with their errors. */
    private fun dynamicFieldErrors(state: PaymentUiState) = state.dynamicFieldsState.fields.map { field ->
        val value = state.dynamicFieldsState.values[field.key] ?: ""
        fieldValidator.validate(field, value, state.selectedPaymentMethod?.paymentMethodName, state.countryCode)
    }.filter { !it.isValid }

    fun resolveColorScheme(): ColorScheme {
        val order = uiState.value.orderState.order
        return when (order?.uiSettings?.mode) {
            UiMode.DARK -> ColorScheme.DARK
            UiMode.LIGHT -> ColorScheme.LIGHT
            else -> ColorScheme.SYSTEM
        }
    }

    fun resubmitCurrentOption() {
        val method = uiState.value.selectedPaymentMethod ?: return
        val id = uiState.value.orderState.order?.id
        if (id.isNullOrBlank()) return
        val value = uiState.value
        // A payment is recreated only with a selected method, a non-blank order id and a billing
        // address that passes its validators.
        val addressValid = listOf(
            address1Validator.validateAddress1(value), address2Validator.validateAddress2(value),
            cityValidator.validateCity(value), postalCodeValidator.validatePostalCode(value),
            regionValidator.validateRegion(value)
        ).all { it.isValid }
        if (!addressValid) return

        val form = paymentFormFor(value, id, method)
        val onStart: suspend () -> Unit = {}

        selectionJob?.cancel()
        selectionJob = viewModelScope.launch {
            onStart()
            createPayment(form, method)
        }
    }

    fun resetSelection() {
        // Saved options are hidden and deselected before the first regular method is selected, so
        // the two selections do not overlap.
        updateState { it.copy(shouldShowSelectedPaymentOption = false) }
        setSelectedOption(null)
        val first = uiState.value.paymentMethods.firstOrNull()
        if (first != null) {
            selectPaymentOption(first, uiState.value.paymentTabs.firstOrNull())
        }
    }

    fun validateForm(): Boolean {
        val value = state.value
        val result = formValidator.validateForm(value)
        val dynamicErrors = dynamicFieldErrors(value)
        logger.d("Validate: validation result $result, dynamic fields $dynamicErrors")
        return result.isValid && dynamicErrors.isEmpty()
    }

    /**
     * The pay button: a valid form is submitted through PaymentFormSubmitter (or the saved option
     * shown paid by its token) while the processing screen shows, and a payment still in progress
     * afterwards has its status read.
     */
    fun submitPaymentMethod() {
        val value = uiState.value
        val order = value.orderState.order ?: return
        // A saved option shown in the form is paid with its token (ContentSelectionTask's mode 1).
        val option = if (value.shouldShowSelectedPaymentOption) value.selectedPaymentOption else null
        val method = value.selectedPaymentMethod
        if (option == null && method == null) return
        if (!validateForm()) return
        paymentJob?.cancel()
        paymentJob = viewModelScope.launch {
            if (option != null) ContentSelectionTask(1, this@CheckoutViewModel, option).invoke()
            else PaymentFormSubmitter(this@CheckoutViewModel, method!!, order, value, null).invoke()
            if (state.value.paymentState is Processing) checkPaymentStatus(order.id)
        }
    }

    /** Pays with a saved [option] (pay by token) while the processing screen shows, as a submitted form does. */
    suspend fun submitPaymentMethod(option: PaymentOption) {
        val order = uiState.value.orderState.order ?: return
        val token = authToken?.token ?: return
        updateState(SetProcessing(true))
        events.tryEmit(ShowProcessScreen)
        trackOrderEvent("submit_payment_form", option.paymentMethodName, "submit")
        when (val result = withContext(dispatcher) {
            paymentRepository.payByToken(token, option.paymentMethodName, order.id, option.id, uiState.value.locale)
        }) {
            is PaymentSubmitSuccess -> updateState(SetSubmitState(result.paymentSubmitResponse))
            is PaymentFailure2 -> updateState(SetSubmitFailure(result))
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** PayPal approved the order: the payments service captures it and the payment's state follows. */
    suspend fun capturePaypalOrder(paymentSystemOrderId: String, paymentMethodName: String) {
        updateState { it.copy(paymentState = Processing) }
        events.tryEmit(ShowProcessScreen)
        when (val result = withContext(dispatcher) { paymentRepository.capture(paymentMethodName, paymentSystemOrderId) }) {
            is PaymentSuccess -> applyPayment(result.payment)
            is PaymentFailure -> updateState { it.copy(paymentState = ErrorState2(result.error)) }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** The player left PayPal without paying: the order is cancelled and the form shows again. */
    suspend fun cancelPaypalOrder(paymentSystemOrderId: String, paymentMethodName: String) {
        when (val result = withContext(dispatcher) { paymentRepository.cancel(paymentMethodName, paymentSystemOrderId) }) {
            is PaymentSuccess -> applyPayment(result.payment)
            is PaymentFailure -> events.tryEmit(ShowErrorSnackbar(result.error))
            else -> throw NoWhenBranchMatchedException()
        }
        events.tryEmit(ShowFormScreen)
    }

    /** Reads the order's last payment once and takes over its state. */
    suspend fun checkPaymentStatus(orderId: String) {
        when (val result = withContext(dispatcher) { paymentRepository.lastPayment(orderId) }) {
            is PaymentSuccess -> applyPayment(result.payment)
            is PaymentFailure -> logger.w("Check payment status: ${result.error}")
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Follows the events socket while the screen shows: each message about the order re-reads its
     * payment, and a socket that gave up is reported.
     */
    suspend fun waitRedirectionOrder(orderId: String) {
        merge(
            webSocketManager.messageSender.map { checkPaymentStatus(orderId) },
            webSocketManager.failures.map { events.tryEmit(ShowErrorSnackbar(it)) },
        ).collect()
    }

    /**
     * Takes over a payment from the payments service: DONE is a success (the redirect is then
     * scheduled), FAILED and REJECTED an error, CANCELED, VOIDED and refunds an abort, EXPIRED an
     * interruption, and anything else is still processing.
     */
    private fun applyPayment(payment: Payment) {
        val before = state.value.paymentState
        val paymentState: CheckoutState = when (payment.status) {
            PaymentStatus.DONE -> SuccessResult.INSTANCE
            PaymentStatus.FAILED, PaymentStatus.REJECTED -> ErrorState2(payment.failReason ?: payment.error ?: General.INSTANCE)
            PaymentStatus.CANCELED, PaymentStatus.VOIDED, PaymentStatus.REFUND_REQUESTED, PaymentStatus.REFUNDED -> Aborted
            PaymentStatus.EXPIRED -> Interrupted
            PaymentStatus.CREATED, PaymentStatus.UNKNOWN, null -> Processing
        }
        updateState { it.copy(payment = payment, paymentSystemOrderId = payment.paymentSystemOrderId, paymentState = paymentState) }
        if (paymentState != before && paymentState == SuccessResult.INSTANCE) {
            scheduleRedirect(uiState.value.orderState.order?.redirectSettings)
        }
    }
}
