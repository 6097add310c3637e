/*
 * Binds SamlCompletionActivity as TopicView and builds a TopicPresenterImpl whose interactor is
 * the SAML authentication use case.
 */
package com.ixsatix.travel.injection.modules.ui.activity

import app.injection.sessions.GetSamlAuthenticationUseCase
import com.ixsatix.travel.mobileui.login.saml.SamlCompletionActivity
import dagger.Module
import dagger.Provides
import travel.topic.TopicPresenter
import travel.topic.TopicPresenterImpl
import travel.topic.TopicView

@Module
open class SamlCompletionActivityModule {

    @Provides
    internal fun provideView(activity: SamlCompletionActivity): TopicView = activity

    @Provides
    internal fun providePresenter(
        view: TopicView,
        getSamlAuthenticationUseCase: GetSamlAuthenticationUseCase
    ): TopicPresenter {
        // Unscoped, so each TopicPresenter request creates a new presenter on the injected
        // activity.
        return TopicPresenterImpl(
            view = view,
            interactor = getSamlAuthenticationUseCase
        )
    }
}
