/*
 * Binds OktaCompletionActivity as BookingView and builds a BookingPresenterImpl on it whose only
 * use case is SendExternalAuthenticationUseCase. The view provider feeds the presenter provider.
 * Neither is scoped, so each request builds anew.
 */
package com.ixsatix.travel.injection.modules.ui.activity

import app.booking.BookingPresenter
import app.booking.BookingPresenterImpl
import app.booking.BookingView
import app.injection.sessions.SendExternalAuthenticationUseCase
import com.ixsatix.travel.mobileui.login.okta.OktaCompletionActivity
import dagger.Module
import dagger.Provides

@Module
open class SSOCompletionActivityModule {

    @Provides
    internal fun provideView(activity: OktaCompletionActivity): BookingView = activity

    @Provides
    internal fun providePresenter(
        view: BookingView,
        sendExternalAuthentication: SendExternalAuthenticationUseCase
    ): BookingPresenter {
        return BookingPresenterImpl(
            view = view,
            useCase = sendExternalAuthentication
        )
    }
}
