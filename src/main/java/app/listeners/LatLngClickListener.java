/*
 * Map click handler that reopens one fixed location: on any tap it asks the flight details
 * presenter to show the latitude and longitude given at construction.
 */
package app.listeners;

import com.ixsatix.travel.mobileui.details.flight.FlightDetailActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;
public final class LatLngClickListener implements GoogleMap.OnMapClickListener {

    public final FlightDetailActivity activity;
    public final double latitude;
    public final double longitude;

    public LatLngClickListener(final FlightDetailActivity activity, final double latitude, final double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void onMapClick(final LatLng latLng) {
        FlightDetailActivity activity = this.activity;
        double latitude = this.latitude;
        double longitude = this.longitude;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getFlightDetailsPresenter().showMapLocation(latitude, longitude);
    }
}
