/*
 * Builds a CheckoutViewModel and its collaborators whenever create is asked for a class that can
 * hold one. A registry instance, named by the checkout config, supplies the logger and the orders.
 * One base OkHttpClient sets the timeouts. Clients derived from it with newBuilder keep those
 * timeouts and add either logging, for the two Retrofit APIs, or a ping interval, for the web
 * socket. A single RequestInterceptor is shared by the socket manager and the view model.
 */
package app.checkout3

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.Wrapper
import app.coroutine3.PaylinkLocalDataSource
import app.logging.AppLogger
import app.logging.LoggingInterceptor
import app.serial.numeric.AppComponentHolder
import app.shared.ApiClientBuilder
import app.shared.CompositeAdapter
import app.shared.RequestInterceptor
import app.validation3.FieldValidator
import app.websocket.WebSocketManager
import api.payment.PaymentApi
import api.payment.UserApi
import com.selbenor.android.sdk.internal.domain.model.checkout.CheckoutConfig
import com.google.gson.Gson
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import registry.SelbenorRegistry
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import text.ServiceLocator

internal class CheckoutViewModelFactory(
    val checkoutState: CheckoutConfig,
    val context: Context,
    val locale: Locale,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        if (modelClass.isAssignableFrom(CheckoutViewModel::class.java)) {


            // The instance's config supplies the logger passed to every collaborator built below.
            val paywallInstance = SelbenorRegistry.getInstance(checkoutState.selbenorInstanceName)
            val selbenorConfig = paywallInstance.config

            // The checkout's analytics; its tracker (Amplitude) is configured only with a tracker
            // key, and that key is blank, so none is.
            val requestInterceptor = RequestInterceptor(3, null)
            // Connect and read time out after 60 seconds, writes after 30; clients derived through
            // newBuilder inherit these values.
            val baseHttpClient = OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build()

            // Only clients derived from this one get the LoggingInterceptor, so the web socket
            // client built from baseHttpClient has none.
            val httpClient = baseHttpClient.newBuilder()
                .addInterceptor(LoggingInterceptor())
                .build()

            val logger = selbenorConfig.logger
            // One Gson instance is shared by ApiClientBuilder, the payments converter and
            // ServiceLocator.
            val gson = Gson()
            val apiClientBuilder = ApiClientBuilder(gson,logger)

            // The base URL comes from the selbenor.payments.baseUrl system property, or from the
            // built-in default when that property is unset.
            val retrofit = Retrofit.Builder()
                .client(httpClient)
                .baseUrl(System.getProperty("selbenor.payments.baseUrl", "https://pay-api.payments.example/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

            val payApiMethods = retrofit.create(PaymentApi::class.java)
            // Fails early with NullPointerException rather than passing a null API into the
            // repository.
            val payments = ServiceLocator(Objects.requireNonNull(payApiMethods), gson, logger)

            // Pings every 20 seconds keep the socket checked, while the other timeouts come from
            // the base client.
            val websocketHttpClient =
                baseHttpClient.newBuilder().pingInterval(20, TimeUnit.SECONDS).build()
            val wssManager =
                WebSocketManager(websocketHttpClient, apiClientBuilder, requestInterceptor, logger)

            val contentType =
                "application/json; charset=UTF-8".toMediaType()
            // This second Retrofit reads selbenor.users.baseUrl and uses a fresh copy of the
            // logging client. Its JSON converter comes from the serialization component instead of
            // Gson.
            val vaultRetrofit = Retrofit.Builder()
                .client(httpClient.newBuilder().build())
                .baseUrl(System.getProperty("selbenor.users.baseUrl", "https://my-api.payments.example/"))
                .addConverterFactory(
                    AppComponentHolder.getComponent().asConverterFactory(contentType)
                )   .build()
            val vaultAPI: UserApi = vaultRetrofit.create(UserApi::class.java)
            val vault = Wrapper(Objects.requireNonNull(vaultAPI), logger)

            // The arguments must follow CheckoutViewModel's constructor order. The cast to T holds
            // because the check above proved that modelClass can hold a CheckoutViewModel.
            return CheckoutViewModel(
                payments,
                vault,
                PaylinkLocalDataSource(context, logger),
                paywallInstance.orders,
                wssManager,
                requestInterceptor,
                checkoutState,
                logger,
                locale,
                FieldValidator(CompositeAdapter(context, 13))
            ) as T
        }
        // Any other requested class is reported through AppLogger.error.
        AppLogger.error("Unknown ViewModel class")
        return null as T
    }
}

/** The factory under its R8 name, as the checkout screen's root calls it. */
internal typealias x_2 = CheckoutViewModelFactory
