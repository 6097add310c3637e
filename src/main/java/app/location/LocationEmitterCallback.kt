/*
 * Forwards each fused-location result into an RxJava ObservableEmitter as a
 * CoordinateEnterpriseModel built from the result's last location.
 */
package app.location

import io.reactivex.ObservableEmitter
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import app.logging.Logger2

class LocationEmitterCallback(private val emitter: ObservableEmitter<CoordinateEnterpriseModel>) :
    LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        val lastLocation = result.lastLocation
        // Emits only while the subscriber is still attached and the result actually carries a last
        // location.
        if (!emitter.isDisposed() && lastLocation != null) {
            val model = CoordinateEnterpriseModel(lastLocation.latitude, lastLocation.longitude)
            emitter.onNext(model)
        } else {
            // Reached both when the emitter is disposed and when lastLocation is null; either way
            // the update is dropped.
            Logger2.debug("Got location but emitter already disposed")
        }
    }
}
