package app.ui.support

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalResources
import app.compose.lambdas.KeyedFunction2 as CountdownRestart
import app.material3.TextComposables
import app.material3.Typography
import app.material3.TypographyLocals
import app.textlayout.TextAlign
import app.ui.e0_2
import app.ui.f0_2
import com.pribezo.shooter.galaxy.attack.R
import j1.v_2 as ComposerImpl
import java.util.Arrays
import app.checkoutmapping.CheckoutParamsMapper
import registry.SelbenorRegistry
import com.selbenor.android.sdk.checkout.core.api.models.CheckoutItem
import com.selbenor.android.sdk.checkout.core.api.models.CheckoutParams
import com.selbenor.android.sdk.checkout.core.api.models.RedirectMode
import com.selbenor.android.sdk.checkout.core.api.models.UiMode
import com.selbenor.android.sdk.checkout.core.internalapi.models.CheckoutParamsDto
import com.selbenor.android.sdk.common.api.Selbenor
import com.selbenor.android.sdk.common.api.OrdersApi
import com.selbenor.android.sdk.common.api.models.order.CreateOrder
import com.selbenor.android.sdk.common.api.models.order.CreateOrderItem
import com.selbenor.android.sdk.common.api.models.order.CreateRedirectMode
import com.selbenor.android.sdk.common.api.models.order.CreateRedirectSettings
import com.selbenor.android.sdk.common.api.models.order.CreateUiMode
import com.selbenor.android.sdk.common.api.models.order.CreateUiSettings
import com.selbenor.android.sdk.common.api.models.order.Order
import com.selbenor.android.sdk.common.api.result.ApiError
import com.selbenor.android.sdk.common.api.result.ApiResult
import com.selbenor.android.sdk.internal.CheckoutActivity
import com.selbenor.android.sdk.internal.domain.model.checkout.CheckoutConfig
import com.safedk.android.utils.Logger

/**
 * The checkout launch: creates or reads the order and starts CheckoutActivity with it; and the
 * redirect countdown of the payment's end. The other members of this R8-merged class are in
 * AppHelpersOther.kt.
 */
abstract class AppHelpers {
    companion object {
        /**
         * Fetches an existing order by ID and opens CheckoutActivity for it. On success it returns
         * that order's id, and on failure the SDK error. Only the ID is needed here, so the
         * checkout config carries no CheckoutParams DTO.
         */
        @JvmStatic
        suspend fun presentCheckoutForOrder(selbenor: Selbenor, context: Context, orderId: String): ApiResult<String> {
            // A blank ID such as "   " fails at once with BadRequest, before any call to the
            // orders API.
            if (orderId.isBlank()) {
                return ApiResult.Failure(ApiError.BadRequest("Order ID cannot be blank"))
            }
            val orders: OrdersApi = selbenor.orders
            val result = orders.get(orderId)
            if (result is ApiResult.Success) {
                // Exceptions from building the config or starting the activity become
                // ApiError.Unknown. Exceptions thrown by orders.get itself are not caught here.
                try {
                    val config = CheckoutConfig(null,
                        result.value as Order, selbenor.config.instanceName)
                    val intent = Intent(context, CheckoutActivity::class.java)
                    intent.putExtra("checkout_config", config)
                    startActivityCompat(context, intent)
                    return ApiResult.Success((result.value as Order).id)
                } catch (e: Exception) {
                    return ApiResult.Failure(ApiError.Unknown("Failed to present checkout UI: " + e.message))
                }
            }
            // A failed lookup passes its ApiError through unchanged.
            if (result is ApiResult.Failure) {
                return ApiResult.Failure(result.error)
            }
            // Reached only when the result is neither Success nor Failure.
            throw NoWhenBranchMatchedException()
        }

        /**
         * Creates a new order from the caller's CheckoutParams and then opens CheckoutActivity for
         * it. The function returns the new order's id, or the first failure met along the way.
         */
        @JvmStatic
        suspend fun presentCheckout(
            selbenor: Selbenor,
            context: Context,
            params: CheckoutParams,
        ): ApiResult<String> {
            // An explicit playerId in params wins. Otherwise the registry's stored player ID for
            // this instance name is used. If neither exists, the function returns PlayerIdNotSet
            // before any order is created.
            val playerId = params.playerId ?: run {
                val selbenorInstance = SelbenorRegistry.getInstance(selbenor.config.instanceName)
                selbenorInstance.playerIdState.reference.get()
                    ?: return ApiResult.Failure(ApiError.PlayerIdNotSet)
            }
            val ordersApi: OrdersApi = selbenor.orders
            // Each CheckoutItem maps one-to-one, in order, to a CreateOrderItem with the same sku,
            // name, description, image and quantity.
            val orderItems = params.items.map { item: CheckoutItem ->
                CreateOrderItem(item.sku, item.name, item.description, item.imageUrl, item.quantity)
            }

            val redirectScheme =
                "selbenor-browser-redirect://" + context.applicationContext.applicationContext.packageName
            // Null redirect settings stay null. Otherwise the mode is mapped name for name and
            // delaySeconds is passed on as given.
            val redirectSettings = params.redirectSettings?.let {
                val mode = when (it.mode) {
                    RedirectMode.NO_REDIRECT -> CreateRedirectMode.NO_REDIRECT
                    RedirectMode.IMMEDIATE -> CreateRedirectMode.IMMEDIATE
                    RedirectMode.DELAYED -> CreateRedirectMode.DELAYED
                }
                CreateRedirectSettings(mode, it.delaySeconds)
            }

            // UI settings follow the same rule: null stays null, and AUTO, DARK and LIGHT map to
            // their Create counterparts.
            val uiSettings = params.uiSettings?.let {
                val mode = when (it.mode) {
                    UiMode.AUTO -> CreateUiMode.AUTO
                    UiMode.DARK -> CreateUiMode.DARK
                    UiMode.LIGHT -> CreateUiMode.LIGHT
                }
                CreateUiSettings(mode)
            }

            // The CreateOrder arguments are positional, so their order must match the constructor:
            // player, items, metadata, price template, redirect scheme, locale, redirect settings,
            // then UI settings.
            return when (
                val creationResult = ordersApi.create(
                    CreateOrder(
                        playerId,
                        orderItems,
                        params.metadata,
                        params.priceTemplateId,
                        redirectScheme,
                        params.locale,
                        redirectSettings,
                        uiSettings
                    ),
                )
            ) {
                is ApiResult.Success -> {
                    try {
                        // Unlike presentCheckoutForOrder, this path hands the mapped params to the
                        // activity along with the created order. A mapper exception is caught
                        // below like any launch error.
                        val checkoutParamsDto: CheckoutParamsDto = CheckoutParamsMapper.toDto(params)
                        val order = creationResult.value as Order
                        val config = CheckoutConfig(checkoutParamsDto, order,
                            selbenor.config.instanceName)
                        val intent = Intent(context, CheckoutActivity::class.java).apply {
                            putExtra("checkout_config", config)
                        }
                        startActivityCompat(context, intent)
                        ApiResult.Success((creationResult.value as Order).id)
                    } catch (e: Exception) {
                        ApiResult.Failure(ApiError.Unknown("Failed to launch checkout UI: " + e.message))
                    }
                }

                is ApiResult.Failure -> {
                    // Order-creation errors are returned as they came from the API.
                    ApiResult.Failure(creationResult.error)
                }
            }
        }

        /**
         * Starts the given intent from the given context, and does nothing when the intent is
         * null.
         */
        @JvmStatic
        fun startActivityCompat(context: Context, intent: Intent?) {
            // The log line is written before the null check, so it appears even when no activity
            // is started.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }

        /**
         * Composable body that shows the pluralised redirect countdown text for the given number
         * of seconds.
         */
        @JvmStatic
        fun redirectCountdown(seconds: Int, changed: Int, composer: Composer) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(802902236)
            // When the caller's changed bits leave the seconds slot undecided, the composer is
            // asked directly. For example, with changed = 0, a new seconds value gives dirty = 4
            // and an unchanged one gives dirty = 2.
            val dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(seconds)) 4 else 2) or changed
            } else {
                changed
            }
            // With dirty = 2 the low bits equal 2 and bit 0 is clear, so the text is not rebuilt
            // and the group is skipped. Any other combination recomposes the body.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val formatArgs = arrayOf<Any?>(seconds)
                // The seconds value does two jobs: it picks the plural form for the current
                // locale, and it fills the message's format argument.
                val quantityString = (composerImpl.consume(LocalResources) as Resources)
                    .getQuantityString(R.plurals.redirect_countdown_message, seconds, *Arrays.copyOf(formatArgs, 1))
                val textStyle = (composerImpl.consume(TypographyLocals.localTypography) as Typography).bodyMedium
                TextComposables.text(quantityString, null, e0_2.q(composerImpl.consume(f0_2.a)),
                    0L, null, 0L, TextAlign(3), 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 130042)
            } else {
                composerImpl.skipToGroupEnd()
            }
            // If a scope is returned, it is given a CountdownRestart that captures the same
            // seconds and changed values.
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = CountdownRestart(seconds, changed)
            }
        }
    }
}
