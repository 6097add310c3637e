/*
 * RxJava single observer that passes the emitted coordinate to the fragment's loadSuggestions and
 * only logs an error.
 */
package transport.overview;

import com.ixsatix.travel.transportation.overview.TransportOptionsOverviewFragment;

import app.logging.Logger2;
import app.model4.Coordinate2;
import io.reactivex.observers.DisposableSingleObserver;

public class RouteSuccessObserver extends DisposableSingleObserver {
    @Override
    public void onSuccess(Object object) {
        // The Single must emit a Coordinate2; any other type fails this cast.
        Coordinate2 coordinate = (Coordinate2) object;
        this.presenter.loadSuggestions(coordinate);
    }

    @Override
    public void onError(Throwable error) {
        Logger2.error(error);
    }

    public RouteSuccessObserver(TransportOptionsOverviewFragment transportOptionsOverviewFragment) {
        super();
        this.presenter = transportOptionsOverviewFragment;
    }

    public final TransportOptionsOverviewFragment presenter;
}
