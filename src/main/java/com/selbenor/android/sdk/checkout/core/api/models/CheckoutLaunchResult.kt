package com.selbenor.android.sdk.checkout.core.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the result of a checkout operation.
 * Returns either success with an order ID, cancellation, or error with a debug message.
 */
@Serializable
@Deprecated("This API is deprecated.")
sealed class CheckoutLaunchResult : Parcelable {
    /**
     * Successful checkout operation.
     * Contains the unique identifier of the order.
     */
    @Serializable
    @SerialName("success")
    @Parcelize
    class Success internal constructor(
        val orderId: String,
    ) : CheckoutLaunchResult() {
        /**
         * Equality covers only orderId, so two Success results with the same order are equal.
         * hashCode uses the same field to stay consistent.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Success
            return orderId == other.orderId
        }

        override fun hashCode(): Int = orderId.hashCode()

        /**
         * The order id is included here, so logged results show it.
         */
        override fun toString(): String = "Success(orderId='$orderId')"
    }

    /**
     * Checkout operation was canceled.
     */
    @Serializable
    @Parcelize
    object Canceled : CheckoutLaunchResult()

    /**
     * Checkout operation failed with an error.
     * Contains a debug message with details about the error.
     */
    @Serializable
    @SerialName("error")
    @Parcelize
    class Error internal constructor(
        val debugMessage: String,
    ) : CheckoutLaunchResult() {
        /**
         * Equality and hashCode use only debugMessage, following the same rule as Success.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Error
            return debugMessage == other.debugMessage
        }

        override fun hashCode(): Int = debugMessage.hashCode()

        override fun toString(): String = "Error(debugMessage='$debugMessage')"
    }
}
