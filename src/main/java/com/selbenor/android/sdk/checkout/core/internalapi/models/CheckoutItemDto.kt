/*
 * Serializable, parcelable checkout item in which only sku is required; any other field missing on
 * decode becomes null.
 */
package com.selbenor.android.sdk.checkout.core.internalapi.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
internal data class CheckoutItemDto(
    val sku: String,
    val name: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val quantity: Int? = null,
) : Parcelable
