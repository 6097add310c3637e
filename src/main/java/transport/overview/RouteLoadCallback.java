/*
 * Kotlin Function1 that forwards each route it receives to the fragment's openRouteDetails with
 * the flag false. The sibling reload callback passes true instead.
 */
package transport.overview;

import com.ixsatix.travel.transportation.overview.TransportOptionsOverviewFragment;
import com.dalretec.roadmap.data.transport.models.TransportRoute;

public final class RouteLoadCallback implements kotlin.jvm.functions.Function1<TransportRoute, kotlin.Unit> {
    @Override
    public final kotlin.Unit invoke(TransportRoute object) {
        this.presenter.openRouteDetails((TransportRoute) object, false);
        // The Unit singleton is returned because Function1 requires a value.
        return kotlin.Unit.INSTANCE;
    }

    public RouteLoadCallback(TransportOptionsOverviewFragment transportOptionsOverviewFragment) {
        this.presenter = transportOptionsOverviewFragment;
    }

    public final TransportOptionsOverviewFragment presenter;
}
