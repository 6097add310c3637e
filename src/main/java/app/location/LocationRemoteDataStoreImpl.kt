package app.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import bp.p_2
import bp.y_2
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.repository.location.LocationRemoteDatastore
import hp.a_2.v_2
import javax.inject.Inject
import pp.f_2

class LocationRemoteDataStoreImpl @Inject constructor(
    private val context: Context
) : LocationRemoteDatastore {

    var locationClient: pi.a_2 = pi.a_2(context)

    /**
     * Only coarse location permission is checked. Without it, an error is returned at once and
     * locationClient is never used.
     */
    override fun getLastLocation(): y_2<CoordinateEnterpriseModel> {
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return f_2(v_2(Throwable("Don't have permission to access location")))
        }

        return pp.a_2(LocationSource(this))
    }

    /**
     * The retry has no count or delay. Any error other than SecurityException resubscribes
     * immediately.
     */
    override fun observeLocationChange(): p_2<CoordinateEnterpriseModel> {
        // Keeps resubscribing to location updates unless access was denied
        return p_2.create(LocationSource(this)).retry { throwable -> throwable !is SecurityException }
    }
}
