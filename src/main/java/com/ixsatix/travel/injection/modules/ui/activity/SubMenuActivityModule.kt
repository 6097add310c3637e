/*
 * Binds SubMenuActivity as SubMenuView and builds the sub-menu presenter from it, the last-known
 * menu links use case and the PlaceDetailsModelMapper.
 */
package com.ixsatix.travel.injection.modules.ui.activity

import app.di.providers.PlaceDetailsModelMapper
import app.menu.presenter.SubMenuContract
import app.menu.presenter.SubMenuPresenter
import app.menu.presenter.SubMenuView
import app.menulink.FetchLastKnownMenuLinks
import com.ixsatix.travel.mobileui.menu.SubMenuActivity
import dagger.Module
import dagger.Provides

@Module
open class SubMenuActivityModule {
    @Provides
    internal fun provideView(activity: SubMenuActivity) = activity as SubMenuView

    @Provides
    internal fun providePresenter(
        view: SubMenuView,
        getSubMenuLinksUseCase: FetchLastKnownMenuLinks,
        mapper: PlaceDetailsModelMapper
    ): SubMenuContract {
        // Arguments are positional here, so their order must follow the SubMenuPresenter
        // constructor's parameter order.
        return SubMenuPresenter(view, getSubMenuLinksUseCase, mapper)
    }
}
