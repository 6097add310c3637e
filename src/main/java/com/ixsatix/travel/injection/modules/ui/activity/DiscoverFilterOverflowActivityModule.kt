package com.ixsatix.travel.injection.modules.ui.activity

import com.ixsatix.travel.mobileui.discover.filterOverflowScreen.DiscoverFilterOverflowActivity
import dagger.Module
import dagger.Provides
import welvatec.PlaceTypePresenter
import welvatec.WelvaTecPresenter
import welvatec.PlaceTypeView

@Module
class DiscoverFilterOverflowActivityModule {
    @Provides
    internal fun provideView(view: DiscoverFilterOverflowActivity): PlaceTypeView {
        return view
    }

    /**
     * WelvaTecPresenter takes only the view, which is the overflow activity bound above
     * as PlaceTypeView.
     */
    @Provides
    internal fun providePresenter(view: PlaceTypeView): PlaceTypePresenter {
        return WelvaTecPresenter(view)
    }
}
