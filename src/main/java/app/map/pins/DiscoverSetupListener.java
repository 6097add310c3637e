package app.map.pins;

import android.os.RemoteException;

import app.clicklisteners.ActivityClickListener;
import app.injection.factory.DispatchingCallback;

import com.ixsatix.travel.mobileui.discover.DiscoverActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;

import kotlin.jvm.internal.Intrinsics;
/**
 * Configures the discover map once it is ready and loads the initial data.
 */
public final class DiscoverSetupListener implements OnMapReadyCallback {

    public final boolean enabled;

    public final DiscoverActivity activity;

    public DiscoverSetupListener(boolean enabled, DiscoverActivity activity) {
        this.enabled = enabled;
        this.activity = activity;
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        boolean flag = this.enabled;
        DiscoverActivity this$0 = this.activity;
        int requestFilter = DiscoverActivity.REQUEST_FILTER;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        map.setMyLocationEnabled(flag);
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setMapToolbarEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setCompassEnabled(false);
        androidx.core.view.a_2 listener = new androidx.core.view.a_2(this$0, 1);
        // RemoteException is rethrown wrapped in an unchecked exception because onMapReady declares no
        // checked exceptions.
        try {
            map.a.h0(new qi.g_2(listener));
        } catch (RemoteException runtimeRemote) {
            throw new mi.s8_2(runtimeRemote);
        }
        // Uses variant 0 of the shared adapter, with the map as owner and the activity as
        // argument.
        CallbackAdapter clickListenerAdapter = new CallbackAdapter(map, this$0, 0);
        try {
            map.a.s(new qi.h_2(clickListenerAdapter));
        } catch (RemoteException runtimeRemote) {
            throw new mi.s8_2(runtimeRemote);
        }
        map.setOnMarkerClickListener(new ActivityClickListener(this$0, 4));
        map.setOnMapClickListener(new DispatchingCallback(this$0, 6));
        this$0.map = map;
        this$0.getDiscoverPresenter().setMapLoading(flag);
    }
}
