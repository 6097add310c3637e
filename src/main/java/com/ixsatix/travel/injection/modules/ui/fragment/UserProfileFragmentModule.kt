/*
 * The fragment instance that Dagger already holds becomes the presenter's view. The presenter is
 * then built from injected use cases, so every dependency of the profile screen is resolved here
 * and not inside the fragment.
 */
package com.ixsatix.travel.injection.modules.ui.fragment

import app.gdpr.DeleteGdprDataUseCase
import app.gdpr.GetGdprDataUseCase
import app.user.migration.FindUserUseCase
import app.user.migration.GetMappedUserUseCase
import app.user.migration.UpdateHomeLocationUseCase
import app.userprofile.ProfilePresenter
import app.userprofile.ProfileView
import app.userprofile.ProfileViewCallbacks
import com.ixsatix.travel.mobileui.userProfile.UserProfileFragment
import dagger.Module
import dagger.Provides
import preferences.usecase.GetUserPreferencesUseCase
import preferences.usecase.SetCurrencyUseCase
import preferences.usecase.SetPreferenceUseCase

/**
 * Binds UserProfileFragment as ProfileViewCallbacks and builds ProfilePresenter from the user,
 * preference and GDPR use cases.
 */
@Module
internal class UserProfileFragmentModule {

    /**
     * providePresenter takes its view parameter from this binding, which gives it the same
     * fragment instance.
     */
    @Provides
    internal fun provideView(view: UserProfileFragment): ProfileViewCallbacks = view

    /**
     * The parameter names are only labels: FindUserUseCase arrives as saveDisplayNameUseCase and
     * SetPreferenceUseCase as saveOfficeCountryPreferenceUseCase. Each argument's role in the
     * presenter is set by its position in ProfilePresenter's constructor.
     */
    @Provides
    internal fun providePresenter(
        view: ProfileViewCallbacks,
        getUserUseCase: GetMappedUserUseCase,
        getUserPreferencesUseCase: GetUserPreferencesUseCase,
        saveDisplayNameUseCase: FindUserUseCase,
        saveHomeLocationUseCase: UpdateHomeLocationUseCase,
        saveCurrencyPreferenceUseCase: SetCurrencyUseCase,
        saveOfficeCountryPreferenceUseCase: SetPreferenceUseCase,
        collectYourDataUseCase: GetGdprDataUseCase,
        deleteYourDataUseCase: DeleteGdprDataUseCase
    ): ProfileView = ProfilePresenter(
        view,
        getUserUseCase,
        getUserPreferencesUseCase,
        saveDisplayNameUseCase,
        saveHomeLocationUseCase,
        saveCurrencyPreferenceUseCase,
        saveOfficeCountryPreferenceUseCase,
        collectYourDataUseCase,
        deleteYourDataUseCase
    )
}
