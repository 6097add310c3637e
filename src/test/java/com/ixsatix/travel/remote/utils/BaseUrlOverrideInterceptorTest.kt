/*
 * Checks the interceptor that redirects requests to an address held in a system property. A
 * recording interceptor is placed after it and answers every call itself, so no network is used.
 * The property is cleared after each test.
 */
package com.ixsatix.travel.remote.utils

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BaseUrlOverrideInterceptorTest {

    /** Records the request the interceptor passes on, and answers it without any network. */
    private var seen: Request? = null
    /**
     * Order matters here: the override runs first, so the recorder sees the rewritten request.
     */
    private val client = OkHttpClient.Builder()
        .addInterceptor(BaseUrlOverrideInterceptor())
        .addInterceptor(Interceptor { chain ->
            seen = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("".toResponseBody()).build()
        })
        .build()

    @After
    fun clear() {
        System.clearProperty(BaseUrlOverrideInterceptor.PROPERTY)
    }

    /**
     * Executes the call and closes the response, then returns what the recorder saw; seen always
     * holds the latest request.
     */
    private fun call(url: String): Request {
        client.newCall(Request.Builder().url(url).build()).execute().close()
        return seen!!
    }

    @Test
    fun withTheSettingEveryRequestGoesToTheStandInNamingItsHost() {
        System.setProperty(BaseUrlOverrideInterceptor.PROPERTY, "http://127.0.0.1:8089/")
        val r = call("https://api.travelapp.example/5/mytrips?from=2030-01-01&to=2030-02-01")
        assertEquals("http://127.0.0.1:8089/5/mytrips?from=2030-01-01&to=2030-02-01", r.url.toString())
        assertEquals("api.travelapp.example", r.header("X-Original-Host"))
    }

    @Test
    fun withoutTheSettingRequestsAreUnchanged() {
        // An empty setting must count as no setting, so the URL passes through unchanged and no
        // original-host header is added.
        System.setProperty(BaseUrlOverrideInterceptor.PROPERTY, "")
        val r = call("https://maps.googleapis.com/maps/api/geocode/json?address=Amsterdam")
        assertEquals("https://maps.googleapis.com/maps/api/geocode/json?address=Amsterdam", r.url.toString())
        assertNull(r.header("X-Original-Host"))
    }
}
