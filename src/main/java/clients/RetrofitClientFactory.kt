package clients

import android.content.Context
import app.network.CustomHostInterceptor
import app.places.ApiKeyInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.remote.google.maps.GoogleMapsService
import com.ixsatix.travel.remote.utils.BaseUrlOverrideInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the OkHttp clients and Retrofit services of the outside APIs that RemoteModule does not
 * build itself. clientType only tells the instances apart (1: currency rates, 2: Google Maps, 3: Uber sign-in).
 */
class RetrofitClientFactory(val clientType: Int) {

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

    /**
     * The Google client adds the API key from resources to every request, and lets
     * setUseProxyInterceptor move requests to the proxy host once it is switched on.
     */
    fun createGoogleClient(context: Context, interceptor: Interceptor,
                           setUseProxyInterceptor: CustomHostInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor(ApiKeyInterceptor(context.getString(R.string.googlePlacesApiKey)))
            .addInterceptor(setUseProxyInterceptor)
            .addInterceptor(BaseUrlOverrideInterceptor())
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()

    fun createGson(): Gson = GsonBuilder().create()

    /**
     * The interceptor's default host is the Google host, so requests keep it while the proxy is
     * off.
     */
    fun createGoogleMapsService(client: OkHttpClient, gson: Gson,
                                setUseProxyInterceptor: CustomHostInterceptor): GoogleMapsService {
        setUseProxyInterceptor.defaultHost = GOOGLE_HOST
        return Retrofit.Builder()
            .baseUrl("https://$GOOGLE_HOST/maps/api/")
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(GoogleMapsService::class.java)
    }

    companion object {
        private const val TIMEOUT_SECONDS = 10L
        private const val GOOGLE_HOST = "maps.googleapis.com"
    }
}
