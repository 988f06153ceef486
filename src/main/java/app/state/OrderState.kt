package app.state

import com.selbenor.android.sdk.common.api.models.order.Order

/**
 * Состояние заказа.
 *
 * Инкапсулирует все данные и состояния, связанные с заказом.
 */
data class OrderState(
    val order: Order? = null,
    val getting: Boolean = true,
    val updating: Boolean = false
)
