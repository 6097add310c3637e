package applinks

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri

/**
 * Looks up installed apps that open a web address themselves.
 */
object MarkerIconFactory {

    /**
     * The first activity, outside the browsers, that opens [url]; null when only browsers (or
     * nothing) can open it.
     */
    @JvmStatic
    fun findAppForUrl(context: Context, url: String): ActivityInfo? {
        val packageManager = context.packageManager
        val browsers = packageManager
            .queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse("http://")), 0)
            .map { it.activityInfo.packageName }
            .toSet()
        return packageManager
            .queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse(url)), 0)
            .map { it.activityInfo }
            .firstOrNull { it.packageName !in browsers }
    }
}
