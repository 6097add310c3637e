/*
 * OkHttp interceptor that rewrites the caching headers of each response passing through it, so the
 * response can be cached for 30 days whatever the server sent.
 */
package app.icons;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class CacheControlInterceptor implements Interceptor {
    public static final CacheControlInterceptor instance = new CacheControlInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        CacheControl cacheControl = (new CacheControl.Builder()).maxAge(30, TimeUnit.DAYS).build();
        return response.newBuilder().removeHeader("Pragma").removeHeader("Expires").header("Cache-Control", cacheControl.toString()).build();
    }
}
