/*
 * Receives the Custom Tabs client when the service binds, and hears when it is lost.
 */
package customtabs

import androidx.browser.customtabs.CustomTabsClient

interface ConnectionCallbacks {
	fun onServiceConnected(client: CustomTabsClient)
	fun onServiceDisconnected()
}
