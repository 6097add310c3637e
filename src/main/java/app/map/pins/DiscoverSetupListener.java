/*
 * Sets up the discover map once it is ready. It applies the enabled flag to the my-location layer,
 * turns off the built-in toolbar, zoom controls, location button and compass, and attaches camera,
 * marker and map-click listeners that call back into the activity. After that the map is handed to
 * the activity, and the presenter's map-loading state is set to the same flag. The activity is
 * shared by every listener, so camera gestures and idle events all land on it and its presenter.
 */
package app.map.pins;

import android.location.Location;

import app.clicklisteners.ActivityClickListener;
import app.injection.factory.DispatchingCallback;

import com.ixsatix.travel.mobileui.discover.DiscoverActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

import app.presentation.CoordinatePresentationModel;

import kotlin.jvm.internal.Intrinsics;
/**
 * Configures the discover map once it is ready and loads the initial data.
 */
public final class DiscoverSetupListener implements OnMapReadyCallback {

    /**
     * Both enables the my-location layer and is passed to the presenter as its map-loading state.
     */
    public final boolean enabled;

    public final DiscoverActivity activity;

    public DiscoverSetupListener(boolean enabled, DiscoverActivity activity) {
        this.enabled = enabled;
        this.activity = activity;
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        boolean flag = this.enabled;
        DiscoverActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Passing true requires location permission to be granted; without it the Maps SDK throws
        // SecurityException.
        map.setMyLocationEnabled(flag);
        UiSettings uiSettings = map.getUiSettings();
        // All built-in controls are off, so the map shows none of its own toolbar or buttons.
        uiSettings.setMapToolbarEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setCompassEnabled(false);
        // A camera move started by a user gesture turns the my-location button off.
        GoogleMap.OnCameraMoveStartedListener listener = reason -> {
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                activity.setMapEnabled(false);
            }
        };
        map.setOnCameraMoveStartedListener(listener);
        // When the camera settles, the presenter gets the center, the visible bounds, the camera
        // angles and the radius from the center to the north-east corner of the viewport.
        GoogleMap.OnCameraIdleListener idleListener = () -> {
            CameraPosition camera = map.getCameraPosition();
            LatLngBounds bounds = map.getProjection().getVisibleRegion().latLngBounds;
            // distanceBetween writes into this array; with length 1 only the distance in metres is
            // filled and the bearings are dropped.
            float[] radius = new float[1];
            // Example: if the north-east corner lies 3 km from the camera target, radius[0] is
            // about 3000, which is half the viewport diagonal when the target sits at the
            // viewport's middle.
            Location.distanceBetween(camera.target.latitude, camera.target.longitude, bounds.northeast.latitude, bounds.northeast.longitude, radius);
            activity.getDiscoverPresenter().showRoute(
                    new CoordinatePresentationModel(camera.target.latitude, camera.target.longitude),
                    new CoordinatePresentationModel(bounds.northeast.latitude, bounds.northeast.longitude),
                    new CoordinatePresentationModel(bounds.southwest.latitude, bounds.southwest.longitude),
                    camera.zoom, camera.tilt, camera.bearing, radius[0]);
        };
        map.setOnCameraIdleListener(idleListener);
        map.setOnMarkerClickListener(new ActivityClickListener(activity, 4));
        map.setOnMapClickListener(new DispatchingCallback(activity, 6));
        activity.setMap(map);
        activity.getDiscoverPresenter().setMapLoading(flag);
    }
}
