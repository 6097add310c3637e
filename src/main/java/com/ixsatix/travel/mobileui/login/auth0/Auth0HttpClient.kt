package com.ixsatix.travel.mobileui.login.auth0

import com.auth0.android.Auth0
import com.auth0.android.request.HttpMethod
import com.auth0.android.request.NetworkingClient
import com.auth0.android.request.RequestOptions
import com.auth0.android.request.ServerResponse
import com.google.gson.Gson
import com.ixsatix.travel.remote.utils.BaseUrlOverrideInterceptor
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The Auth0 SDK's HTTP client, built like the app's other clients (BaseUrlOverrideInterceptor, so the
 * stubs.server setting reaches it): GET parameters go in the query, others as a JSON body, as the
 * SDK's DefaultClient sends them.
 */
class Auth0HttpClient : NetworkingClient {
    private val client = OkHttpClient.Builder().addInterceptor(BaseUrlOverrideInterceptor()).build()

    override fun load(url: String, options: RequestOptions): ServerResponse {
        val request = Request.Builder()
        options.headers.forEach { (name, value) -> request.header(name, value) }
        if (options.method is HttpMethod.GET) {
            val query = url.toHttpUrl().newBuilder()
            options.parameters.forEach { (name, value) -> query.addQueryParameter(name, value.toString()) }
            request.url(query.build()).get()
        } else {
            request.url(url).method(options.method.toString(), Gson().toJson(options.parameters).toRequestBody(JSON))
        }
        val response = client.newCall(request.build()).execute()
        return ServerResponse(response.code, response.body!!.byteStream(), response.headers.toMultimap())
    }

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()

        /** The account for these settings, its requests sent by this client. */
        @JvmStatic
        fun account(clientId: String, domain: String): Auth0 = Auth0(clientId, domain).apply { networkingClient = Auth0HttpClient() }
    }
}
