/*
 * Shows one latitude/longitude point on a full-screen map as the view half of a MapPresenter pair.
 * onCreate reads the coordinates from the launching intent and passes them to the presenter.
 * showLocation does not draw anything itself: it stores a ready-callback on the IndoorMapFragment,
 * so the camera, controls, marker and my-location layer are set up when the fragment supplies the
 * map. The presenter runs between onStart and onStop, and close and clearLocation let it end the
 * screen or set up the close button.
 */
package com.ixsatix.travel.mobileui.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.RemoteException
import androidx.core.content.ContextCompat
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.IndoorMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.android.synthetic.main.activity_map_fullscreen.*
import app.base.BaseToolbarActivity
import com.google.android.gms.maps.CameraUpdateFactory
import app.icons.IconFactory
import app.map.MapPresenter
import app.map.FullscreenMapView
import com.google.android.gms.maps.model.RuntimeRemoteException as MapsRuntimeException
import app.presenter.BasePresenter
import app.zenlerix.ViewClickListener
import javax.inject.Inject

class MapFullscreenActivity : BaseToolbarActivity(), FullscreenMapView {

    companion object {
        const val DEFAULT_CODE = 0

    }

    override fun getScreenName() = "Fullscreen Map"

    @Inject
    lateinit var mapPresenter: MapPresenter

    private lateinit var mapFragment: IndoorMapFragment

    /**
     * The lint suppression covers setMyLocationEnabled below, which runs only after the runtime
     * check for fine location passes. Nothing here requests that permission, so without an earlier
     * grant the my-location layer stays off.
     */
    @SuppressLint("MissingPermission")
    override fun showLocation(lat: Double, lng: Double) {

        // The lambda is stored on the fragment and applied to the map it receives. It moves the
        // camera to the point at zoom 18, turns on zoom buttons, gestures, the map toolbar, the
        // indoor level picker and the compass, hides the my-location button and adds one marker. A
        // second showLocation call replaces the stored callback.
        mapFragment.onMapReady = {
            it.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 18f))
            val uiSettings = it.uiSettings
            uiSettings.setZoomControlsEnabled(true);
            uiSettings.setMyLocationButtonEnabled(false);
            try {
                uiSettings.setAllGesturesEnabled(true)
            } catch (e: RemoteException) {
                // Each setter's RemoteException is rethrown as the Maps runtime exception, so a
                // failure ends the callback before the marker is added.
                throw MapsRuntimeException(e)
            }
            try {
                uiSettings.setMapToolbarEnabled(true)
            } catch (e: RemoteException) {
                throw MapsRuntimeException(e)
            }
            try {
                uiSettings.setIndoorLevelPickerEnabled(true)
            } catch (e: RemoteException) {
                throw MapsRuntimeException(e)
            }
            try {
                uiSettings.setCompassEnabled(true)
            } catch (e: RemoteException) {
                throw MapsRuntimeException(e)
            }

            val mark = MarkerOptions().position(LatLng(lat, lng))
            it.addMarker(mark)

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                it.setMyLocationEnabled(true)
            }
        }
    }

    override fun close() {
        finish()
    }

    override fun clearLocation() {
        val closeIcon = IconFactory.createCircleIcon(this, R.drawable.rm_icon_close,
                                                     getColor(R.color.secondary),
                                                     R.color.primary, IconFactory.IconSize.SMALL)
        closeButton.setImageDrawable(closeIcon)
        closeButton.setOnClickListener(ViewClickListener(this, 15))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_map_fullscreen)

        // This must come after setContentView because the fragment is declared in that layout. The
        // non-null cast throws if the fragment is missing. mapFragment must also be set before the
        // presenter can reach showLocation.
        mapFragment = fragmentManager.findFragmentById(R.id.googleMapView) as IndoorMapFragment

        // Missing extras default to 0.0, so a launch without coordinates centres both the map and
        // the marker at latitude 0, longitude 0.
        val latitude = intent.getDoubleExtra("latitude", 0.0)
        val longitude = intent.getDoubleExtra("longitude", 0.0)

        mapPresenter.onLocationSelected(latitude, longitude)
    }

    override fun onStart() {
        super.onStart()
        mapPresenter.start()
    }

    override fun onStop() {
        super.onStop()
        mapPresenter.stop()
    }

    override fun setPresenter(presenter: MapPresenter) {
        mapPresenter = presenter as MapPresenter
    }
}
