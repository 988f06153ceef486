package com.selbenor.android.sdk.checkout.core.api.models

import app.checkout.model.CheckoutItemImpl
import checks.Preconditions

/**
 * Represents an item to be purchased with SKU. Builder with fluent interface available here,
 * or use a top-level function [CheckoutItem].
 */
interface CheckoutItem {

    /**
     * Both the properties and the chained methods write the same backing fields, so a DSL block
     * and fluent calls can be mixed and the last write wins.
     */
    class Builder {
        private var _sku: String? = null
        private var _name: String? = null
        private var _description: String? = null
        private var _imageUrl: String? = null
        private var _quantity: Int? = null

        var sku: String?
            get() = _sku
            set(value) {
                _sku = value
            }

        var name: String?
            get() = _name
            set(value) {
                _name = value
            }

        var description: String?
            get() = _description
            set(value) {
                _description = value
            }

        var imageUrl: String?
            get() = _imageUrl
            set(value) {
                _imageUrl = value
            }

        var quantity: Int?
            get() = _quantity
            set(value) {
                _quantity = value
            }

        /**
         * SKU (product's store identifier). Crucial for using the checkout.
         */
        fun sku(sku: String): Builder {
            _sku = sku
            return this
        }

        /**
         * Item's name.
         */
        fun name(name: String?): Builder {
            _name = name
            return this
        }

        /**
         * Item's description.
         */
        fun description(description: String?): Builder {
            _description = description
            return this
        }

        /**
         * Item's image url.
         */
        fun imageUrl(imageUrl: String?): Builder {
            _imageUrl = imageUrl
            return this
        }

        /**
         * Quantity of item to purchase.
         */
        fun quantity(quantity: Int?): Builder {
            _quantity = quantity
            return this
        }

        /**
         * Build the CheckoutItem based on params provided via builder.
         */
        fun build(): CheckoutItem? {
            // A null SKU fails with IllegalStateException, a blank one with
            // IllegalArgumentException. A SKU made only of whitespace counts as blank.
            _sku?.let {
                if (it.isBlank()) {
                    Preconditions.fail("sku cannot be blank")
                    return null
                }
            } ?: run {
                error("sku is required")
                return null
            }

            // The !! cannot fail because a null _sku failed above. The other fields are not
            // checked, so a zero or negative quantity still builds.
            return CheckoutItemImpl(
                sku = _sku!!,
                name = _name,
                description = _description,
                imageUrl = _imageUrl,
                quantity = _quantity
            )
        }
    }

    /**
     * SKU (product's store identifier). Crucial for using the checkout.
     */
    val sku: String

    /**
     * Item's name.
     */
    val name: String?

    /**
     * Item's description.
     */
    val description: String?

    /**
     * Item's image url.
     */
    val imageUrl: String?

    /**
     * Quantity of item to purchase.
     */
    val quantity: Int?
}
