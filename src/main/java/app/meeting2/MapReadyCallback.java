package app.meeting2;

import com.ixsatix.travel.mobileui.addManual.meeting.AddMeetingFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import address.dialog.AddressDialog;
import app.injection.factory.DispatchingCallback;
import app.presentation.CoordinatePresentationModel;

/**
 * kind selects the branch: 0 expects target to be an AddMeetingFragment, and any other value
 * expects a CoordinatePresentationModel.
 */
public final class MapReadyCallback implements qi.c {

    public final int kind;
    public final Object target;

    public MapReadyCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void u0(qi.a_2 analyticsModule) {
        // If target does not match kind, the cast in that branch throws ClassCastException.
        switch(kind) {
            case 0:
                AddMeetingFragment fragment = (AddMeetingFragment) target;
                int defaultIndex = AddMeetingFragment.DEFAULT_INDEX;
                zk.d_2 uiSettings = analyticsModule.g();
                uiSettings.j(false);
                uiSettings.l(false);
                uiSettings.k(false);
                uiSettings.i(false);
                analyticsModule.l(new DispatchingCallback(fragment, 5));
                // The map is stored on the fragment only after its settings and callback are
                // applied.
                fragment.googleMap = analyticsModule;
                break;
            default:
                CoordinatePresentationModel coordinate = (CoordinatePresentationModel) target;
                int initialValue = AddressDialog.INITIAL_VALUE;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.c(new LatLng(coordinate.latitude, coordinate.longitude));
                analyticsModule.a(markerOptions);
                analyticsModule.h(hn.c.H(new LatLng(coordinate.latitude, coordinate.longitude), 15.0F));
        }
    }
}
