package geolocation

import android.annotation.SuppressLint
import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationManager

/**
 * Reads the device's last known position without waiting for a new fix.
 */
object Comparisons {

    /**
     * The most recent last known fix over the providers LocationManager lists for [criteria] (all
     * of them when null; only enabled ones when [enabledOnly]); null when none has a fix or the
     * location permission is missing.
     */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun getLastLocation(context: Context, enabledOnly: Boolean, criteria: Criteria?): Location? {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        val providers = if (criteria == null) {
            locationManager.getProviders(enabledOnly)
        } else {
            locationManager.getProviders(criteria, enabledOnly)
        }
        return providers.mapNotNull { provider ->
            try {
                locationManager.getLastKnownLocation(provider)
            } catch (e: SecurityException) {
                null
            }
        }.maxByOrNull { it.time }
    }
}
