/*
 * Sets up a map, once it is ready, as a fixed preview of one point. It centres the camera on the
 * stored coordinates, turns off the listed controls and gestures, routes taps to a
 * LatLngClickListener for the same point, and records an analytics event.
 */
package app.listeners;

import com.ixsatix.travel.mobileui.details.flight.FlightDetailActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;

import app.timeline7.UiEvent;

import kotlin.jvm.internal.Intrinsics;
public final class MapReadyCallback implements OnMapReadyCallback {

    public final double latitude;
    public final double longitude;
    public final FlightDetailActivity activity;

    public MapReadyCallback(final double latitude, final double longitude, final FlightDetailActivity activity) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.activity = activity;
    }

    @Override
    public final void onMapReady(final GoogleMap mC) {
        double latitude = this.latitude;
        double longitude = this.longitude;
        FlightDetailActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The camera is moved rather than animated, at zoom level 17, so the preview appears
        // already framed on the point.
        mC.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 17.0F));
        UiSettings uiSettings = mC.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        // With scroll, zoom, tilt and rotate gestures off, the camera stays where moveCamera put
        // it.
        uiSettings.setScrollGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setZoomGesturesEnabled(false);

        mC.setOnMapClickListener(new LatLngClickListener(activity, latitude, longitude));
        // Tracked on each onMapReady call, after the click listener is in place.
        activity.getAnalyticsRepo().track(UiEvent.QueryState.ItemOpened.INSTANCE);
    }

}
