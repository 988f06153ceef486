package com.selbenor.android.sdk.checkout.core.api.models

import com.selbenor.android.sdk.common.api.models.common.Locale
import app.checkout.model.CheckoutParamsImpl
import checks.Preconditions

/**
 * Represents the params needed for checkout. Builder with fluent interface available here,
 * or use a top-level function [CheckoutParams].
 */
interface CheckoutParams {

    /**
     * All fields start null, and the properties and chained methods share backing fields. Only
     * items is required; build() validates items and playerId and passes everything else through
     * unchecked.
     */
    class Builder {
        private var _items: List<CheckoutItem>? = null
        private var _playerId: String? = null
        private var _metadata: Map<String, String>? = null
        private var _priceTemplateId: String? = null
        private var _locale: Locale? = null
        private var _customMessage: String? = null
        private var _backToGameUrl: String? = null
        private var _redirectSettings: RedirectSettings? = null
        private var _uiSettings: UiSettings? = null

        var items: List<CheckoutItem>?
            get() = _items
            set(value) {
                _items = value
            }

        /**
         * Although deprecated, a playerId set here is still validated in build(), so a blank value
         * fails the whole build.
         */
        @Deprecated("This API is deprecated.")
        var playerId: String?
            get() = _playerId
            set(value) {
                _playerId = value
            }

        var metadata: Map<String, String>?
            get() = _metadata
            set(value) {
                _metadata = value
            }

        var priceTemplateId: String?
            get() = _priceTemplateId
            set(value) {
                _priceTemplateId = value
            }

        var locale: Locale?
            get() = _locale
            set(value) {
                _locale = value
            }

        var customMessage: String?
            get() = _customMessage
            set(value) {
                _customMessage = value
            }

        var backToGameUrl: String?
            get() = _backToGameUrl
            set(value) {
                _backToGameUrl = value
            }

        var redirectSettings: RedirectSettings?
            get() = _redirectSettings
            set(value) {
                _redirectSettings = value
            }

        var uiSettings: UiSettings?
            get() = _uiSettings
            set(value) {
                _uiSettings = value
            }

        /**
         * List of items the user wants to checkout.
         */
        fun items(items: List<CheckoutItem>): Builder {
            _items = items
            return this
        }

        /**
         * Player's id.
         */
        @Deprecated("This API is deprecated.")
        fun playerId(playerId: String): Builder {
            _playerId = playerId
            return this
        }

        /**
         * Metadata to be associated with the transaction.
         */
        fun metadata(metadata: Map<String, String>?): Builder {
            _metadata = metadata
            return this
        }
        /**
         * Price template id.
         */
        fun priceTemplateId(priceTemplateId: String?): Builder {
            _priceTemplateId = priceTemplateId
            return this
        }
        
        /**
         * Locale for checkout interface localization.
         */
        fun locale(locale: Locale?): Builder {
            _locale = locale
            return this
        }
        /**
         * Custom message to be displayed in the checkout interface.
         */
        fun customMessage(customMessage: String?): Builder {
            _customMessage = customMessage
            return this
        }

        /**
         * Settings for redirection. Nullable.
         */
        fun redirectSettings(redirectSettings: RedirectSettings?): Builder {
            _redirectSettings = redirectSettings
            return this
        }
        
        /**
         * Settings for UI elements. Nullable.
         */
        fun uiSettings(uiSettings: UiSettings?): Builder {
            _uiSettings = uiSettings
            return this
        }
        
        /**
         * URL for returning to the game or app after checkout completion.
         */
        fun backToGameUrl(backToGameUrl: String?): Builder {
            _backToGameUrl = backToGameUrl
            return this
        }

        /**
         * Build the CheckoutParams based on params provided via builder.
         */
        fun build(): CheckoutParams? {
            // A null list fails with IllegalStateException, an empty one with
            // IllegalArgumentException. The items in the list are not checked here.
            _items?.let {
                if (it.isEmpty()) {
                    Preconditions.fail("items cannot be empty")
                    return null
                }
            } ?: run {
                error("items are required")
                return null
            }

            // Leaving playerId null is allowed. Only a value that is set but empty or
            // whitespace-only rejects the build, for example " ".
            _playerId?.let {
                if (it.isBlank()) {
                    Preconditions.fail("playerId cannot be blank")
                    return null
                }
            }

            // The !! holds because the null case failed above. Metadata, locale, URLs and
            // settings are passed as given, with no checks on their contents.
            return CheckoutParamsImpl(
                items = _items!!,
                playerId = _playerId,
                metadata = _metadata,
                priceTemplateId = _priceTemplateId,
                locale = _locale,
                customMessage = _customMessage,
                backToGameUrl = _backToGameUrl,
                redirectSettings = _redirectSettings,
                uiSettings = _uiSettings
            )
        }
    }

    /**
     * List of items the user wants to checkout.
     */
    val items: List<CheckoutItem>

    /**
     * Player's id. Optional.
     */
    @Deprecated("This API is deprecated.")
    val playerId: String?

    /**
     * Metadata to be associated with the transaction.
     */
    val metadata: Map<String, String>?

    /**
     * Price template id.
     */
    val priceTemplateId: String?

    /**
     * Locale for checkout interface localization.
     */
    val locale: Locale?

    /**
     * Custom message to be displayed in the checkout interface.
     */
    val customMessage: String?

    /**
     * Settings for redirection.
     */
    val redirectSettings: RedirectSettings?

    /**
     * Settings for UI elements.
     */
    val uiSettings: UiSettings?

    /**
     * URL for returning to the game or app after checkout completion.
     */
    val backToGameUrl: String?
}
