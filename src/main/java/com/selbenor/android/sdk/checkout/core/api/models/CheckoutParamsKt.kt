@file:JvmName("CheckoutParamsKt")

package com.selbenor.android.sdk.checkout.core.api.models

import com.selbenor.android.sdk.common.api.models.common.Locale

/**
 * Top-level function for building CheckoutParams.
 * You may use this top-level function with default nullable values: the ones that aren't passed
 * are just left as null.
 * Items and player id must be passed.
 */
@Deprecated("This API is deprecated.")
fun CheckoutParams(
    items: List<CheckoutItem>,
    playerId: String,
    metadata: Map<String, String>? = null,
    priceTemplateId: String? = null,
    locale: Locale? = null,
    customMessage: String? = null,
    backToGameUrl: String? = null,
    redirectSettings: RedirectSettings? = null,
    uiSettings: UiSettings? = null
): CheckoutParams? =
    CheckoutParams.Builder()
        .items(items)
        .playerId(playerId)
        .metadata(metadata)
        .priceTemplateId(priceTemplateId)
        .locale(locale)
        .customMessage(customMessage)
        .backToGameUrl(backToGameUrl)
        .redirectSettings(redirectSettings)
        .uiSettings(uiSettings)
        .build()

/**
 * Top-level function for building CheckoutParams.
 * You may use this top-level function with default nullable values: the ones that aren't passed
 * are just left as null.
 * Items must be passed.
 */
fun CheckoutParams(
    items: List<CheckoutItem>,
    metadata: Map<String, String>? = null,
    priceTemplateId: String? = null,
    locale: Locale? = null,
    customMessage: String? = null,
    backToGameUrl: String? = null,
    redirectSettings: RedirectSettings? = null,
    uiSettings: UiSettings? = null
): CheckoutParams? =
    CheckoutParams.Builder()
        .items(items)
        .metadata(metadata)
        .priceTemplateId(priceTemplateId)
        .locale(locale)
        .customMessage(customMessage)
        .backToGameUrl(backToGameUrl)
        .redirectSettings(redirectSettings)
        .uiSettings(uiSettings)
        .build()


/**
 * Top-level function for building CheckoutParams.
 * Can be used as a DSL builder: set the builder's properties inside the block.
 * Items must be set.
 */
fun CheckoutParams(block: CheckoutParams.Builder.() -> Unit) = CheckoutParams.Builder().apply(block).build()
