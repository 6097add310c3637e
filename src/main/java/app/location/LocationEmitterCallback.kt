package app.location

import io.reactivex.ObservableEmitter
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.google.android.gms.location.LocationResult
import app.logging.Logger2

class LocationEmitterCallback(private val emitter: ObservableEmitter<CoordinateEnterpriseModel>) :
    pi.b_2() {
    override fun a(result: LocationResult?) {
        // Only lastLocation is emitted, so earlier locations in the same batch are dropped.
        if (!emitter.isDisposed() && result != null && result.lastLocation != null) {
            val model = CoordinateEnterpriseModel(result.lastLocation.latitude, result.lastLocation.longitude)
            emitter.onNext(model)
        } else {
            // This branch also runs when result or lastLocation is null.
            Logger2.debug("Got location but emitter already disposed")
        }
    }
}
