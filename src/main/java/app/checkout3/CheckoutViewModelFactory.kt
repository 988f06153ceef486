package app.checkout3

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker
import app.analytics.TrackingCategory
import app.analytics.TrackingConfig
import app.bridge.TaggedHolder
import app.combine.PairedSource
import app.coroutine.DispatcherHolder
import app.coroutine.ExecutorDispatcher
import app.coroutine.ScopeFactory
import app.coroutine3.PaylinkLocalDataSource
import app.core.Wrapper
import app.data.DispatchedUseCase
import app.data.RepositoryUseCase
import app.device.DeviceInfoProvider
import app.diagnostics.AppLogger
import app.dispatch.MappedProvider
import app.dispatch.StaticDispatcherProvider
import app.logging.LoggingInterceptor
import app.mapping.ContextMapper
import app.provider.StaticProvider
import app.rules.ContextRule
import app.rules.IndexedRule
import app.serial.numeric.AppComponentHolder
import app.shared.ApiClientBuilder
import app.shared.CompositeAdapter
import app.shared.RequestInterceptor
import app.shared.TypedAdapter
import app.shutdown.ShutdownTask
import app.tracking.TrackingUseCase
import app.ui.delegate.DelegatingWrapper
import app.usecase.CombinedUseCase
import app.usecase.RemoteUseCase
import app.usecase.SimpleUseCase
import app.websocket.WebSocketManager
import api.payment.PaymentApi
import api.payment.UserApi
import capture.AmplitudeNetworkInterceptor
import capture.CaptureRule
import capture.FilterChain
import com.selbenor.android.sdk.internal.domain.model.checkout.CheckoutConfig
import com.google.gson.Gson
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import registry.SelbenorRegistry
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import text.ServiceLocator

class CheckoutViewModelFactory(
    val checkoutState: CheckoutConfig,
    val context: Context,
    val locale: Locale,
) : ViewModelProvider.Factory {

    /**
     * Only CheckoutViewModel and its supertypes are built here; the unchecked cast to T is valid
     * because isAssignableFrom holds.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        if (modelClass.isAssignableFrom(CheckoutViewModel::class.java)) {


            val paywallInstance = SelbenorRegistry.getInstance(checkoutState.instanceId)
            val selbenorConfig = paywallInstance.config

            // Matches every host and every status from 400 through 599, which is 200 codes
            // covering client and server errors.
            val captureRules = CaptureRule(
                hosts = listOf("*"),
                statusCodes = (400..599).toList()
            )


            val filterChain = FilterChain(listOf(captureRules))
            val amplitudeInterceptor = AmplitudeNetworkInterceptor(filterChain)

            val amplitude: AnalyticsTracker? = if ("".isNotBlank()) {
                val trackingConfig = TrackingConfig(
                    context,
                    TaggedHolder(paywallInstance, 22),
                    setOf(
                        TrackingCategory.SESSIONS,
                        TrackingCategory.APP_LIFECYCLES,
                    )
                )
                AnalyticsTracker(
                    trackingConfig,
                    ServiceLocator(14),
                    ScopeFactory.createScope(ScopeFactory.newJob()),
                    ExecutorDispatcher(Executors.newCachedThreadPool()),
                    ExecutorDispatcher(Executors.newSingleThreadExecutor()),
                    ExecutorDispatcher(Executors.newSingleThreadExecutor())
                ).apply {
                    try {
                        Runtime.getRuntime().addShutdownHook(ShutdownTask(this, 2))
                    } catch (e: IllegalStateException) {
                        // The JVM is already shutting down; no hook can be added.
                    }
                    (trackingConfig.context as Application)
                        .registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
                    this.add(amplitudeInterceptor)
                    amplitudeInterceptor.amplitude = this
                }
            } else null

            val deviceInfo = DeviceInfoProvider(context)
            val requestInterceptor = RequestInterceptor(3, amplitude, deviceInfo)
            // The 60 s connect and read timeouts and the 30 s write timeout set here carry over to
            // every client later derived with newBuilder.
            val baseHttpClient = OkHttpClient.Builder().apply {

                // The config logger must be non-null, or building the client throws
                // NullPointerException.
                selbenorConfig.logger!!.let {
                    if (amplitude != null) {
                        this.addNetworkInterceptor(amplitudeInterceptor)
                    }
                }


            }
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build()

            // LoggingInterceptor is added to this derived client only, so the websocket client
            // built from baseHttpClient does not get it. Derived clients share the base client's
            // connection pool.
            val httpClient = baseHttpClient.newBuilder()
                .addInterceptor(LoggingInterceptor())
                .build()

            val logger = selbenorConfig.logger
            val gson = Gson()
            val apiClientBuilder = ApiClientBuilder(gson,logger)

            // Retrofit rejects a base URL that does not end in "/", so keep the trailing slash.
            val retrofit = Retrofit.Builder()
                .client(httpClient)
                .baseUrl("https://pay-api.payments.example/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

            val payApiMethods = retrofit.create(PaymentApi::class.java)
            // Fails early with NullPointerException rather than passing a null API into the
            // wrapper.
            val gsonWrapper =
                Wrapper(ServiceLocator(Objects.requireNonNull(payApiMethods), gson, logger))

            // Pings every 20 seconds to keep the socket alive. The timeouts still come from
            // baseHttpClient.
            val websocketHttpClient =
                baseHttpClient.newBuilder().pingInterval(20, TimeUnit.SECONDS).build()
            val wssManager =
                WebSocketManager(websocketHttpClient, apiClientBuilder, requestInterceptor, logger)

            val contentType =
                "application/json; charset=UTF-8".toMediaType()
            // Uses kotlinx serialization with this JSON content type instead of Gson. It copies
            // httpClient, so these requests also go through LoggingInterceptor.
            val vaultRetrofit = Retrofit.Builder()
                .client(httpClient.newBuilder().build())
                .baseUrl("https://my-api.payments.example/")
                .addConverterFactory(
                    AppComponentHolder.getComponent().asConverterFactory(contentType)
                )   .build()
            val vaultAPI: UserApi = vaultRetrofit.create(UserApi::class.java)
            val vault = Wrapper(Objects.requireNonNull(vaultAPI), logger)

            val contactProvider =
                PaylinkLocalDataSource(context = context, errorHandler = logger)

            val staticDispatcherProvider =
                StaticDispatcherProvider(
                    vault,
                    contactProvider,
                    logger,
                    DispatcherHolder.io
                )

            val compositeAdapter = CompositeAdapter(context, 13)
            val delegatingWrapper = DelegatingWrapper(13)
            val typedAdapter = TypedAdapter(9)
            val wrapperProvider = MappedProvider(delegatingWrapper, 17)
            val adapterProvider = MappedProvider(typedAdapter, 24)
            val pairedSource = PairedSource(compositeAdapter, delegatingWrapper)
            val rule0 = IndexedRule(0)
            val contextMapper = ContextMapper(compositeAdapter)
            val contextRule = ContextRule(compositeAdapter)
            val rule2 = IndexedRule(2)
            val rule3 = IndexedRule(3)
            val simpleUseCase28 = SimpleUseCase(28)
            val simpleUseCase21 = SimpleUseCase(21)
            val simpleUseCase22 = SimpleUseCase(22)
            val simpleUseCase26 = SimpleUseCase(26)
            val rule4 = IndexedRule(4)
            val rule5 = IndexedRule(5)
            val simpleUseCase25 = SimpleUseCase(25)
            val simpleUseCase27 = SimpleUseCase(27)
            val rule1 = IndexedRule(1)
            val simpleUseCase29 = SimpleUseCase(29)
            val simpleUseCase23 = SimpleUseCase(23)
            // Several dependencies below share a type and a constructor argument, so only their
            // position in the CheckoutViewModel call tells them apart.
            val firstRepositoryUseCase = RepositoryUseCase(gsonWrapper)
            val secondRepositoryUseCase = RepositoryUseCase(gsonWrapper)
            val firstRemoteUseCase = RemoteUseCase(gsonWrapper)
            val ordersHolder = TaggedHolder(paywallInstance.orders)
            val secondRemoteUseCase = RemoteUseCase(gsonWrapper)
            val thirdRepositoryUseCase = RepositoryUseCase(gsonWrapper)
            val staticProvider = StaticProvider(29)
            val fourthRepositoryUseCase = RepositoryUseCase(gsonWrapper)
            val simpleUseCase1 = SimpleUseCase(1)
            val remoteRequestInterceptor = RequestInterceptor(gsonWrapper)
            val firstTrackingUseCase = TrackingUseCase(staticDispatcherProvider)
            val secondTrackingUseCase = TrackingUseCase(staticDispatcherProvider)
            val thirdTrackingUseCase = TrackingUseCase(staticDispatcherProvider)
            val firstDispatchedUseCase = DispatchedUseCase(staticDispatcherProvider)
            val secondDispatchedUseCase = DispatchedUseCase(staticDispatcherProvider)
            // A separate ContextMapper from contextMapper, though both wrap the same
            // compositeAdapter.
            val secondContextMapper = ContextMapper(compositeAdapter)
            val firstCombinedUseCase = CombinedUseCase(gsonWrapper, staticDispatcherProvider)
            val dispatchedApiClientBuilder = ApiClientBuilder(gsonWrapper, staticDispatcherProvider)
            val dispatchedAdapter = CompositeAdapter(gsonWrapper, staticDispatcherProvider)
            val simpleUseCase0 = SimpleUseCase(0)
            val secondCombinedUseCase = CombinedUseCase(gsonWrapper, staticDispatcherProvider)
            val dispatchedWrapper = Wrapper(5, gsonWrapper, staticDispatcherProvider)
            // Reuses simpleUseCase23 and simpleUseCase25, the same objects that
            // aggregateInterceptor receives.
            val combinedSimpleUseCase = SimpleUseCase(simpleUseCase23, simpleUseCase25)
            // The rules and use cases given here are the same instances that are passed to
            // CheckoutViewModel directly, not copies.
            val aggregateInterceptor = RequestInterceptor(
                contextMapper,
                rule0,
                rule2,
                rule3,
                simpleUseCase28,
                simpleUseCase23,
                simpleUseCase25,
                simpleUseCase27,
                rule1,
                simpleUseCase29,
                contextRule
            )
            val thirdDispatchedUseCase = DispatchedUseCase(staticDispatcherProvider)
            val thirdRemoteUseCase = RemoteUseCase(gsonWrapper)

            // Many arguments share a type, so the compiler cannot catch a swap. The order must
            // follow the constructor's parameter list. For example, secondRepositoryUseCase comes
            // first and firstRepositoryUseCase comes much later.
            return CheckoutViewModel(
                secondRepositoryUseCase,
                firstRemoteUseCase,
                ordersHolder,
                secondRemoteUseCase,
                thirdRepositoryUseCase,
                staticProvider,
                fourthRepositoryUseCase,
                wssManager,
                simpleUseCase1,
                remoteRequestInterceptor,
                firstTrackingUseCase,
                secondTrackingUseCase,
                thirdTrackingUseCase,
                firstDispatchedUseCase,
                secondDispatchedUseCase,
                wrapperProvider,
                adapterProvider,
                secondContextMapper,
                pairedSource,
                firstCombinedUseCase,
                dispatchedApiClientBuilder,
                dispatchedAdapter,
                simpleUseCase0,
                secondCombinedUseCase,
                dispatchedWrapper,
                combinedSimpleUseCase,
                aggregateInterceptor,
                rule0,
                rule2,
                rule3,
                simpleUseCase28,
                simpleUseCase21,
                simpleUseCase22,
                simpleUseCase26,
                rule4,
                rule5,
                simpleUseCase25,
                firstRepositoryUseCase,
                simpleUseCase27,
                rule1,
                simpleUseCase29,
                contextMapper,
                contextRule,
                thirdDispatchedUseCase,
                thirdRemoteUseCase,
                requestInterceptor,
                checkoutState,
                logger,
                locale
            ) as T
        }
        // Any other requested class is reported through AppLogger.fail.
        AppLogger.fail("Unknown ViewModel class")
        return null as T
    }
}
