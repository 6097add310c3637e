/*
 * Adds an Alfred Token Authorization header and a merchant id header to each request, using token
 * and override values read at call time.
 */
package app.network

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class MerchantHeaderInterceptor @Inject constructor(
    private val merchantId: String,
    var alfredToken: String?,
    var merchantIdOverride: String?
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        // The Authorization header is set only when the token is neither null nor empty.
        if (!alfredToken.isNullOrEmpty()) builder.header("Authorization", "Alfred Token=$alfredToken")
        // An override that is null or empty falls back to the constructor's merchantId, so an
        // empty override never replaces it.
        val merchantIdToUse = if (merchantIdOverride.isNullOrEmpty()) merchantId else merchantIdOverride
        if (merchantIdToUse != null) builder.header("X-RM-MerchantId", merchantIdToUse)
        return chain.proceed(builder.build())
    }
}
