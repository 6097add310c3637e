/*
 * Passes Custom Tabs binding events on to callbacks held only through a weak reference, so the
 * connection does not keep them reachable. Once the callbacks are collected, events are dropped
 * without notice.
 */
package customtabs

import android.content.ComponentName
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import java.lang.ref.WeakReference

class WeakCustomTabsConnection(connectionCallbacks: ConnectionCallbacks) :
	CustomTabsServiceConnection() {
	val ref: WeakReference<ConnectionCallbacks> = WeakReference(connectionCallbacks)

	override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
		ref.get()?.onServiceConnected(client)
	}

	override fun onServiceDisconnected(name: ComponentName) {
		ref.get()?.onServiceDisconnected()
	}
}
