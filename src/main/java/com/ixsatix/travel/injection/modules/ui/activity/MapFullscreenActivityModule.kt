/*
 * Binds MapFullscreenActivity as the full-screen map view, imported under the alias MapView, and
 * builds a DefaultMapPresenter that takes only that view.
 */
package com.ixsatix.travel.injection.modules.ui.activity

import app.map.DefaultMapPresenter
import app.map.MapPresenter
import app.map.FullscreenMapView as MapView
import com.ixsatix.travel.mobileui.map.MapFullscreenActivity
import dagger.Module
import dagger.Provides

@Module
open class MapFullscreenActivityModule {
    @Provides
    internal fun provideMapView(mapActivity: MapFullscreenActivity): MapView {
        return mapActivity
    }

    @Provides
    internal fun provideMapPresenter(
        mapView: MapView
    ): MapPresenter {
        // Unscoped, so each request gets a new presenter.
        return DefaultMapPresenter(
            view = mapView
        )
    }
}
