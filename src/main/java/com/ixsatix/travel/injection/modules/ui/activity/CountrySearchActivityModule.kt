/*
 * Binds the country search activity as TripItemFilterView, so the country list screen is driven by
 * the trip filter presenter built below.
 */
package com.ixsatix.travel.injection.modules.ui.activity

import app.tripfilter.TripItemFilterPresenter
import app.tripfilter.TripItemFilterPresenterImpl
import app.tripfilter.TripItemFilterView
import com.ixsatix.travel.mobileui.country.CountrySearchActivity
import country.GetCountriesUseCase
import dagger.Module
import dagger.Provides

@Module
open class CountrySearchActivityModule {
    @Provides
    internal fun provideView(activity: CountrySearchActivity): TripItemFilterView {
        return activity
    }

    /**
     * getCountriesSyncUseCase is resolved by its type, GetCountriesUseCase, not by its name.
     */
    @Provides
    internal fun providePresenter(view: TripItemFilterView,
                                  getCountriesSyncUseCase: GetCountriesUseCase): TripItemFilterPresenter {
        return TripItemFilterPresenterImpl(view, getCountriesSyncUseCase)
    }
}
