/*
 * Exposes the device location as RxJava streams backed by the fused location provider. Both
 * methods wrap a LocationSource built on this store, which reads locationClient and context from
 * it. getLastLocation checks coarse-location permission before subscribing to anything, while
 * observeLocationChange builds a continuous stream.
 */
package app.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import io.reactivex.Observable
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.repository.location.LocationRemoteDatastore
import javax.inject.Inject
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleCreate
import io.reactivex.internal.operators.single.SingleError

class LocationRemoteDataStoreImpl @Inject constructor(
    private val context: Context
) : LocationRemoteDatastore {

    /**
     * Created once at construction from the injected context and shared by every LocationSource
     * made from this store.
     */
    var locationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    override fun getLastLocation(): Single<CoordinateEnterpriseModel> {
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Each subscriber receives this error immediately, and the location client is never
            // touched.
            return SingleError(Functions.justCallable(Throwable("Don't have permission to access location")))
        }

        // SingleCreate takes a SingleOnSubscribe, so LocationSource must implement it as well as
        // ObservableOnSubscribe.
        return SingleCreate(LocationSource(this))
    }

    /**
     * Makes no permission check of its own, unlike getLastLocation.
     */
    override fun observeLocationChange(): Observable<CoordinateEnterpriseModel> {
        // Keeps resubscribing to location updates unless access was denied
        return Observable.create(LocationSource(this)).retry { throwable -> throwable !is SecurityException }
    }
}
