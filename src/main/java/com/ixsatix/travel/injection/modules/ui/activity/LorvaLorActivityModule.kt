package com.ixsatix.travel.injection.modules.ui.activity

import app.lorvalor.LorvaLorPresenter
import app.lorvalor.LorvaLorPresenterImpl
import app.lorvalor.LorvaLorView
import app.di.p9.ApplicationModelMapper
import com.ixsatix.travel.mobileui.contact.multi.LorvaLorActivity
import contact.mapper.GetContactSuppliersUseCase
import dagger.Module
import dagger.Provides
import preferences.usecase.GetUserPreferencesUseCase
import preferences.usecase.SetPreferenceUseCase

@Module
class LorvaLorActivityModule {
    @Provides
    internal fun provideView(view: LorvaLorActivity): LorvaLorView {
        return view
    }

    /**
     * Positional order must match LorvaLorPresenterImpl: view, suppliers, mapper,
     * preference read, then preference write. There is no qualifier, so Dagger picks the
     * SetPreferenceUseCase by type alone, whatever its parameter name.
     */
    @Provides
    internal fun providePresenter(view: LorvaLorView,
                                  getContactSuppliersUseCase: GetContactSuppliersUseCase,
                                  contactPresentationMapper: ApplicationModelMapper,
                                  getUserPreferencesUseCase: GetUserPreferencesUseCase,
                                  saveOfficeCountryPreferenceUseCase: SetPreferenceUseCase): LorvaLorPresenter {
        return LorvaLorPresenterImpl(view, getContactSuppliersUseCase, contactPresentationMapper, getUserPreferencesUseCase, saveOfficeCountryPreferenceUseCase)
    }
}
