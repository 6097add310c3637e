/*
 * Prepares the PrireTro fragment's map once it is ready. It turns off the toolbar, zoom buttons,
 * my-location button and compass, hands the map to the fragment, and registers the fragment's
 * onMapLoaded for when loading finishes.
 */
package app.priretro;

import com.ixsatix.travel.mobileui.prireTro.PrireTroFragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;

import kotlin.jvm.internal.Intrinsics;
public final class PrireTroMapReadyCallback implements OnMapReadyCallback {

    public final PrireTroFragment fragment;

    public PrireTroMapReadyCallback(final PrireTroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapReady(final GoogleMap mC) {
        PrireTroFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        UiSettings uiSettings = mC.getUiSettings();
        uiSettings.setMapToolbarEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setCompassEnabled(false);
        // The map is stored on the fragment before the load callback is registered, so the field
        // is already set when onMapLoaded can first run.
        fragment.mapController = mC;
        mC.setOnMapLoadedCallback(fragment::onMapLoaded);
    }
}
