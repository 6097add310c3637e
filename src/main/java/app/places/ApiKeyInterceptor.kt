/*
 * Adds the API key as a "key" query parameter to every request URL, keeping existing parameters,
 * and proceeds with the rebuilt request.
 */
package app.places

import okhttp3.Interceptor
import okhttp3.Response

class ApiKeyInterceptor(private val apiKey: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
            .newBuilder()
            .addQueryParameter("key", apiKey)
            .build()
        return chain.proceed(
            request.newBuilder()
                .url(url)
                .build()
        )
    }
}
