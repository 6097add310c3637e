package app.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Parcelable
import bp.r_2

class NetworkStateReceiver(private val connectivitySubject: r_2<Boolean>) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val networkInfo = intent?.extras?.getParcelable<Parcelable>(WifiManager.EXTRA_NETWORK_INFO) as NetworkInfo
        val networkState = networkInfo.state

        // A state is forwarded only while a() returns false; every state except CONNECTED is sent
        // as false.
        if (!connectivitySubject.a()) {
            val connected = networkState == NetworkInfo.State.CONNECTED
            connectivitySubject.onNext(connected)
        }
    }
}
