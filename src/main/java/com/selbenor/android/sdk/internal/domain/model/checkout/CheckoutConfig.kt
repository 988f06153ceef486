/*
 * Parcelable checkout settings that CheckoutActivity reads from the "checkout_config" intent
 * extra. Only checkoutParams may be null, and toString labels the object CheckoutConfigDto.
 */
package com.selbenor.android.sdk.internal.domain.model.checkout

import android.os.Parcelable
import com.selbenor.android.sdk.checkout.core.internalapi.models.CheckoutParamsDto
import com.selbenor.android.sdk.common.api.models.order.Order
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class CheckoutConfig(
    val checkoutParams: CheckoutParamsDto?,
    val order: Order,
    val selbenorInstanceName: String
) : Parcelable {
    override fun toString(): String =
        "CheckoutConfigDto(checkoutParams=$checkoutParams, order=$order, selbenorInstanceName=$selbenorInstanceName)"
}
