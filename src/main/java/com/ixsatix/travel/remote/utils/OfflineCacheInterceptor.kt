package com.ixsatix.travel.remote.utils

import okhttp3.Interceptor

/**
 * online is asked on every request; while it gives true, requests pass through unchanged.
 */
class OfflineCacheInterceptor(
    private val online: () -> Boolean,
    private val duration: Long
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {

        var request = chain.request()

        // Offline: answer from the cache only, accepting entries up to duration seconds stale.
        if (!online()) {
            // only-if-cached makes OkHttp answer 504 on a cache miss instead of using the network.
            request = request.newBuilder()
                .header("Cache-Control", "public, only-if-cached, max-stale=$duration")
                .removeHeader("Pragma")
                .build()
        }

        return chain.proceed(request)
    }
}
