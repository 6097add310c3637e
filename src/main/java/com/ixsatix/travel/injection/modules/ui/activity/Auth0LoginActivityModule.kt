/*
 * Dagger module for the Auth0 login screen: it exposes the activity itself as SignupView and wraps
 * that view in a SignupPresenter, which it hands out as SignupActions.
 */
package com.ixsatix.travel.injection.modules.ui.activity

import app.signup.SignupActions
import app.signup.SignupPresenter
import app.signup.SignupView
import com.ixsatix.travel.mobileui.login.auth0.Auth0LoginActivity
import dagger.Module
import dagger.Provides

@Module
open class Auth0LoginActivityModule {
    @Provides
    internal fun provideView(activity: Auth0LoginActivity): SignupView {
        return activity
    }

    @Provides
    internal fun providePresenter(view: SignupView): SignupActions {
        return SignupPresenter(view)
    }
}
