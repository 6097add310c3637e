/*
 * Handles a click on a small map by opening a full-screen map that shows the same polylines,
 * markers and bounds. The variant picks which kind of owner supplies the activity: a route card
 * fragment or an add-transport presenter. Both branches do the same work: they build the bounds,
 * wrap everything in a MapOverlayInformation and start FullscreenMapActivity with it as an intent
 * extra. The lists and bounds builder are shared by reference, so content added to them after
 * construction appears in the overlay built at click time.
 */
package app.map.callbacks;

import android.app.DialogFragment;
import android.content.Intent;

import com.ixsatix.travel.transportation.FullscreenMapActivity;
import com.ixsatix.travel.transportation.MapOverlayInformation;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import app.mapping4.AddTransportPresenter;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
public final class FullscreenMapClickListener implements GoogleMap.OnMapClickListener {
    /**
     * Only 0 is treated specially; every other value takes the presenter path.
     */
    public final int variant;
    public final ArrayList polyLines;
    public final ArrayList markers;
    public final LatLngBounds.Builder bounds;
    public final Object owner;

    @Override
    public final void onMapClick(LatLng latLng) {
        // For variant 0 the owner must be a RouteCardFragment; any other value requires an
        // AddTransportPresenter. A mismatched owner throws ClassCastException.
        switch (variant) {
            case 0: {
                DialogFragment fragment = (RouteCardFragment) this.owner;
                ArrayList lines = this.polyLines;
                ArrayList points = this.markers;
                LatLngBounds.Builder builder = this.bounds;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(lines, "$polyLines");
                Intrinsics.checkNotNullParameter(points, "$markers");
                // The bounds are built at click time from whatever points the builder holds; with
                // no points included, Google Maps' build throws IllegalStateException.
                LatLngBounds latLngBounds = builder.build();
                MapOverlayInformation mapOverlayInformation = new MapOverlayInformation(lines, points, latLngBounds);
                Intent intent = new Intent(fragment.getActivity(), FullscreenMapActivity.class);
                // The overlay is attached under the key "mapOverlayInformation", so the
                // full-screen activity has to read that same key.
                intent.putExtra("mapOverlayInformation", mapOverlayInformation);
                fragment.getActivity().startActivity(intent);
                return;
            }
            default: {
                // Same steps as the fragment branch, except that the activity comes from the
                // presenter instead.
                AddTransportPresenter presenter = (AddTransportPresenter) this.owner;
                ArrayList lines = this.polyLines;
                ArrayList points = this.markers;
                LatLngBounds.Builder builder = this.bounds;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter(lines, "$polyLines");
                Intrinsics.checkNotNullParameter(points, "$markers");
                LatLngBounds latLngBounds = builder.build();
                MapOverlayInformation mapOverlayInformation = new MapOverlayInformation(lines, points, latLngBounds);
                Intent intent = new Intent(presenter.getActivity(), FullscreenMapActivity.class);
                intent.putExtra("mapOverlayInformation", mapOverlayInformation);
                presenter.getActivity().startActivity(intent);
                return;
            }
        }
    }

    public FullscreenMapClickListener(Object owner, ArrayList polyLines, ArrayList markers, LatLngBounds.Builder bounds, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.polyLines = polyLines;
        this.markers = markers;
        this.bounds = bounds;
    }
}
