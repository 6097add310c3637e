/*
 * Classifies request failures into NetworkError values and exposes connectivity changes as an
 * Observable, fed by a broadcast receiver that is registered once per subscription.
 */
package app.network

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import io.reactivex.Observable
import com.ixsatix.travel.enterprise.repository.NetworkError
import com.ixsatix.travel.enterprise.repository.RemoteDataStore
import javax.inject.Inject
import retrofit2.HttpException

class NetworkRemoteDataStore @Inject constructor(private val context: Context) : RemoteDataStore {

    override fun getNetworkError(e: Throwable): NetworkError =
        if (e is HttpException) {
            // Only HTTP errors are inspected: 401 gives UnAuthorized, any 5xx such as 503 gives
            // ServerError, and other codes such as 404, as well as non-HTTP throwables, give
            // Unknown.
            when (e.code()) {
                401 -> NetworkError.UnAuthorized
                in 500..599 -> NetworkError.ServerError
                else -> NetworkError.Unknown
            }
        } else {
            NetworkError.Unknown
        }

    // Emits the connection state on every connectivity broadcast
    override fun hasNetworkConnection(): Observable<Boolean> = Observable.create { emitter ->
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        val receiver = NetworkStateReceiver(emitter)
        context.registerReceiver(receiver, intentFilter)
        // Disposing the subscription unregisters the receiver, so each subscriber's receiver lives
        // only as long as its subscription.
        emitter.setCancellable { context.unregisterReceiver(receiver) }
    }
}
