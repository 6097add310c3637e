/*
 * Kotlin Function1 that forwards each route it receives to the fragment's openRouteDetails with
 * the flag true. The sibling load callback differs only by passing false.
 */
package transport.overview;

import com.ixsatix.travel.transportation.overview.TransportOptionsOverviewFragment;
import com.dalretec.roadmap.data.transport.models.TransportRoute;

public final class ReloadRoutesCallback implements kotlin.jvm.functions.Function1<TransportRoute, kotlin.Unit> {
    @Override
    public final kotlin.Unit invoke(TransportRoute object) {
        this.presenter.openRouteDetails((TransportRoute) object, true);
        // Function1 must return a value, so the Unit singleton is returned.
        return kotlin.Unit.INSTANCE;
    }

    public ReloadRoutesCallback(TransportOptionsOverviewFragment transportOptionsOverviewFragment) {
        this.presenter = transportOptionsOverviewFragment;
    }

    public final TransportOptionsOverviewFragment presenter;
}
