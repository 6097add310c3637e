/*
 * Receives a single place result from an RxJava Single. It collapses the search, shows the loading
 * dialog, and stores the place's coordinate and name as either the departure or the destination of
 * the fragment. The fragment's activeSide decides which end is filled. After that,
 * updateAddressFields runs. An error skips all of these steps and is only logged.
 */
package transport.overview;

import com.ixsatix.travel.transportation.utils.Coordinate;
import com.ixsatix.travel.transportation.overview.TransportOptionsOverviewFragment;
import com.google.android.gms.maps.model.LatLng;

import ripple.RippleSide;
import app.logging.Logger2;
import app.model4.Coordinate2;
import app.places.search.PlaceApplicationModel;
import io.reactivex.observers.DisposableSingleObserver;

public class RouteLocationObserver extends DisposableSingleObserver {
    @Override
    public void onSuccess(Object object) {
        // The Single must emit a PlaceApplicationModel; any other type fails this cast with
        // ClassCastException.
        PlaceApplicationModel place = (PlaceApplicationModel) object;
        this.presenter.collapseSearch();
        this.presenter.showLoadingDialog();
        Coordinate2 displayCoordinate = place.getPoint().getCoordinate();
        // The LatLng only carries latitude and longitude across; the same two numbers go into a
        // new Coordinate below.
        LatLng location = new LatLng(displayCoordinate.getLatitude(), displayCoordinate.getLongitude());
        TransportOptionsOverviewFragment fragment = presenter;
        RippleSide activeSide = fragment.activeSide;
        // START fills the departure fields and END fills the destination fields. For any other
        // value, including null, neither pair changes, but updateAddressFields still runs.
        if (activeSide == RippleSide.START) {
            fragment.departureLocation = new Coordinate(location.latitude, location.longitude);
            fragment.departureName = place.getPoint().getName();
        } else if (activeSide == RippleSide.END) {
            fragment.destinationLocation = new Coordinate(location.latitude, location.longitude);
            fragment.destinationName = place.getPoint().getName();
        }
        // This runs after the fields are written, so it sees the new location and name.
        fragment.updateAddressFields();
    }

    @Override
    public void onError(Throwable error) {
        // Only logged: the search is not collapsed and no loading dialog is shown.
        Logger2.error(error);
    }

    public RouteLocationObserver(TransportOptionsOverviewFragment transportOptionsOverviewFragment) {
        super();
        this.presenter = transportOptionsOverviewFragment;
    }

    public final TransportOptionsOverviewFragment presenter;
}
