/*
 * Binds SearchCurrencyFragment as CurrencySearchView and supplies a CurrencySearchPresenterImpl,
 * built from that view alone and exposed as CurrencySearchPresenter.
 */
package com.ixsatix.travel.injection.modules.ui.fragment

import app.currency2.CurrencySearchPresenter
import app.currency2.CurrencySearchPresenterImpl
import app.currency2.CurrencySearchView
import dagger.Module
import dagger.Provides
import searchcurrency.SearchCurrencyFragment

@Module
internal class SearchCurrencyFragmentModule {

    @Provides
    internal fun provideView(view: SearchCurrencyFragment): CurrencySearchView = view

    /**
     * No scope is declared, so each injection gets a fresh presenter.
     */
    @Provides
    internal fun providePresenter(
        view: CurrencySearchView
    ): CurrencySearchPresenter = CurrencySearchPresenterImpl(view)
}
