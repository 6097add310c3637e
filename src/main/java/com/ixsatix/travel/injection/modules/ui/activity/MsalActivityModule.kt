/*
 * Binds MsalActivity as a RegistrationView and builds a RegistrationPresenterImpl whose registrar
 * is the external-authentication use case. The view binding feeds the presenter provider.
 */
package com.ixsatix.travel.injection.modules.ui.activity

import app.device.RegistrationPresenter
import app.device.RegistrationPresenterImpl
import app.device.RegistrationView
import app.injection.sessions.SendExternalAuthenticationUseCase
import com.ixsatix.travel.mobileui.login.msal.MsalActivity
import dagger.Module
import dagger.Provides

@Module
open class MsalActivityModule {

    @Provides
    internal fun provideView(activity: MsalActivity): RegistrationView = activity

    @Provides
    internal fun providePresenter(
        view: RegistrationView,
        sendExternalAuthenticationUseCase: SendExternalAuthenticationUseCase
    ): RegistrationPresenter {
        // Creates a new presenter per request, as the method has no scope.
        return RegistrationPresenterImpl(
            view = view,
            registrar = sendExternalAuthenticationUseCase
        )
    }

}
