/*
 * Forwards each connectivity broadcast to an RxJava emitter, as true when the network state is
 * CONNECTED and false otherwise.
 */
package app.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Parcelable
import io.reactivex.ObservableEmitter

class NetworkStateReceiver(private val connectivitySubject: ObservableEmitter<Boolean>) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // The cast throws if the intent carries no network info extra.
        val networkInfo = intent?.extras?.getParcelable<Parcelable>(WifiManager.EXTRA_NETWORK_INFO) as NetworkInfo
        val networkState = networkInfo.state

        // Skipping disposed emitters avoids emitting after the subscriber has gone.
        if (!connectivitySubject.isDisposed()) {
            // Any state other than CONNECTED, such as CONNECTING or DISCONNECTED, is reported as
            // false.
            val connected = networkState == NetworkInfo.State.CONNECTED
            connectivitySubject.onNext(connected)
        }
    }
}
