/*
 * Immutable data value that implements CheckoutItem for one item.
 */
package app.checkout.model

import com.selbenor.android.sdk.checkout.core.api.models.CheckoutItem

/**
 * Only sku must be non-null.
 */
internal data class CheckoutItemImpl(
    override val sku: String,
    override val name: String?,
    override val description: String?,
    override val imageUrl: String?,
    override val quantity: Int?
) : CheckoutItem
