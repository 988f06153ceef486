@file:JvmName("CheckoutItemKt")

package com.selbenor.android.sdk.checkout.core.api.models

/**
 * Top-level function for building CheckoutItem.
 * You may use this top-level function with default nullable values: the ones that aren't passed
 * are just left as null.
 * SKU must be passed.
 */
fun CheckoutItem(
    sku: String,
    name: String? = null,
    description: String? = null,
    imageUrl: String? = null,
    quantity: Int? = null,
): CheckoutItem? =
    CheckoutItem.Builder().sku(sku).name(name).description(description).imageUrl(imageUrl)
        .quantity(quantity).build()

/**
 * Top-level function for building CheckoutItem.
 * Can be used as a DSL builder: set the builder's properties inside the block.
 * SKU must be set.
 */
fun CheckoutItem(block: CheckoutItem.Builder.() -> Unit) = CheckoutItem.Builder().apply(block).build()
