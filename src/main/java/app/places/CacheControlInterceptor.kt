/*
 * Sets cache directives on each request according to connectivity: online requests accept
 * responses up to 60 seconds old, and offline ones read only from the cache.
 */
package app.places

import android.content.Context
import app.icons.AppHelper
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class CacheControlInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val finalRequest: Request

        if (AppHelper.isNetworkConnected(context)) {
            finalRequest = request.newBuilder()
                .header("Cache-Control", "public, max-age=60")
                .removeHeader("expires")
                .build()
        } else {
            // Cached responses up to 604800 seconds stale are accepted; with no cached copy,
            // OkHttp answers 504 instead of using the network.
            finalRequest = request.newBuilder()
                .header("Cache-Control", "public, only-if-cached, max-stale=604800")
                .removeHeader("expires")
                .build()
        }
        return chain.proceed(finalRequest)
    }
}
