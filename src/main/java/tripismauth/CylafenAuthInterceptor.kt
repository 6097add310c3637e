package tripismauth

import android.content.Context
import com.ixsatix.mcdonalds.travel.R
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs Cylafen partner API requests with the key from string resources, read once when the
 * interceptor is built. With an empty key, requests pass through unchanged.
 */
class CylafenAuthInterceptor(context: Context) : Interceptor {

    private val apiKey: String = context.getString(R.string.cylafenApiKey)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (apiKey.isEmpty()) {
            return chain.proceed(request)
        }
        // header() replaces a key the caller may have set already.
        return chain.proceed(request.newBuilder().header("x-api-key", apiKey).build())
    }
}
