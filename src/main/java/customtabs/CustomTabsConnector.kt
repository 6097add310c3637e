/*
 * Keeps the bound Custom Tabs client and builds at most one session from it, telling an optional
 * listener about binding changes. The connection calls onServiceConnected and
 * onServiceDisconnected through ConnectionCallbacks. Until a client arrives, and again after a
 * disconnect, getOrCreateSession returns null and mayLaunchUrl returns false. A disconnect clears
 * both the client and the session, so the next session comes from the next client.
 */
package customtabs

import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import javax.inject.Inject

class CustomTabsConnector @Inject constructor() : ConnectionCallbacks {
	private var session: CustomTabsSession? = null
	private var client: CustomTabsClient? = null
	private var connection: CustomTabsServiceConnection? = null

	var listener: Listener? = null

	interface Listener {
		fun onConnected()
		fun onDisconnected()
	}

	override fun onServiceConnected(client: CustomTabsClient) {
		this.client = client
		this.client?.warmup(0)
		listener?.onConnected()
	}

	override fun onServiceDisconnected() {
		client = null
		session = null
		listener?.onDisconnected()
	}

	fun getOrCreateSession(): CustomTabsSession? {
		when {
			client == null -> session = null
			// The session is made without a callback. If newSession returns null, session stays
			// null and the next call tries again.
			session == null -> session = client?.newSession(null)
		}
		return session
	}

	// The extras and the other likely bundles are not passed on to the session.
	fun mayLaunchUrl(uri: Uri?, extra: Bundle?, otherLikelyBundles: List<Bundle?>?): Boolean {
		if (client == null) {
			return false
		}
		// The client was checked just above, but a null session still gives false.
		val session = getOrCreateSession() ?: return false
		return session.mayLaunchUrl(uri, null, null)
	}

}
