/*
 * Binds WebActivity as UrlView and builds a UrlPresenter around that view, exposed as UrlContract.
 */
package com.ixsatix.travel.injection.modules.ui.activity

import com.ixsatix.travel.mobileui.web.WebActivity
import dagger.Module
import dagger.Provides
import language.picker.UrlContract
import language.picker.UrlPresenter
import language.picker.UrlView

@Module
open class WebActivityModule {

    /**
     * Each injection creates a new presenter holding the activity bound below.
     */
    @Provides
    internal fun providePresenter(view: UrlView): UrlContract = UrlPresenter(view)

    @Provides
    internal fun provideView(activity: WebActivity): UrlView = activity
}
