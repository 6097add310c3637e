/*
 * Binds SearchCountryFragment as CountrySearchView and builds a CountrySearchPresenterImpl from
 * it, GetContactsUseCase and GetCountriesUseCase, exposed as CountrySearchPresenter.
 */
package com.ixsatix.travel.injection.modules.ui.fragment

import app.searchcountry.SearchCountryFragment
import contact.mapper.GetContactsUseCase
import countrysearch.CountrySearchPresenter
import countrysearch.CountrySearchPresenterImpl
import countrysearch.CountrySearchView
import dagger.Module
import dagger.Provides
import country.GetCountriesUseCase

@Module
internal class SearchCountryFragmentModule {

    @Provides
    internal fun provideView(view: SearchCountryFragment): CountrySearchView = view

    /**
     * Dagger fills these parameters purely by type, whatever their names suggest.
     */
    @Provides
    internal fun providePresenter(
        view: CountrySearchView,
        getContactOfficeCountriesUseCase: GetContactsUseCase,
        getCountriesSyncUseCase: GetCountriesUseCase
    ): CountrySearchPresenter = CountrySearchPresenterImpl(
        view,
        getContactOfficeCountriesUseCase,
        getCountriesSyncUseCase
    )
}
