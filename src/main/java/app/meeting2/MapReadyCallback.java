/*
 * Handles a Google map becoming ready in one of two ways, chosen by kind. With kind 0 the target
 * is the add-meeting fragment. The map's toolbar, zoom, location and compass controls are hidden,
 * a load callback is registered, and the map is stored on the fragment. Any other kind treats the
 * target as a coordinate, drops a marker there and moves the camera onto it at zoom 15.
 */
package app.meeting2;

import com.ixsatix.travel.mobileui.addManual.meeting.AddMeetingFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import app.injection.factory.DispatchingCallback;
import app.presentation.CoordinatePresentationModel;

public final class MapReadyCallback implements OnMapReadyCallback {

    public final int kind;
    /**
     * Its runtime type must match kind, since onMapReady casts it to AddMeetingFragment or
     * CoordinatePresentationModel, and a mismatch throws ClassCastException.
     */
    public final Object target;

    public MapReadyCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onMapReady(GoogleMap analyticsModule) {
        switch(kind) {
            case 0:
                AddMeetingFragment fragment = (AddMeetingFragment) target;
                UiSettings uiSettings = analyticsModule.getUiSettings();
                uiSettings.setMapToolbarEnabled(false);
                uiSettings.setZoomControlsEnabled(false);
                uiSettings.setMyLocationButtonEnabled(false);
                uiSettings.setCompassEnabled(false);
                analyticsModule.setOnMapLoadedCallback(new DispatchingCallback(fragment, 5));
                fragment.googleMap = analyticsModule;
                break;
            default:
                CoordinatePresentationModel coordinate = (CoordinatePresentationModel) target;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(coordinate.getLatitude(), coordinate.getLongitude()));
                analyticsModule.addMarker(markerOptions);
                analyticsModule.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(coordinate.getLatitude(), coordinate.getLongitude()), 15.0F));
        }
    }
}
