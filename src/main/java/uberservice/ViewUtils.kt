package uberservice

import android.content.Context
import clients.RetrofitClientFactory
import com.google.gson.Gson
import com.ixsatix.travel.remote.uber.UberService
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the client and Retrofit service for Uber's OAuth token endpoint: the client comes from
 * clients.RetrofitClientFactory, like those of the other outside APIs.
 */
class ViewUtils {

    private val clients = RetrofitClientFactory(3)

    fun createInterceptor(): Interceptor = clients.createInterceptor()

    fun createClient(context: Context, interceptor: Interceptor): OkHttpClient =
        clients.createClient(context, interceptor)

    fun createGson(): Gson = clients.createGson()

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
}
