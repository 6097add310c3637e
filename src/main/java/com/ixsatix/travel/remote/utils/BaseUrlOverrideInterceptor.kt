package com.ixsatix.travel.remote.utils

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor

/**
 * Sends every request to the server named by the system property stubs.server (for example
 * http://127.0.0.1:8089/, the stand-in server): scheme, host and port become that URL's, path and
 * query stay, and the original host goes in X-Original-Host. Read on each request; empty or absent
 * leaves requests unchanged. Add it after the interceptors that change the host.
 */
class BaseUrlOverrideInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val request = chain.request()
        val base = System.getProperty(PROPERTY)?.trim()?.takeIf { it.isNotEmpty() }
            ?: return chain.proceed(request)
        val target = requireNotNull(base.toHttpUrlOrNull()) { "$PROPERTY is not an http(s) URL: $base" }

        val url = request.url.newBuilder()
            .scheme(target.scheme)
            .host(target.host)
            .port(target.port)
            .build()
        return chain.proceed(request.newBuilder()
            .url(url)
            .header(HEADER, request.url.host)
            .build())
    }

    companion object {
        const val PROPERTY = "stubs.server"
        const val HEADER = "X-Original-Host"
    }
}
