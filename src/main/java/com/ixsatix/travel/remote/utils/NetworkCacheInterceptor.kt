package com.ixsatix.travel.remote.utils

import okhttp3.Interceptor

/**
 * Marks every network response as cacheable for maxAge seconds, whatever the server sent, so the
 * shared cache can answer repeated requests.
 */
class NetworkCacheInterceptor(
    private val maxAge: Long
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val response = chain.proceed(chain.request())

        return response.newBuilder()
            .header("Cache-Control", "public, max-age=$maxAge")
            .removeHeader("Pragma")
            .build()
    }
}
