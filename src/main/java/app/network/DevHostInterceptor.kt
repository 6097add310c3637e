/*
 * When built with useDevHost true, swaps company.example for company-dev.example in each request's
 * host; otherwise requests pass with the same URL.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response

internal class DevHostInterceptor(private val useDevHost: Boolean) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        val urlBuilder = originalRequest.url.newBuilder()

        if (useDevHost) {
            // replace acts on the substring anywhere in the host, so api.company.example becomes
            // api.company-dev.example, and other hosts stay as they are.
            urlBuilder.host(originalRequest.url.host.replace("company.example", "company-dev.example"))
        }

        val requestBuilder = originalRequest.newBuilder()
        requestBuilder.url(urlBuilder.build())

        return chain.proceed(requestBuilder.build())
    }
}
