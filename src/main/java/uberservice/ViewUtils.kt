package uberservice

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ixsatix.travel.remote.uber.UberService
import com.ixsatix.travel.remote.utils.BaseUrlOverrideInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the client and Retrofit service for Uber's OAuth token endpoint, in the same steps as
 * clients.RetrofitClientFactory builds the other outside APIs.
 */
class ViewUtils {

    /**
     * Logs nothing at NONE, like the loggers of the other clients; this level is the only switch.
     */
    fun createInterceptor(): Interceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.NONE
    }

    fun createClient(context: Context, interceptor: Interceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor(BaseUrlOverrideInterceptor())
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()

    fun createGson(): Gson = GsonBuilder().create()

    /**
     * UberService names its endpoint with a full URL, so the base URL only has to be valid.
     */
    fun createService(client: OkHttpClient, gson: Gson): UberService =
        Retrofit.Builder()
            .baseUrl("https://login.uber.com/")
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(UberService::class.java)

    companion object {
        private const val TIMEOUT_SECONDS = 10L
    }
}
