package transport.overview;

import com.ixsatix.travel.transportation.overview.TransportOptionsOverviewFragment;
import com.dalretec.roadmap.data.transport.models.TransportRoute;

/**
 * Selects the delivered route with the flag false.
 */
public final class RouteLoadCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    @Override
    public final Object invoke(Object object) {
        // ReloadRoutesCallback is identical except that it passes true.
        this.presenter.selectRoute((TransportRoute) object, false);
        return null;
    }

    public RouteLoadCallback(TransportOptionsOverviewFragment transportOptionsOverviewFragment) {
        this.presenter = transportOptionsOverviewFragment;
    }

    public final TransportOptionsOverviewFragment presenter;
}
