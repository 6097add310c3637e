/*
 * Builds the introduction screen's presenter from the activity, a preferences use case, a
 * stored-token check and five bool resource flags. The activity is bound as IntroductionView and
 * fed back into providePresenter, so Dagger resolves the view binding first.
 */
package com.ixsatix.travel.injection.modules.ui.activity

import android.content.Context
import app.config.tasks.GetPreferencesUseCase
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository
import com.ixsatix.travel.mobileui.introduction.IntroductionActivity
import dagger.Module
import dagger.Provides
import introduction.IntroductionContract
import introduction.IntroductionPresenter
import introduction.IntroductionView

@Module
class IntroductionActivityModule {
    
    /**
     * The cast makes IntroductionView, not the activity type, the key this binding is registered
     * under.
     */
    @Provides
    internal fun provideView(view: IntroductionActivity) = view as IntroductionView
    
    @Provides
    internal fun providePresenter(
        context: Context,
        userLocalRepository: UserLocalRepository,
        view: IntroductionView,
        saveIntroductionIsShownUseCase: GetPreferencesUseCase
    ): IntroductionContract {
        // A null token and an empty token both count as absent. The value is read from memory
        // once, when the presenter is built, so a token stored later is not seen by this
        // presenter.
        val hasRoadmapAccessToken =
            !userLocalRepository.getFromMemory().roadmapAccessToken.isNullOrEmpty()
        // Each flag is read from the bool resources once, at construction, so it follows the
        // resource set chosen for the configuration at that moment.
        val samlEnabled = context.resources.getBoolean(R.bool.authenticationSamlEnabled)
        val oktaEnabled = context.resources.getBoolean(R.bool.authenticationOKTAEnabled)
        val msalEnabled = context.resources.getBoolean(R.bool.authenticationMSALEnabled)
        val auth0Enabled = context.resources.getBoolean(R.bool.authenticationAuth0Enabled)
        val eulaEnabled = context.resources.getBoolean(R.bool.eulaEnabled)
        // Flags go to parameters in this order: SAML to hasUpcomingTrip, Okta to hasBookings, MSAL
        // to hasExpenses, Auth0 to hasRoadmaps and EULA to hasPreferences.
        return IntroductionPresenter(
            view = view,
            completable = saveIntroductionIsShownUseCase,
            hasPendingTrip = hasRoadmapAccessToken,
            hasUpcomingTrip = samlEnabled,
            hasBookings = oktaEnabled,
            hasExpenses = msalEnabled,
            hasRoadmaps = auth0Enabled,
            hasPreferences = eulaEnabled
        )
    }
}
