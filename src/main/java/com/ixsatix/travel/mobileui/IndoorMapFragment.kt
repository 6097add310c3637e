package com.ixsatix.travel.mobileui

import android.os.Bundle
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapFragment
import com.google.android.gms.maps.OnMapReadyCallback

/**
 * The map fragment of the airport and fullscreen map screens. The map is requested when the
 * fragment is created; the callback set last runs once it is ready, or at once when it already is.
 */
class IndoorMapFragment : MapFragment() {

    private var map: GoogleMap? = null

    var onMapReady: ((GoogleMap) -> Unit)? = null
        set(value) {
            field = value
            map?.let { value?.invoke(it) }
        }

    fun setMapReadyCallback(callback: OnMapReadyCallback) {
        onMapReady = { callback.onMapReady(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getMapAsync { googleMap ->
            map = googleMap
            onMapReady?.invoke(googleMap)
        }
    }
}
