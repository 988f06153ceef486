/*
 * Gathers the items with optional player, pricing, locale, message, redirect and UI settings into
 * one value that kotlinx.serialization can encode and Android can parcel.
 */
package com.selbenor.android.sdk.checkout.core.internalapi.models

import android.os.Parcelable
import com.selbenor.android.sdk.common.api.models.common.Locale
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
internal data class CheckoutParamsDto(
    val items: List<CheckoutItemDto>,
    val playerId: String? = null,
    val metadata: Map<String, String>? = null,
    val priceTemplateId: String? = null,
    val locale: Locale? = null,
    val customMessage: String? = null,
    val backToGameUrl: String? = null,
    val redirectSettings: RedirectSettingsDto? = null,
    val uiSettings: UiSettingsDto? = null,
) : Parcelable
