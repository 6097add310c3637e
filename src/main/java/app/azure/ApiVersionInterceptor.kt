/*
 * Adds fixed settings to every outgoing OkHttp request: a ZUMO-API-VERSION query parameter of
 * 2.0.0 plus gzip and JSON headers. It then hands the rebuilt request down the chain.
 */
package app.azure

import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ApiVersionInterceptor: Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val url: HttpUrl = request.url.newBuilder().addQueryParameter("ZUMO-API-VERSION", "2.0.0").build()
        val requestBuilder: Request.Builder = request.newBuilder()
        // header replaces any value already set under that name, so these three override whatever
        // the caller set.
        requestBuilder.header("Accept-Encoding", "gzip")
        requestBuilder.header("Accept", "application/json")
        requestBuilder.header("Content-Type", "application/json")
        requestBuilder.url(url)
        return chain.proceed(requestBuilder.build())
    }

}
