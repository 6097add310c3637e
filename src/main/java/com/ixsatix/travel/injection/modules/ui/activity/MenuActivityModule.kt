/*
 * Builds the menu screen's presenter from these inputs: the activity bound as MenuView, two
 * menu-link use cases, the logout use case, the app configuration, two mappers, and values read
 * from string and bool resources. Resource values are read once, when the presenter is built, so
 * they follow the resource set chosen for the current configuration at that moment.
 */
package com.ixsatix.travel.injection.modules.ui.activity

import android.content.Context
import app.di.providers.PlaceDetailsModelMapper
import app.injection.sessions.LogoutUseCase
import app.menu.presenter.MenuPresenter
import app.menu.presenter.MenuPresenterContract
import app.menu.presenter.MenuView
import appconfig3.AppConfigProvider
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.menu.MenuActivity
import dagger.Module
import dagger.Provides
import app.menulink.FetchLastKnownMenuLinks
import app.menulink.FetchMappedMenuLinks
import travel.applicationmodel.ApplicationModelMapper as BottomBarButtonTypeMapper

@Module
open class MenuActivityModule {
    @Provides
    internal fun provideView(activity: MenuActivity): MenuView {
        return activity
    }

    @Provides
    internal fun providePresenter(
        context: Context,
        view: MenuView,
        getExternalMenuLinksUseCase: FetchMappedMenuLinks,
        getSubMenuLinksUseCase: FetchLastKnownMenuLinks,
        logoutUseCase: LogoutUseCase,
        appConfiguration: AppConfigProvider,
        mapper: PlaceDetailsModelMapper,
        bottomBarButtonTypeMapper: BottomBarButtonTypeMapper
    ): MenuPresenterContract {
        // This string resource is passed on as menuTypeName.
        val customBottomBarButton: String = context.getString(
            R.string.customBottomBarButton
        )
        // The four flags map in order to showCancel (assistance center), showAdd (about),
        // showFavorite (EULA in menu) and showLeave (license info).
        val assistanceCenterEnabled =
            context.resources.getBoolean(R.bool.assistanceCenterEnabled)
        val aboutEnabled = context.resources.getBoolean(R.bool.aboutEnabled)
        val eulaShowInMenu = context.resources.getBoolean(R.bool.eulaShowInMenu)
        val licenseInfoEnabled =
            context.resources.getBoolean(R.bool.licenseInfoEnabled)
        // LogoutUseCase is handed over as prefetchUseCase, and PlaceDetailsModelMapper as
        // menuItemMapper.
        return MenuPresenter(
            view = view,
            mainMenuItemsUseCase = getExternalMenuLinksUseCase,
            subMenuLinksUseCase = getSubMenuLinksUseCase,
            prefetchUseCase = logoutUseCase,
            menuItemMapper = mapper,
            applicationModelMapper = bottomBarButtonTypeMapper,
            menuTypeName = customBottomBarButton,
            featureFlagsProvider = appConfiguration,
            showCancel = assistanceCenterEnabled,
            showAdd = aboutEnabled,
            showFavorite = eulaShowInMenu,
            showLeave = licenseInfoEnabled
        )
    }
}
