/*
 * Adds a bearer token to each request passing through this OkHttp interceptor. The token is fixed
 * at construction, and intercept copies the request with an Authorization header before passing it
 * down the chain.
 */
package app.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
    public final String token;

    public AuthInterceptor(String str) {
        str.getClass();
        this.token = str;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        chain.getClass();
        Request request = chain.request().newBuilder().header("Authorization", "Bearer " + this.token).build();
        return chain.proceed(request);
    }
}
