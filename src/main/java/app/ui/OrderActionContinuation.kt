/*
 * A no-argument suspend function that runs one ConfigHolder API call picked by spec. target is
 * always cast to ConfigHolder, and input and extra are cast per branch. The secondary constructor
 * fixes spec to 2, the item lookup.
 */
package app.ui

import app.data.orders.ConfigHolder
import app.mappers.toDto
import com.selbenor.android.sdk.common.api.models.common.Locale
import com.selbenor.android.sdk.common.api.models.order.UpdateOrder
import dto.Platform
import dto.UpdateOrderRequestDto

/** Suspend actions selected by [spec]. */
class OrderActionContinuation(
    private val target: Any?, private val input: Any?, private val extra: Any?,
    private val spec: Int
) : suspend () -> Any? {

    constructor(config: ConfigHolder, ids: List<*>, locale: Locale?) : this(config, ids, locale, 2)

    override suspend fun invoke(): Any? {
        when (spec) {
            2 -> {
                val api = (target as ConfigHolder).config
                // The ids are sent as one comma-separated string; for example, [7, 9] becomes
                // "7,9".
                val ids = (input as List<*>).joinToString(",")
                val mapped = (extra as Locale?)?.toDto()
                return api.getItems(ids, mapped, Platform.ANDROID)
            }
            3 -> {
                val api = (target as ConfigHolder).config
                return api.consumeOrder(input as String, extra as String)
            }
            else -> {
                val api = (target as ConfigHolder).config
                val orderId = input as String
                return api.updateOrder(orderId, UpdateOrderRequestDto((extra as UpdateOrder).country))
            }
        }
    }
}
