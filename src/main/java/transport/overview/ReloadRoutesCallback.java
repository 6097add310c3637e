package transport.overview;

import com.ixsatix.travel.transportation.overview.TransportOptionsOverviewFragment;
import com.dalretec.roadmap.data.transport.models.TransportRoute;

/**
 * Selects the delivered route with the flag true.
 */
public final class ReloadRoutesCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    @Override
    public final Object invoke(Object object) {
        // RouteLoadCallback is identical except that it passes false.
        this.presenter.selectRoute((TransportRoute) object, true);
        return null;
    }

    public ReloadRoutesCallback(TransportOptionsOverviewFragment transportOptionsOverviewFragment) {
        this.presenter = transportOptionsOverviewFragment;
    }

    public final TransportOptionsOverviewFragment presenter;
}
