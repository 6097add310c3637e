/*
 * Sets fixed gzip and versioned JSON Accept headers, plus the Authorization token, on every
 * request before passing it down the chain.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response

internal class AuthHeaderInterceptor(private val authToken: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.newBuilder().build()
        val builder = request.newBuilder()
        builder.header("Accept-Encoding", "gzip")
        builder.header("Accept", "application/json; version=2")
        // The token is sent exactly as given, with no scheme prefix added.
        builder.header("Authorization", authToken)
        builder.url(url)
        return chain.proceed(builder.build())
    }
}
