package launcher

import android.content.Context
import com.ixsatix.travel.mobileui.web.WebActivity
import util.ViewUtils

/**
 * Opens the targets of custom menu entries: another app by package name, falling back to the
 * entry's web page, or only the web page.
 */
object AppLauncher {

    /**
     * Called before launching certain packages. The code gives no evidence of what had to be set
     * up first, so nothing is done here.
     */
    @JvmStatic
    fun prepareLaunch(context: Context, packageName: String?) {
    }

    /**
     * Starts [packageName] when installed; otherwise shows [url] in the in-app web screen titled
     * [label]. Without a url, a missing app is looked up in the store.
     */
    @JvmStatic
    fun launchApp(context: Context, packageName: String?, label: String, url: String?) {
        when {
            packageName != null && url != null -> ViewUtils.openPackageOrWebsite(context, packageName, label, url)
            packageName != null -> ViewUtils.openPackage(context, packageName)
            url != null -> WebActivity.launch(context, url, label)
        }
    }
}
