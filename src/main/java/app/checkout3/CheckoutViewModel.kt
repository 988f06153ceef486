package app.checkout3

import analytics.CheckoutAnalytics
import analytics.SavedOptionsLoader
import analytics.ScreenTracker
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selbenor.android.sdk.browser.api.models.BrowserParams
import com.selbenor.android.sdk.browser.api.models.ColorScheme
import com.selbenor.android.sdk.browser.api.models.LaunchMode
import com.selbenor.android.sdk.common.api.models.order.Order
import com.selbenor.android.sdk.common.api.models.order.RedirectMode
import com.selbenor.android.sdk.common.api.models.order.RedirectSettings
import com.selbenor.android.sdk.common.api.models.order.UiMode
import com.selbenor.android.sdk.internal.domain.model.checkout.CheckoutConfig
import com.selbenor.android.sdk.logging.api.Logger
import config.CheckoutEnvironment
import dates.DateFormats
import documents.DocumentType
import domain.OrderUpdater
import domain.PaymentAction
import domain.StateValidator
import events.CheckoutDialog
import app.checkout2.CheckoutEvent
import fields.FieldType
import fields.PaymentField
import fields.StaticFields
import formatting.InputFormatter
import forms.FieldFormatter
import forms.FieldMasker
import interactor.AccountInteractor
import interactor.CheckoutInteractor
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mappers.toListItem
import methods.CardPaymentMethod
import app.payment3.PaymentMethod
import methods.WalletPaymentMethod
import model.CountrySuggestion
import model.CountrySuggestionReason
import model.CustomerInfo
import model.DefaultFieldRequirements
import model.EmptyPaymentMethodsError
import model.LoadFailure
import model.MissingActionError
import model.PaymentFailure
import model.PaymentMethodsLoaded
import model.PaymentRequest
import model.PaymentSuccess
import model.ProfileLoaded
import model.RegionInfo
import app.payment2.Requirement
import model.SavedOptionPaymentRequest
import model.SavedOptionsLoaded
import model.SavedPaymentOption
import model.SignUpFailure
import model.SignUpRequest
import model.SignUpSuccess
import app.payment2.ThemeMode
import payments.PaymentRepository
import phone.PhoneValidator
import repository.ProfileStore
import requirements.FieldRequirementsResolver
import session.CheckoutSession
import settings.SdkSettings
import state.AddressForm
import state.BillingForm
import state.CardInfoState
import state.ConsentState
import state.MarketingState
import state.MorePaymentMethodsItem
import app.state.OrderState
import state.PaymentFieldsState
import state.PendingOutcome
import state.PhoneInput
import state.ScreenStatus
import state.SelectionSource

class CheckoutViewModel(
    val createPaymentInteractor: CheckoutInteractor,
    val orderUpdater: OrderUpdater,
    val environment: CheckoutEnvironment,
    val countryUpdater: OrderUpdater,
    val orderInteractor: CheckoutInteractor,
    val requirementsResolver: FieldRequirementsResolver,
    val paymentMethodsInteractor: CheckoutInteractor,
    val checkoutSession: CheckoutSession,
    val documentTypesProvider: StateValidator,
    val tracker: CheckoutAnalytics,
    val nameFormatter: InputFormatter,
    val postalCodeFormatter: InputFormatter,
    val taxIdFormatter: InputFormatter,
    val accountInteractor: AccountInteractor,
    val profileInteractor: AccountInteractor,
    val profileStore: ProfileStore,
    val sessionStore: ProfileStore,
    val phoneHelper: PhoneValidator,
    val settings: SdkSettings,
    val savedOptionPaymentAction: PaymentAction,
    val screenTracker: ScreenTracker,
    val savedOptionsLoader: SavedOptionsLoader,
    extraValidator: StateValidator,
    val paymentAction: PaymentAction,
    val paymentRepository: PaymentRepository,
    val savedPaymentValidator: StateValidator,
    val formValidator: CheckoutAnalytics,
    val emailFormatter: FieldFormatter,
    val nameFieldFormatter: FieldFormatter,
    val documentFormatter: FieldFormatter,
    val documentTypeValidator: StateValidator,
    val addressValidator: StateValidator,
    val postalCodeValidator: StateValidator,
    val cityValidator: StateValidator,
    val addressFormatter: FieldFormatter,
    val cityFormatter: FieldFormatter,
    val regionValidator: StateValidator,
    val checkoutInteractor: CheckoutInteractor,
    val emailValidator: StateValidator,
    val phoneFormatter: FieldFormatter,
    val nameValidator: StateValidator,
    val phoneValidator: PhoneValidator,
    val fieldMasker: FieldMasker,
    val signUpInteractor: AccountInteractor,
    val orderRefresher: OrderUpdater,
    val analytics: CheckoutAnalytics,
    val checkoutConfig: CheckoutConfig,
    val logger: Logger,
    initialLocale: Locale
) : ViewModel() {
    var selectionJob: Job? = null
    var job2: Job? = null
    var job3: Job? = null
    var job4: Job? = null
    var job5: Job? = null
    var job6: Job? = null
    var job7: Job? = null
    var job8: Job? = null
    var job9: Job? = null
    var job10: Job? = null
    var job11: Job? = null
    var redirectJob: Job? = null

    val state = MutableStateFlow(
        CheckoutState(
            "", "", "", "", "", "", "", "", "", RegionInfo("", ""), false, ScreenStatus.INITIAL, PendingOutcome,
            OrderState(), persistentMapOf(), false, false, false, null, CountrySuggestionReason.NONE,
            DefaultFieldRequirements, persistentListOf(), persistentListOf(), null, persistentListOf(), null,
            persistentListOf(), true, "", "", null, false, persistentListOf(), "", BillingForm.EMPTY, AddressForm(),
            null, false, false, PhoneInput("", "", 0), null, null, null, null, persistentListOf(), false, false, false,
            null, false, persistentListOf(), false, ConsentState(), MarketingState(), false, false, CardInfoState(),
            initialLocale, null, null, PaymentFieldsState(persistentListOf(), persistentMapOf(), null), null
        )
    )
    val uiState: StateFlow<CheckoutState> = state.asStateFlow()
    val dialogState = MutableStateFlow<CheckoutDialog>(CheckoutDialog.None)
    // tryEmit never suspends. An event emitted while no collector is subscribed is lost. With
    // collectors present, up to two events are buffered, and beyond that tryEmit returns false and
    // the event is dropped.
    val events = MutableSharedFlow<CheckoutEvent>(extraBufferCapacity = 2)
    val flow = checkoutSession.updates

    init {
        viewModelScope.launch { loadProfile() }
        // Methods load here only if an order is already present when the view model is created.
        viewModelScope.launch { uiState.value.orderState.order?.let { loadPaymentMethods(it) } }
        viewModelScope.launch { loadSavedPaymentOptions() }
    }

    companion object {
        fun buildCustomerInfo(state: CheckoutState): CustomerInfo {
            val requirements = state.fieldRequirements
            val region = state.region
            // Tax id is sent unless it is NOT_REQUIRED, so optional tax ids are included too. The
            // other address parts are sent only when required, and country is always sent.
            val taxId = if (requirements.taxIdRequirement() == Requirement.NOT_REQUIRED) null else state.taxId
            return CustomerInfo(
                if (requirements.requiresFullName()) state.fullName else null,
                taxId,
                if (requirements.requiresAddress()) state.address else null,
                if (requirements.requiresPostalCode()) state.postalCode else null,
                if (requirements.requiresCity()) region.city else null,
                if (requirements.requiresState()) region.state else null,
                state.country
            )
        }

        fun cardholderNameFor(state: CheckoutState): String? {
            val method = state.selectedPaymentMethod
            // The cardholder name is sent only for card methods.
            if (method != null && method is CardPaymentMethod) {
                return state.cardholderName
            }
            return null
        }

        fun signUpOptInFor(state: CheckoutState): Boolean? {
            val method = state.selectedPaymentMethod
            // The sign-up choice is sent only for methods that allow sign-up; otherwise it is
            // null.
            if (method != null && method.allowsSignUp) {
                return state.signUpOptIn
            }
            return null
        }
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

    fun clearFieldError(key: String) {
        // Removing a key that is not present leaves the errors unchanged.
        updateState { it.copy(fieldErrors = it.fieldErrors - key) }
    }

    fun validateDocumentType() {
        val value = uiState.value
        val result = documentTypeValidator.validateDocumentType(value)
        // A valid result clears the stored error. An invalid one stores the result but leaves any
        // earlier error in place.
        if (result.isValid) {
            clearFieldError("static_ebanx_document_type")
            return
        }
        updateState { it.copy(documentTypeValidation = result) }
    }

    fun launchCheckoutUrl(paymentMethod: String) {
        val order = uiState.value.orderState.order ?: return
        // The order's own UI mode takes priority; the app theme is used only when the order sets
        // none.
        val colorMode = when (order.uiSettings?.mode) {
            UiMode.DARK -> "dark"
            UiMode.LIGHT -> "light"
            else -> if (uiState.value.themeMode == ThemeMode.DARK) "dark" else "light"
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
            CheckoutEvent.OpenBrowser(
                BrowserParams(url, LaunchMode.IN_APP_BROWSER_REDIRECT, resolveColorScheme())
            )
        )
    }

    fun updateCountry(country: String) {
        val order = uiState.value.orderState.order
        if (order == null) {
            // Without an order there is nothing to update, so the change is only logged.
            logger.w("Update country: cannot update, order is null")
            return
        }
        viewModelScope.launch {
            countryUpdater.updateCountry(order, country)
        }
    }

    fun validatePhone(): Boolean {
        val value = uiState.value
        val result = phoneValidator.validate(value)
        val isValid = result.isValid
        // The same applies here: only a valid number clears the phone error.
        if (isValid) {
            clearFieldError("static_phone_number")
            return isValid
        }
        updateState { it.copy(phoneValidation = result) }
        return isValid
    }

    suspend fun loadSavedPaymentOptions() {
        val result = savedOptionsLoader.loadSavedOptions()
        if (result is SavedOptionsLoaded) {
            val options = result.options
            // The default option wins, otherwise the first one is taken
            val selected = options.firstOrNull { it.isDefault } ?: options.firstOrNull()
            updateState { it.copy(savedPaymentOptions = options) }
            // A saved option and a payment method are exclusive, so a found option clears the
            // method selection. selectSavedOption below also accepts null, which only stores null
            // and starts no payment.
            if (selected != null) {
                selectPaymentMethod(null, null)
            }
            selectSavedOption(selected)
        }
    }

    suspend fun loadPaymentMethods(order: Order): Boolean {
        return when (val result = paymentMethodsInteractor.loadPaymentMethods(order.id)) {
            is PaymentMethodsLoaded -> {
                val visibleCount = result.visibleCount
                val methods = result.methods
                if (methods.isNotEmpty()) {
                    val selectedSavedOption = uiState.value.selectedSavedOption
                    // The first visibleCount methods become list items, followed by a "more"
                    // entry, and the rest go to morePaymentMethods. For example, 5 methods with
                    // visibleCount 3 give 3 items plus "more", with 2 hidden. The "more" entry is
                    // added even when nothing is hidden.
                    val items = methods.take(visibleCount)
                        .map { toListItem(it) }
                        .toPersistentList()
                        .add(MorePaymentMethodsItem(null))
                    val first = methods.firstOrNull()
                    val hidden = methods.drop(visibleCount)
                    updateState {
                        it.copy(paymentMethods = methods, paymentMethodItems = items, morePaymentMethods = hidden)
                    }
                    // A saved option chosen earlier is kept. The first method is auto-selected
                    // only when none is set. Saved options load in parallel, so which one ends up
                    // selected depends on which load finishes first.
                    if (selectedSavedOption == null && first != null) {
                        selectPaymentMethod(first, null)
                    }
                    true
                } else {
                    updateState { it.copy(isLoading = false) }
                    events.tryEmit(CheckoutEvent.PaymentMethodsFailed(EmptyPaymentMethodsError))
                    false
                }
            }
            is LoadFailure -> {
                updateState { it.copy(isLoading = false, paymentMethods = persistentListOf()) }
                events.tryEmit(CheckoutEvent.PaymentMethodsFailed(result.error))
                false
            }
        }
    }

    suspend fun signUpIfNeeded(state: CheckoutState, method: PaymentMethod) {
        // Sign-up runs only for methods that allow it, when the user opted in, and while no
        // profile is loaded.
        if (!method.allowsSignUp || !state.signUpOptIn || state.userProfile != null) {
            return
        }
        val phone = state.phoneInput
        // The number is sent in international form. For example, dialCode 44 and number 7700900123
        // give "+447700900123".
        val request = SignUpRequest(state.email, "+${phone.dialCode}${phone.number}")
        val repository = signUpInteractor.repository
        when (val result = withContext(repository.dispatcher) { repository.signUp(request) }) {
            is SignUpSuccess -> {
                updateState { it.copy(userProfile = result.profile) }
                analytics.logEvent("sign_up", mapOf("method" to "email"))
            }
            is SignUpFailure -> Unit
        }
    }

    suspend fun createPayment(request: PaymentRequest, method: PaymentMethod) {
        // Wallet methods send no request here, and isCreatingPayment stays unchanged.
        if (method is WalletPaymentMethod) {
            return
        }
        updateState { it.copy(isCreatingPayment = true) }
        val methodType = method.type
        val repository = createPaymentInteractor.repository
        when (val result = withContext(repository.dispatcher) { repository.createPayment(request, methodType) }) {
            is PaymentSuccess -> {
                val response = result.response
                val action = response.action
                val actionUrl = action?.url
                applyPaymentFields(response.fields)
                // A successful response without an action is still reported as a failure with
                // MissingActionError. The fields from the response are applied either way.
                if (action != null) {
                    updateState { it.copy(isCreatingPayment = false, paymentAction = action, actionUrl = actionUrl) }
                } else {
                    updateState { it.copy(isCreatingPayment = false) }
                    events.tryEmit(CheckoutEvent.PaymentFailed(MissingActionError))
                }
            }
            is PaymentFailure -> {
                updateState { it.copy(isCreatingPayment = false, paymentAction = null) }
                events.tryEmit(CheckoutEvent.PaymentFailed(result.error))
            }
        }
    }

    suspend fun createSavedOptionPayment(option: SavedPaymentOption) {
        val order = uiState.value.orderState.order ?: return
        updateState { it.copy(isCreatingPayment = true) }
        val request = SavedOptionPaymentRequest(order.id, option.id, locale = uiState.value.locale)
        when (val result = savedOptionPaymentAction.pay(option.methodType, request)) {
            is PaymentSuccess -> {
                val response = result.response
                val action = response.action
                applyPaymentFields(response.fields)
                if (action != null) {
                    updateState { it.copy(isCreatingPayment = false, paymentAction = action) }
                } else {
                    updateState { it.copy(isCreatingPayment = false) }
                    events.tryEmit(CheckoutEvent.PaymentFailed(MissingActionError))
                }
            }
            is PaymentFailure -> {
                updateState { it.copy(isCreatingPayment = false, paymentAction = null) }
                events.tryEmit(CheckoutEvent.PaymentFailed(result.error))
            }
        }
    }

    fun scheduleRedirect(settings: RedirectSettings?) {
        // Any earlier redirect is cancelled so that only one finish() is pending at a time.
        redirectJob?.cancel()
        // isRedirecting is set even for null and MANUAL modes, where no redirect is scheduled.
        updateState { it.copy(isRedirecting = true) }

        when (settings?.mode) {
            null -> Unit
            RedirectMode.IMMEDIATE -> {
                redirectJob = viewModelScope.launch { finish() }
            }
            RedirectMode.AFTER_DELAY -> {
                val delaySeconds = settings?.delaySeconds
                // AFTER_DELAY with a missing or non-positive delay schedules nothing, so only an
                // explicit finish() ends the screen. A delay of 3 waits 3000 ms.
                if (delaySeconds != null && delaySeconds > 0) {
                    redirectJob = viewModelScope.launch {
                        delay(delaySeconds * 1000L)
                        finish()
                    }
                }
            }
            RedirectMode.MANUAL -> Unit
        }
    }

    fun trackEvent(name: String, category: String, label: String) {
        val order = uiState.value.orderState.order
        analytics.trackEvent(name, category, label, order)
    }

    fun applyPaymentFields(fields: List<PaymentField>) {
        val overrides = uiState.value.paymentFields.overrides
        // Fields whose key is in StaticFields.KEYS are left out of both the stored fields and
        // their values.
        val visibleFields = fields.filter { !StaticFields.KEYS.contains(it.key) }
        val values = visibleFields.associate { field ->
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
                        format.timeZone = DateFormats.TIME_ZONE
                        format.parse(value)
                    }.getOrNull()
                    if (date != null) {
                        val format = SimpleDateFormat("ddMMyyyy", Locale.US)
                        format.isLenient = false
                        format.timeZone = DateFormats.TIME_ZONE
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
        updateState { it.copy(paymentFields = it.paymentFields.copy(fields = visibleFields, values = values)) }
    }

    // Every state change must go through here. After the block is applied, the country suggestion,
    // isFormValid, isPayEnabled, isCountrySuggestionVisible, suggestedCountry and
    // countrySuggestionReason are recomputed and overwrite whatever the block set for them.
    fun updateState(block: (CheckoutState) -> CheckoutState) {
        state.value = block(state.value)
        val value = state.value
        val savedOption = value.selectedSavedOption
        val country = value.country
        val method = value.selectedPaymentMethod
        val issuer = value.cardInfo.issuer

        // Suggest another country when the saved option, the method or the card issuer points elsewhere
        val suggestion = run {
            if (!value.countryChangedManually) {
                val savedCountry = savedOption?.details?.country
                if (savedOption != null && savedCountry != null && !savedCountry.isBlank() &&
                    savedOption.details.country != country
                ) {
                    return@run CountrySuggestion(
                        true, savedOption.details.country, CountrySuggestionReason.SAVED_PAYMENT_OPTION
                    )
                }
            }
            if (method != null && method.supportedCountries.isNotEmpty() &&
                !method.supportedCountries.contains(country)
            ) {
                CountrySuggestion(
                    true, method.supportedCountries.firstOrNull(), CountrySuggestionReason.PAYMENT_METHOD_RESTRICTION
                )
            } else {
                if (method is CardPaymentMethod && issuer != null && issuer.country != null) {
                    val isSupported = issuer.isSupported
                    val issuerCountry = issuer.country
                    // An isSupported of null counts as supported; only an explicit false stops the
                    // issuer suggestion.
                    if (isSupported != false && issuerCountry != country) {
                        return@run CountrySuggestion(true, issuerCountry, CountrySuggestionReason.CARD_ISSUER_COUNTRY)
                    }
                }
                CountrySuggestion(false, null, CountrySuggestionReason.NONE)
            }
        }

        val order = uiState.value.orderState.order
        // A locked country makes pay depend on form validity alone, and the suggestion is never
        // shown. Otherwise any required suggestion disables pay.
        val countryLocked = if (order != null) order.countryLocked == true else false
        state.value = state.value.copy(
            isFormValid = formValidator.validate(state.value).isValid,
            isPayEnabled = formValidator.validate(state.value).isValid && (countryLocked || !suggestion.required),
            isCountrySuggestionVisible = suggestion.required && !countryLocked,
            suggestedCountry = suggestion.country,
            countrySuggestionReason = suggestion.reason
        )
    }

    fun selectSavedOption(option: SavedPaymentOption?) {
        updateState { it.copy(selectedSavedOption = option) }
        if (option != null) {
            // Saved-option and method payments share selectionJob. Starting one cancels any
            // request still running for the other, so only the latest selection writes
            // paymentAction.
            selectionJob?.cancel()
            selectionJob = viewModelScope.launch { createSavedOptionPayment(option) }
        }
    }

    fun selectPaymentMethod(method: PaymentMethod?, source: SelectionSource?) {
        val order = uiState.value.orderState.order ?: return

        if (method == null) {
            updateState { it.copy(selectedPaymentMethod = null, selectionSource = source) }
            return
        }
        val country = uiState.value.country
        val methodType = method.type
        val requirements = requirementsResolver.resolve(country, methodType)
        updateState { it.copy(selectionSource = source, selectedPaymentMethod = method, fieldRequirements = requirements) }

        analytics.logEvent("select_content", mapOf("content_type" to method.type))

        val value = uiState.value
        val locale = value.locale
        val orderId = order.id
        // A signed-in profile's email takes priority over the typed email.
        val email = value.userProfile?.email ?: value.email
        val cardholderName = cardholderNameFor(value)
        val customerInfo = buildCustomerInfo(value)
        // The method is flagged for saving only when savedPaymentValidator reports the state
        // invalid. recreatePayment below runs only when it is valid and always sends false.
        val savePaymentMethod = !savedPaymentValidator.validate(value).isValid
        val request = PaymentRequest(orderId, email, cardholderName, customerInfo, savePaymentMethod, locale, null)
        val onStart: suspend () -> Unit = {}

        selectionJob?.cancel()
        selectionJob = viewModelScope.launch {
            onStart()
            createPayment(request, method)
        }
    }

    fun setSavePaymentMethod(enabled: Boolean) {
        updateState { it.copy(savePaymentMethod = enabled) }
    }

    suspend fun loadProfile() {
        val repository = profileInteractor.repository
        val result = withContext(repository.dispatcher) { repository.fetchProfile() }
        if (result !is ProfileLoaded) {
            return
        }
        updateState { it.copy(userProfile = result.profile) }
        // A loaded profile triggers a second load of saved options, alongside the one started in
        // init.
        loadSavedPaymentOptions()
    }

    fun dismissDialog() {
        dialogState.update { CheckoutDialog.None }
    }

    fun finish() {
        // Clearing the pending redirect stops a delayed redirect from emitting a second Finish
        // after a manual one.
        redirectJob?.cancel()
        redirectJob = null
        events.tryEmit(CheckoutEvent.Finish(state.value.outcome))
    }

    fun selectCountry(country: String) {
        val method = uiState.value.selectedPaymentMethod
        // A country with no matching document types gets an empty list.
        val documentTypes = DocumentType.ALL.filter { it.country == country }.toPersistentList()
        updateState { it.copy(country = country, documentTypes = documentTypes) }
        if (method != null) {
            val methodType = method.type
            // Requirements depend on both country and method, so they are resolved again when the
            // country changes.
            val requirements = requirementsResolver.resolve(country, methodType)
            updateState { it.copy(fieldRequirements = requirements) }
        }
        // libphonenumber returns 0 for a region it does not know, which leaves the dial code at 0.
        val phoneCode = phoneHelper.phoneNumberUtil.getCountryCodeForRegion(country)
        updateState { it.copy(phoneInput = it.phoneInput.copy(region = country, dialCode = phoneCode)) }
    }

    fun resolveColorScheme(): ColorScheme {
        val order = uiState.value.orderState.order
        return when (order?.uiSettings?.mode) {
            UiMode.DARK -> ColorScheme.DARK
            UiMode.LIGHT -> ColorScheme.LIGHT
            else -> ColorScheme.SYSTEM
        }
    }

    fun recreatePayment() {
        val method = uiState.value.selectedPaymentMethod ?: return
        val id = uiState.value.orderState.order?.id
        if (id.isNullOrBlank()) return
        // A payment is recreated only with a selected method, a non-blank order id and a state
        // that passes savedPaymentValidator.
        if (!savedPaymentValidator.validate(uiState.value).isValid) return

        val value = uiState.value
        val locale = value.locale
        val email = value.userProfile?.email ?: value.email
        val cardholderName = cardholderNameFor(value)
        val customerInfo = buildCustomerInfo(value)
        val request = PaymentRequest(id, email, cardholderName, customerInfo, false, locale, null)
        val onStart: suspend () -> Unit = {}

        selectionJob?.cancel()
        selectionJob = viewModelScope.launch {
            onStart()
            createPayment(request, method)
        }
    }

    fun clearSavedOptionSelection() {
        // Saved options are hidden and deselected before the first regular method is selected, so
        // the two selections do not overlap.
        updateState { it.copy(showSavedOptions = false) }
        selectSavedOption(null)
        val first = uiState.value.paymentMethods.firstOrNull()
        if (first != null) {
            selectPaymentMethod(first, null)
        }
    }

    fun validateForm(): Boolean {
        val value = state.value
        val result = formValidator.validate(value)
        logger.d("Validate: validation result $result")
        updateState { it.copy(formValidation = result) }
        return result.isValid
    }
}
