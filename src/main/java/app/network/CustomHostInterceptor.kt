/*
 * Rewrites each request's host to customHost or defaultHost, picking one by the flag set through
 * CustomHostToggle. All three values are read afresh on every intercept, so a change applies from
 * the next request.
 */
package app.network

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class CustomHostInterceptor @Inject constructor() : Interceptor, CustomHostToggle {

    private var useCustomHost: Boolean = false

    var defaultHost: String? = null
    var customHost: String? = null

    override fun setUseCustomHost(useCustomHost: Boolean) {
        this.useCustomHost = useCustomHost
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val host = if (useCustomHost) customHost else defaultHost
        val request = chain.request()
        val originalUrlHost = request.url.host

        // A null or empty chosen host, or one already equal to the request's host, lets the
        // request through untouched.
        return if (host.isNullOrEmpty() || host == originalUrlHost) {
            chain.proceed(chain.request())
        } else {
            val url = request
                .url
                .newBuilder()
                .host(host)
                .build()
            val newRequest = request.newBuilder().url(url).build()
            return chain.proceed(newRequest)
        }
    }
}
