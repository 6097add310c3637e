package util

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Writes the lines of HttpLoggingInterceptor to logcat under the tag OkHttp, only while
 * forceDebug is set.
 */
class HttpLogger(private val forceDebug: Boolean) : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        if (forceDebug) {
            Log.d("OkHttp", message)
        }
    }
}
