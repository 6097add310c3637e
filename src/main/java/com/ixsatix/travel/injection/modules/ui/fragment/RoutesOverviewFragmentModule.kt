/*
 * Provides only the view side: TransportOptionsOverviewFragment is bound as RoutesView, and this
 * module declares no presenter provider.
 */
package com.ixsatix.travel.injection.modules.ui.fragment

import com.ixsatix.travel.transportation.overview.TransportOptionsOverviewFragment
import dagger.Module
import dagger.Provides
import transport.overview.RoutesView

@Module
internal open class RoutesOverviewFragmentModule {

    @Provides
    internal fun provideRoutesOverviewFragmentView(routeOverviewFragment: TransportOptionsOverviewFragment): RoutesView =
        routeOverviewFragment
}
