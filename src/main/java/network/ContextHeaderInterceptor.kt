package network

import android.content.Context
import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers that describe the app and the device: the language and the user agent, e.g.
 * "nl-NL" and "Label/2.1 (Linux; Android 12; Maker Model Build/ID)".
 */
class ContextHeaderInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val locale = context.resources.configuration.locale
        val request = chain.request().newBuilder()
            .header("Accept-Language", locale.toLanguageTag())
            .header("User-Agent", userAgent())
            .build()
        return chain.proceed(request)
    }

    /**
     * If the package lookup fails, only the "/version" part is left out.
     */
    private fun userAgent(): String {
        val label = context.getString(context.applicationInfo.labelRes)
        val version = try {
            "/" + context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            ""
        }
        return "$label$version (Linux; Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} ${Build.MODEL} Build/${Build.ID})"
    }
}
