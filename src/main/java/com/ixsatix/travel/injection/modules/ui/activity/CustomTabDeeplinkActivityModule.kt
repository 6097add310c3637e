/*
 * Wires the custom tab deep link activity as a LanguageView driven by LanguagePickerPresenter.
 * That presenter needs a HomePageUrlUseCase, which this module builds itself from three string
 * resources, the local user repository and the two scheduling objects, plus a LogoutUseCase taken
 * from elsewhere in the graph.
 */
package com.ixsatix.travel.injection.modules.ui.activity

import android.content.Context
import app.injection.factory.HomePageUrlUseCase
import app.injection.sessions.LogoutUseCase
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository
import com.ixsatix.travel.mobileui.web.CustomTabDeepLinkActivity
import dagger.Module
import dagger.Provides
import language.picker.LanguageContract
import language.picker.LanguagePickerPresenter
import language.picker.LanguageView

@Module
open class CustomTabDeeplinkActivityModule {
    @Provides
    internal fun provideView(activity: CustomTabDeepLinkActivity): LanguageView {
        return activity
    }

    @Provides
    internal fun providePresenter(view: LanguageView,
                                  createETravelOBTUrlUseCase: HomePageUrlUseCase,
                                  logoutUseCase: LogoutUseCase): LanguageContract {
        return LanguagePickerPresenter(view, createETravelOBTUrlUseCase, logoutUseCase)
    }

    /**
     * Reads companyId, companyMs and sKey from the supplied Context's string resources. The method
     * is unscoped, so the reads run again on every request for HomePageUrlUseCase.
     */
    @Provides
    internal fun provideETravelObtUseCase(context: Context, userLocalRepository: UserLocalRepository, threadExecutor: SchedulingExecutor, postExecutionThread: SchedulerProvider): HomePageUrlUseCase {
        val companyId = context.resources.getString(R.string.companyId)
        val companyMs = context.resources.getString(R.string.companyMs)
        val sKey = context.resources.getString(R.string.sKey)

        // The three resource strings sit between the repository and the two scheduling objects,
        // matching the constructor's positional order.
        return HomePageUrlUseCase(userLocalRepository, companyId, companyMs, sKey, threadExecutor, postExecutionThread)
    }
}
