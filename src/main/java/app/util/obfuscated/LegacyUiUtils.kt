/*
 * The checkout screen's root, its payment-processing screen and the card fields' digit filter,
 * kept from an R8-merged class of unrelated helpers; the others (string shaping, JSON conversion,
 * channels, Compose library code, pointer taps, key derivation, emoji fonts, layer drawing, text
 * measuring, parent-activity lookup) are in LegacyUiUtilsOther.kt.
 */
package app.util.obfuscated

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import a1.LambdaDispatcher as k0_2
import androidx.lifecycle.ViewModelProvider as n_2
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.checkout.CheckoutEventsCollectJob
import app.checkout.CheckoutScreenLambda
import app.checkout.ScreenActionHandler
import app.checkout3.CheckoutViewModel
import app.checkout3.PaymentUiState
import app.checkout3.x_2
import app.checkout4.AbstractCheckoutEncoder
import app.dispatch.s_2
import app.locale.LocaleUtils
import app.screen.ScreenState
import com.pribezo.shooter.galaxy.attack.R
import com.selbenor.android.sdk.checkout.core.api.models.CheckoutLaunchResult
import com.selbenor.android.sdk.internal.domain.model.checkout.CheckoutConfig
import com.selbenor.android.sdk.internal.ui.screen.FormScreen
import com.selbenor.android.sdk.internal.ui.screen.Screen
import j1.v_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Subclasses must implement the four abstract members below. Nothing in this class calls them, so
 * their order of use and meaning are set entirely by callers and implementations.
 */
abstract class LegacyUiUtils {

    /**
     * The two enable setters, reset and update carry no contract here beyond their signatures, so
     * an implementation can choose how they interact.
     */
    abstract fun setPrimaryEnabled(enabled: Boolean)

    abstract fun setSecondaryEnabled(enabled: Boolean)

    abstract fun reset()

    abstract fun update(value: Int)

    companion object {
        /**
         * @brief Shows the payment-processing screen with a rotating message.
         *
         * The messages come from a string array resource; a launched effect
         * advances the shown index.
         */
        @Suppress("UNCHECKED_CAST")
        @Composable
        @JvmStatic
        fun RenderLoadingIndicatorUI() {
            // The counter survives recomposition and is the only value the effect below changes.
            val counter = remember { mutableIntStateOf(0) }
            // Despite its name, length holds the string array itself. The array is read again on
            // every composition.
            val length = LocalResources.current.getStringArray(R.array.processing_payment_messages)
            // Keyed on the array, so the converted list is rebuilt only when a different array
            // arrives.
            val index = remember(length) {
                length.toList()
            }
            // A constant key starts the effect once. It gets both the list and the counter, so it
            // can advance the counter while the screen is shown.
            LaunchedEffect(true, s_2(index, counter, null, 11) as suspend CoroutineScope.() -> Unit)

            // Reading intValue here makes the composable recompose when the effect changes the
            // counter. The counter must stay inside the list's bounds or this lookup throws.
            val body = index[counter.intValue]

            // Children appear top to bottom in call order: icon, gap, title, gap, then the
            // rotating message.
            Column(
                modifier = Modifier.fillMaxSize().padding((x9.b_2.a.current as x9.a_2).l.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painterResource(com.pribezo.shooter.galaxy.attack.R.drawable.hourglass),
                    stringResource(
                        com.pribezo.shooter.galaxy.attack.R.string.hourglass_icon_description,
                    ),
                    Modifier.height((x9.b_2.a.current as x9.a_2).A.dp),
                )

                jb.a_2.l(bc.a_2(4))

                Text(
                    stringResource(
                        com.pribezo.shooter.galaxy.attack.R.string.processing_payment_title,
                    ),
                    fontWeight = FontWeight.W700,
                    style = MaterialTheme.typography.headlineSmall,
                )

                jb.a_2.l(bc.a_2(5))

                Text(
                    body,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }

        /**
         * @brief Hosts the checkout screen for the given order.
         *
         * The view model is created once through `x_2` and the owner's view
         * model store; `orderCallback` is handed to the finishing logic.
         */
        @Suppress("UNCHECKED_CAST")
        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        @JvmName("RenderCheckoutUI")
        internal fun RenderCheckoutUI(
            order: CheckoutConfig,
            orderCallback: (Any?) -> Unit,
            viewModelStoreOwner: ViewModelStoreOwner = LocalContext.current as ViewModelStoreOwner,
        ) {
            // The same sheet state is handed to the finish callback, both launched effects and the
            // content, so they all act on one sheet.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            val viewModelScope = rememberCoroutineScope()
            val context = LocalContext.current

            // remember has no keys, so the view model is resolved once per entry into composition.
            // Later changes to order or viewModelStoreOwner are not picked up.
            val viewModel = remember {
                val factory = x_2(order, context.applicationContext, LocaleUtils.getAppLocale(context))
                val viewModelStore = viewModelStoreOwner.viewModelStore
                // Owners that supply default creation extras pass them to the factory. Other
                // owners fall back to CreationExtras.Empty.
                val creationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val provider = n_2(viewModelStore, factory, creationExtras)
                val modelClass = CheckoutViewModel::class
                val qualifiedName = modelClass.qualifiedName
                // This throws, so nothing below is composed.
                if (qualifiedName == null) {
                    throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                }
                // The key follows the default view model key format, so the same store returns the
                // same instance on later lookups.
                provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass)
            }

            // rememberUpdatedState lets the effects read the latest orderCallback without
            // restarting when the caller passes a new lambda.
            val onFinish = rememberUpdatedState(
                k0_2(viewModelScope, sheetState, orderCallback, 2) as (Any?) -> Unit,
            )
            val holder = remember { ScreenState() }
            val isShown = remember { mutableStateOf(false) }

            // The launcher must exist before the effect below, because that effect receives it.
            // Results come back through ScreenActionHandler with selector 0.
            val launcher = rememberLauncherForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                ScreenActionHandler(viewModel, 0) as (Any?) -> Unit,
            )

            DisposableEffect(viewModel, null, ScreenActionHandler(viewModel, 1) as DisposableEffectScope.() -> DisposableEffectResult)

            val pendingValue = remember { mutableStateOf<Any?>(null) }
            // rememberSaveable keeps this value across configuration changes, unlike pendingValue
            // above, which is lost when the activity is recreated.
            val savedValue = rememberSaveable { mutableStateOf<Screen>(FormScreen.INSTANCE) }

            // The key is the remembered view model, which does not change, so this effect also
            // starts only once. It gets every piece of state created above, which is why it comes
            // last.
            LaunchedEffect(
                viewModel,
            ) {
                CheckoutEventsCollectJob(
                    viewModel,
                    launcher,
                    context,
                    viewModelScope,
                    savedValue,
                    onFinish as MutableState<(CheckoutLaunchResult) -> Unit>,
                    pendingValue as MutableState<Job?>,
                    holder,
                )
            }

            // Selectors 2 and 3 of ScreenActionHandler are handed to two other registrations,
            // matching selectors 0 and 1 used above.
            AbstractCheckoutEncoder.LocaleProvider(ScreenActionHandler(viewModel, 2), v_2.wrap(currentComposer), 0)
            jm.c_2.e(ScreenActionHandler(viewModel, 3) as (Any?) -> Unit)
            // Selector 4 copies the checkout params' custom message into the state, once.
            LaunchedEffect(viewModel) {
                viewModel.updateState(ScreenActionHandler(viewModel, 4) as (PaymentUiState) -> PaymentUiState)
            }

            // collectAsState recomposes this function whenever the view model publishes a new
            // state.
            val uiState = viewModel.uiState.collectAsState()
            // Any null link in the chain makes mode null, and that null is passed on to jb.d_2.f.
            val mode = uiState.value.orderState.order?.uiSettings?.mode

            jb.d_2.f(
                mode,
                CheckoutScreenLambda(viewModel, sheetState, isShown, holder, uiState, savedValue) as @Composable () -> Unit,
            )
        }

        /**
         * @brief Extracts all digits from a string and returns a new string
         * containing only those digits, in their original order.
         */
        @JvmStatic
        fun String.extractDigits(): String {
            return buildString {
                for (char in this@extractDigits) {
                    // Char.isDigit accepts any Unicode decimal digit, not only ASCII, so "a1b٢"
                    // gives "1٢".
                    if (char.isDigit()) append(char)
                }
            }
        }
    }
}
