/*
 * Turns a tap anywhere on a route map into a fullscreen map screen. The listener keeps the
 * presenter, the polyline and marker lists and the bounds builder it was given, and at click time
 * it packs them into a MapOverlayInformation extra for FullscreenMapActivity. Only references are
 * held, so whatever the lists and builder contain when the tap happens is what gets passed on.
 */
package app.zenlerix;

import android.content.Intent;

import com.google.android.gms.maps.GoogleMap;

import com.ixsatix.travel.transportation.FullscreenMapActivity;
import com.ixsatix.travel.transportation.MapOverlayInformation;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;

/** Opens the fullscreen map with the route's polylines, markers and bounds when the map is clicked. */
public final class FullscreenMapLauncher implements GoogleMap.OnMapClickListener {

    public final TransportRoutePresenter activity;
    public final ArrayList polyLines;
    public final ArrayList markers;
    public final LatLngBounds.Builder boundsBuilder;

    public FullscreenMapLauncher(TransportRoutePresenter activity, ArrayList polyLines, ArrayList markers, LatLngBounds.Builder boundsBuilder) {
        this.activity = activity;
        this.polyLines = polyLines;
        this.markers = markers;
        this.boundsBuilder = boundsBuilder;
    }


    @Override
    public final void onMapClick(LatLng latLng) {
        TransportRoutePresenter presenter = this.activity;
        ArrayList polyLines = this.polyLines;
        ArrayList markers = this.markers;
        LatLngBounds.Builder boundsBuilder = this.boundsBuilder;

        // Bounds are built on each click. LatLngBounds.Builder.build() throws
        // IllegalStateException when no point has been included, so the builder needs at least one
        // point before the map is tapped.
        LatLngBounds bounds = boundsBuilder.build();
        MapOverlayInformation information = new MapOverlayInformation(polyLines, markers, bounds);
        Intent intent = new Intent(presenter.getContext(), FullscreenMapActivity.class);
        // The receiving activity must read the extra under the key "mapOverlayInformation".
        intent.putExtra("mapOverlayInformation", information);
        presenter.getContext().startActivity(intent);
    }




}
