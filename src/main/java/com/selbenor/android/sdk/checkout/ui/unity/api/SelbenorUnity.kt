/*
 * Lets a Unity game drive checkout through JSON strings and a listener. The constructor decodes
 * the config JSON, builds a SelbenorConfig and creates the SDK instance. presentCheckout and
 * startCheckout then launch checkout on the registry's coroutine scope for that instance name.
 * Each launch gets a fresh LaunchCheckoutCallback that passes the outcome to the single registered
 * CheckoutResultListener, with errors encoded as ApiErrorDto JSON. Both fields are volatile, and
 * dispose drops the instance.
 */
package com.selbenor.android.sdk.checkout.ui.unity.api

import android.app.Activity
import com.selbenor.android.sdk.checkout.core.api.callbacks.LaunchCheckoutCallback
import com.selbenor.android.sdk.checkout.core.api.launchCheckout
import com.selbenor.android.sdk.checkout.core.internalapi.models.CheckoutParamsDto
import com.selbenor.android.sdk.common.api.Selbenor
import com.selbenor.android.sdk.common.api.models.SelbenorConfig
import com.selbenor.android.sdk.common.api.result.ApiError
import com.selbenor.android.sdk.logging.api.Logger
import api.dto.serializers.ApiErrorDto
import api.dto.serializers.SelbenorConfigDto
import api.dto.serializers.ValidationErrorDetailDto
import selbenor.SelbenorInstance
import java.util.Objects
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import app.checkoutmapping.CheckoutParamsMapper
import registry.SelbenorRegistry
import app.serial.numeric.AppComponentHolder

@Suppress("UnusedPrivateProperty")
class SelbenorUnity @JvmOverloads constructor(
    activity: Activity,
    selbenorConfigJson: String,
    logger: Logger? = null,
) {
    /**
     * Holds at most one listener, and adding a listener replaces the previous one. It is read when
     * a result arrives rather than when checkout starts.
     */
    @Volatile
    private var checkoutResultListener: CheckoutResultListener? = null

    /**
     * Null only after dispose. Methods copy it to a local first, so a dispose on another thread
     * cannot null it between the check and the call.
     */
    @Volatile
    private var selbenorInstance: Selbenor? = null

    init {
        val json = AppComponentHolder.getComponent()
        val configDto = json.decodeFromString<SelbenorConfigDto>(selbenorConfigJson)

        // Passes the application context, not the Activity. requireNonNull throws
        // NullPointerException if that context is null.
        val config = SelbenorConfig.Builder(
            Objects.requireNonNull(activity.applicationContext.applicationContext),
            configDto.apiKey,
        )
            .logLevel(configDto.logLevel)
            .also { builder ->
                if (logger != null) {
                    builder.logger(logger)
                }
            }
            .instanceName(configDto.instanceName)
            .build()

        selbenorInstance = SelbenorInstance(config)
    }

    private fun createLaunchCheckoutCallback(): LaunchCheckoutCallback {
        return object : LaunchCheckoutCallback {
            override fun onError(error: ApiError) {
                sendErrorToUnity(error)
            }

            override fun onSuccess(orderId: String) {
                sendSuccessToUnity(orderId)
            }
        }
    }

    private fun sendErrorToUnity(error: ApiError) {
        val json = AppComponentHolder.getComponent()
        // Maps each ApiError kind to a snake_case kind string; for example, NotFound becomes
        // "not_found". Only Server adds a code and only Validation adds per-field details. Because
        // this when is an expression, it must cover every subtype, so a new subtype needs a branch
        // here.
        val errorDto = when (error) {
            is ApiError.Server -> ApiErrorDto("server", error.debugMessage, code = error.code)
            is ApiError.Validation -> ApiErrorDto(
                "validation",
                error.debugMessage,
                validationErrors = error.errors.map { ValidationErrorDetailDto(it.location, it.message, it.type) },
            )
            is ApiError.Network -> ApiErrorDto("network", error.debugMessage)
            is ApiError.Timeout -> ApiErrorDto("timeout", error.debugMessage)
            is ApiError.NotAuthorized -> ApiErrorDto("not_authorized", error.debugMessage)
            is ApiError.NotAuthenticated -> ApiErrorDto("not_authenticated", error.debugMessage)
            is ApiError.NotFound -> ApiErrorDto("not_found", error.debugMessage)
            is ApiError.BadRequest -> ApiErrorDto("bad_request", error.debugMessage)
            is ApiError.Conflict -> ApiErrorDto("conflict", error.debugMessage)
            is ApiError.RateLimitExceeded -> ApiErrorDto("rate_limit_exceeded", error.debugMessage)
            is ApiError.ServerUnavailable -> ApiErrorDto("server_unavailable", error.debugMessage)
            is ApiError.Unknown -> ApiErrorDto("unknown", error.debugMessage)
            is ApiError.PlayerIdNotSet -> ApiErrorDto("player_id_not_set", error.debugMessage)
        }
        // Encoding sits outside the try, so an encoding failure reaches the caller instead of
        // being logged.
        val errorJson = json.encodeToString(errorDto)
        @Suppress("TooGenericExceptionCaught")
        try {
            // If no listener is registered, the error is dropped. An exception thrown by the
            // listener is only logged and does not propagate further.
            checkoutResultListener?.onError(errorJson)
        } catch (e: Exception) {
            selbenorInstance?.config?.logger?.e("Unity bridge: failed to send error callback to Unity - ${e.message}", e)
        }
    }

    private fun sendSuccessToUnity(orderId: String) {
        @Suppress("TooGenericExceptionCaught")
        try {
            checkoutResultListener?.onSuccess(orderId)
        } catch (e: Exception) {
            selbenorInstance?.config?.logger?.e("Unity bridge: failed to send success callback to Unity - ${e.message}", e)
        }
    }

    /**
     * Results that arrive while no listener is set are lost, so register a listener before
     * starting checkout.
     */
    fun addCheckoutResultListener(listener: CheckoutResultListener) {
        this.checkoutResultListener = listener
    }

    fun clearPlayerId() {
        val selbenor = selbenorInstance
        if (selbenor != null) {
            selbenor.clearPlayerId()
        } else {
            // error() throws IllegalStateException here, whereas the checkout methods report a
            // missing instance through the listener.
            error("Selbenor instance is not initialized")
        }
    }

    /**
     * A second call finds null and does nothing. Afterwards the checkout methods send an "unknown"
     * error, and the player id methods throw.
     */
    fun dispose() {
        selbenorInstance?.dispose()
        selbenorInstance = null
    }

    fun presentCheckout(activity: Activity, orderId: String) {
        val selbenor = selbenorInstance
        if (selbenor == null) {
            sendErrorToUnity(ApiError.Unknown("Selbenor instance is not initialized"))
            return
        }
        // A blank id such as "" or "   " is reported as "bad_request", and nothing is launched.
        if (orderId.isBlank()) {
            sendErrorToUnity(ApiError.BadRequest("Order ID cannot be blank"))
            return
        }
        val callback = createLaunchCheckoutCallback()
        // Checkout runs on the coroutine scope registered for this instance name
        SelbenorRegistry.getInstance(selbenor.config.instanceName).scope.launch {
            selbenor.launchCheckout(activity, orderId, callback)
        }
    }

    fun removeCheckoutResultListener() {
        this.checkoutResultListener = null
    }

    fun setPlayerId(playerId: String) {
        val selbenor = selbenorInstance
        if (selbenor != null) {
            selbenor.setPlayerId(playerId)
        } else {
            error("Selbenor instance is not initialized")
        }
    }

    fun startCheckout(activity: Activity, checkoutParamsJson: String) {
        val selbenor = selbenorInstance
        if (selbenor == null) {
            sendErrorToUnity(ApiError.Unknown("Selbenor instance is not initialized"))
            return
        }
        // The try covers decoding, mapping and the launch call. Any failure becomes an "unknown"
        // error whose message is "Invalid checkout parameters: " followed by the exception
        // message. Failures inside the launched coroutine are not caught here.
        @Suppress("TooGenericExceptionCaught")
        try {
            val json = AppComponentHolder.getComponent()
            val paramsDto = json.decodeFromString<CheckoutParamsDto>(checkoutParamsJson)
            val checkoutParams = CheckoutParamsMapper.toCheckoutParams(paramsDto)
            val callback = createLaunchCheckoutCallback()
            SelbenorRegistry.getInstance(selbenor.config.instanceName).scope.launch {
                selbenor.launchCheckout(activity, checkoutParams, callback)
            }
        } catch (e: Exception) {
            sendErrorToUnity(ApiError.Unknown("Invalid checkout parameters: ${e.message}"))
        }
    }

    /** Gets each checkout's result: the order id, or the error as ApiErrorDto JSON. */
    interface CheckoutResultListener {
        fun onSuccess(orderId: String)

        /**
         * errorJson carries one of the kind strings set in sendErrorToUnity, such as "network" or
         * "timeout".
         */
        fun onError(errorJson: String)
    }
}
