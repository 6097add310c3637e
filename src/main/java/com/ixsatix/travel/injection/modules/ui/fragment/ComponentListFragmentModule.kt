/*
 * Binds ComponentListFragment as AppView and creates an AppPresenterImpl, exposed as AppPresenter,
 * that depends on nothing but that view.
 */
package com.ixsatix.travel.injection.modules.ui.fragment

import app.presenter.impl.AppPresenter
import app.presenter.impl.AppPresenterImpl
import app.presenter.impl.AppView
import com.ixsatix.travel.mobileui.components.ComponentListFragment
import dagger.Module
import dagger.Provides

@Module
internal class ComponentListFragmentModule {

    @Provides
    internal fun provideView(view: ComponentListFragment): AppView = view

    @Provides
    internal fun providePresenter(view: AppView): AppPresenter =
        AppPresenterImpl(view)
}
