/*
 * Supplies the filter screen's presenter. The view binding feeds a PrireTroFilterPresenterImpl,
 * which also receives SetDistanceUnitUseCase and is returned as PrireTroFilterPresenter.
 */
package com.ixsatix.travel.injection.modules.ui.fragment

import preferences.usecase.SetDistanceUnitUseCase
import priretro.PrireTroFilterPresenter
import priretro.PrireTroFilterPresenterImpl
import priretro.PrireTroFilterView
import com.ixsatix.travel.mobileui.prireTro.PrireTroFilterFragment
import dagger.Module
import dagger.Provides

/**
 * Binds PrireTroFilterFragment as PrireTroFilterView for use by
 * PrireTroFilterPresenterImpl.
 */
@Module
internal class PrireTroFilterFragmentModule {

    @Provides
    internal fun provideView(view: PrireTroFilterFragment): PrireTroFilterView = view

    /**
     * The use-case parameter is named for saving a preference, but injection follows its type,
     * SetDistanceUnitUseCase.
     */
    @Provides
    internal fun providePresenter(
        view: PrireTroFilterView,
        saveDistanceUnitPreferenceUseCase: SetDistanceUnitUseCase
    ): PrireTroFilterPresenter = PrireTroFilterPresenterImpl(
        view,
        saveDistanceUnitPreferenceUseCase
    )
}
