package com.ixsatix.travel.injection.modules.ui.activity

import app.place2.PlaceModelMapper
import com.ixsatix.travel.mobileui.quadeLin.QuadeLinActivity
import dagger.Module
import dagger.Provides
import promotion.GetQuadeLinUseCase
import promotion.location.QuadeLinPresenter
import promotion.location.QuadeLinPresenterContract
import promotion.location.QuadeLinView

@Module
class QuadeLinActivityModule {

    /**
     * The cast is checked at runtime. If the activity no longer implements QuadeLinView,
     * injection throws ClassCastException.
     */
    @Provides
    internal fun provideView(view: QuadeLinActivity) = view as QuadeLinView

    /**
     * PlaceModelMapper is passed in as quadeLinMapper. Each injection builds a new
     * presenter.
     */
    @Provides
    internal fun providePresenter(
        view: QuadeLinView,
        getQuadeLinUseCase: GetQuadeLinUseCase,
        quadeLinMapper: PlaceModelMapper
    ): QuadeLinPresenterContract {
        return QuadeLinPresenter(
            view = view,
            useCase = getQuadeLinUseCase,
            mapper = quadeLinMapper
        )
    }
}
