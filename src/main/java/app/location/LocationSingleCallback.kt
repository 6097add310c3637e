/*
 * Completes an RxJava SingleEmitter with the first location in a fused-location result, or fails
 * it with "No location" when the result has no entries.
 */
package app.location

import io.reactivex.SingleEmitter
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class LocationSingleCallback(private val emitter: SingleEmitter<CoordinateEnterpriseModel>) :
    LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        if (result == null) {
            if (!emitter.isDisposed()) {
                // tryOnError returns false instead of routing the error to the global handler if
                // the Single has already terminated.
                emitter.tryOnError(Throwable("No location"))
            }
            return
        }

        // Uses the batch's first entry, whereas LocationEmitterCallback uses lastLocation.
        val location = result.locations.firstOrNull()

        if (location == null) {
            if (!emitter.isDisposed()) {
                emitter.tryOnError(Throwable("No location"))
            }

            return
        }

        // A Single accepts one terminal event, so nothing is signalled once the subscriber has
        // gone.
        if (!emitter.isDisposed()) {
            val model = CoordinateEnterpriseModel(location.latitude, location.longitude)
            emitter.onSuccess(model)
        }
    }
}
