package com.ixsatix.travel.remote

import app.carservice.Identifiable
import app.network.MerchantHeaderInterceptor
import app.network.VariantDeserializer
import com.google.gson.GsonBuilder
import com.ixsatix.travel.remote.utils.BaseUrlOverrideInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.StubServer
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Clock

/**
 * The stand-in server on a free loopback port, with the app's setting (system property stubs.server)
 * pointing at it while open, and RoadmapService built like RemoteModule.provideRoadmapService builds it.
 */
class StandIn : AutoCloseable {
    private val console = ByteArrayOutputStream()
    private val server = StubServer(0, Clock.systemUTC(), PrintStream(console, true, "UTF-8"), true).start()
    private val previous: String? = System.getProperty(BaseUrlOverrideInterceptor.PROPERTY)

    init {
        System.setProperty(BaseUrlOverrideInterceptor.PROPERTY, "http://127.0.0.1:${server.port()}/")
    }

    fun roadmapService(token: String? = null): RoadmapService {
        val client = OkHttpClient.Builder()
            .addInterceptor(BaseUrlOverrideInterceptor())
            .addNetworkInterceptor(MerchantHeaderInterceptor(MERCHANT, token, null))
            .build()
        val gson = GsonBuilder()
            .registerTypeAdapter(Identifiable::class.java, VariantDeserializer.transportDeserializer)
            .create()
        return Retrofit.Builder()
            .baseUrl("https://api.travelapp.example/")
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(RoadmapService::class.java)
    }

    /** One of the app's Retrofit interfaces on its real base URL, through the stand-in setting. */
    fun <T> service(type: Class<T>, baseUrl: String): T =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient.Builder().addInterceptor(BaseUrlOverrideInterceptor()).build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(type)

    /** The last sign-in code the server "mailed" to this address (it prints mails on its console). */
    fun mailedCode(email: String): String? =
        Regex("To:\\s+" + Regex.escape(email) + "[\\s\\S]*?sign-in code is:\\s+(\\d{4})")
            .findAll(console.toString("UTF-8")).lastOrNull()?.groupValues?.get(1)

    /** The server's console so far: one line per request ("[stub] GET host/path -> status"), and the mails. */
    fun requests(): String = console.toString("UTF-8")

    override fun close() {
        server.stop()
        if (previous == null) System.clearProperty(BaseUrlOverrideInterceptor.PROPERTY)
        else System.setProperty(BaseUrlOverrideInterceptor.PROPERTY, previous)
    }

    companion object {
        const val MERCHANT = "m1"
        const val DEVICE = "dev-1"
    }
}
