package app.api;

import app.billing.api.OrderApi;

import com.selbenor.android.sdk.logging.api.Logger;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import app.checkout.ui.DefaultProviderFactory;

import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

import app.serial.numeric.AppComponentHolder;

public abstract class ApiFactory {
    /**
     * The base client is built lazily once and shared. Each API gets a derived client.
     */
    public static final Lazy clientLazy = LazyKt.lazy(new DefaultProviderFactory(5));

    public static OrderApi createApi(String str, Logger logger) {
        str.getClass();
        logger.getClass();
        // The derived client shares the base client's pool and dispatcher. Only it carries the
        // token interceptor, so the shared client stays without one.
        OkHttpClient client = ((OkHttpClient) clientLazy.getValue()).newBuilder().addInterceptor(new AuthInterceptor(str)).build();
        // The base URL ends in "/" so relative endpoint paths resolve beneath it. The system
        // property selbenor.api.baseUrl points it elsewhere, such as at a server on this machine.
        Retrofit retrofitBuild = new Retrofit.Builder().client(client).baseUrl(System.getProperty("selbenor.api.baseUrl", "https://api.checkout.example/")).addConverterFactory(KotlinSerializationConverterFactory.create(AppComponentHolder.getComponent(), MediaType.Companion.get("application/json; charset=UTF-8"))).build();
        retrofitBuild.getClass();
        Object objCreate = retrofitBuild.create(OrderApi.class);
        objCreate.getClass();
        return (OrderApi) objCreate;
    }
}
