package customtabs

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient

/**
 * The package of a browser that can show Custom Tabs: the default browser when it can, otherwise
 * the first other installed browser that can; null when none can.
 */
fun Context.findCustomTabsPackage(): String? {
	val browsers = packageManager
		.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse("http://")), 0)
		.map { it.activityInfo.packageName }
	return CustomTabsClient.getPackageName(this, browsers)
}
