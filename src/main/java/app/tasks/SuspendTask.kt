/*
 * Runs one of two suspending calls on the config held in p1, picking the call by an integer id and
 * casting its untyped arguments inside. Id 7 copies a CreateOrder into a CreateOrderDto, mapping
 * each item and the redirect and UI mode enums, then returns createOrder's result. Any other id
 * reads p2 as a nullable Locale and returns getPricePoints for Android.
 */
package app.tasks

import app.data.orders.ConfigHolder
import app.mappers.toDto
import dto.CreateOrderDto
import dto.CreateOrderItemDto
import dto.CreateRedirectSettingsDto
import dto.CreateUiSettingsDto
import dto.Platform
import dto.RedirectMode
import dto.ThemeMode
import com.selbenor.android.sdk.common.api.models.common.Locale
import com.selbenor.android.sdk.common.api.models.order.CreateOrder
import com.selbenor.android.sdk.common.api.models.order.CreateRedirectMode
import com.selbenor.android.sdk.common.api.models.order.CreateUiMode

class SuspendTaskImpl(
    private val suspendTaskId: Int,
    private val p1: Any?,
    private val p2: Any?
) {

    /**
     * Returns Any? because the two branches yield different types, so callers must cast the result
     * to what their id produces.
     */
    suspend fun run(): Any? {
        return when (suspendTaskId) {

            // The inner return leaves run directly, with the same value the when expression would
            // give.
            7 -> {
                val client = (p1 as ConfigHolder).config
                // p2 must be a non-null CreateOrder here, or the cast throws ClassCastException.
                val request = p2 as CreateOrder

                return client.createOrder(CreateOrderDto(
                    items = request.items.map { it ->
                        CreateOrderItemDto(
                            sku = it.sku,
                            name = it.name,
                            description = it.description,
                            imageUrl = it.imageUrl,
                            quantity = it.quantity
                        )
                    },
                    playerId = request.playerId,
                    backToGameUrl = request.backToGameUrl,
                    metadata = request.metadata,
                    locale = request.locale?.toDto(),
                    priceTemplateId = request.priceTemplateId,
                    redirectSettings = request.redirectSettings?.let {
                        // Null redirect settings stay null instead of getting a default mode.
                        CreateRedirectSettingsDto(
                            mode = when (it.mode) {
                                CreateRedirectMode.NO_REDIRECT -> RedirectMode.NO_REDIRECT
                                CreateRedirectMode.IMMEDIATE -> RedirectMode.IMMEDIATE
                                CreateRedirectMode.DELAYED -> RedirectMode.DELAYED
                            },
                            delaySeconds = it.delaySeconds
                        )
                    },
                    uiSettings = request.uiSettings?.let {
                        CreateUiSettingsDto(
                            when (it.mode) {
                                CreateUiMode.AUTO -> ThemeMode.AUTO
                                CreateUiMode.DARK -> ThemeMode.DARK
                                CreateUiMode.LIGHT -> ThemeMode.LIGHT
                            }
                        )
                    },
                ))

            }

            else -> kotlin.run {
                val client = (p1 as ConfigHolder).config
                // A null p2 passes the cast and sends a null locale to getPricePoints.
                val firstArg = p2 as Locale?
                client.getPricePoints(firstArg?.toDto(), Platform.ANDROID)
            }
        }
    }
}
