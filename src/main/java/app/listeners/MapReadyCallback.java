package app.listeners;

import android.os.RemoteException;

import com.ixsatix.travel.mobileui.details.flight.FlightDetailActivity;
import com.google.android.gms.maps.model.LatLng;

import app.timeline7.UiEvent;
import zk.d_2;

import kotlin.jvm.internal.Intrinsics;
/**
 * Centres the map on fixed coordinates, switches off its controls and wires map taps to the
 * presenter.
 */
public final class MapReadyCallback implements qi.c {

    public final double latitude;
    public final double longitude;
    public final FlightDetailActivity activity;

    public MapReadyCallback(final double latitude, final double longitude, final FlightDetailActivity activity) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.activity = activity;
    }

    @Override
    public final void u0(final qi.a_2 mC) {
        double latitude = this.latitude;
        double longitude = this.longitude;
        FlightDetailActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        mC.h(hn.c.H(new LatLng(latitude, longitude), 17.0F));
        d_2 uiSettings = mC.g();
        uiSettings.l(false);
        uiSettings.i(false);
        uiSettings.k(false);
        // Each setting call is wrapped separately. The first RemoteException ends the method, so
        // the click listener and the analytics event below are never reached.
        try {
            ((ri.f_2) uiSettings.d).p0(false);
        } catch(RemoteException e) {
            throw new mi.s8_2(e);
        }

        try {
            ((ri.f_2) uiSettings.d).R(false);
        } catch(RemoteException e) {
            throw new mi.s8_2(e);
        }

        try {
            ((ri.f_2) uiSettings.d).P(false);
        } catch(RemoteException e) {
            throw new mi.s8_2(e);
        }

        try {
            ((ri.f_2) uiSettings.d).Z(false);
        } catch(RemoteException e) {
            throw new mi.s8_2(e);
        }

        // Gets the same coordinates the camera used, so a tap reports the centred point.
        mC.k(new LatLngClickListener(activity, latitude, longitude));
        // Tracked only once setup has finished without an exception.
        activity.getAnalyticsRepo().trackEvent(UiEvent.QueryState.ItemOpened.INSTANCE);
    }

}
