/*
 * Wires the risk-and-safety screen onto the promotion3 presenter types, imported under
 * RiskAndSafety aliases. RiskAndSafetyActivity is bound as the view, and the presenter gets the
 * risk-and-safety use case plus the Google place details use case. A PromotionSlice diff callback
 * is also supplied.
 */
package com.ixsatix.travel.injection.modules.ui.activity

import androidx.recyclerview.widget.DiffUtil
import app.place.usecase.GetGooglePlaceDetailsUseCase
import app.promotion.ui.ItemTypeDiffCallback
import com.ixsatix.travel.mobileui.bravivan.RiskAndSafetyActivity
import dagger.Module
import dagger.Provides
import promotion.GetRiskAndSafetyUseCase
import promotion.slice.PromotionSlice
import promotion3.PromotionPresenter as RiskAndSafetyPresenter
import promotion3.PromotionPresenterImpl as RiskAndSafetyPresenterImpl
import promotion3.PromotionView as RiskAndSafetyView

@Module
class RiskAndSafetyActivityModule {

    @Provides
    internal fun provideView(view: RiskAndSafetyActivity) = view as RiskAndSafetyView

    @Provides
    internal fun providePresenter(
        view: RiskAndSafetyView,
        getRiskAndSafetyUseCase: GetRiskAndSafetyUseCase,
        getGooglePlaceDetailsUseCase: GetGooglePlaceDetailsUseCase
    ): RiskAndSafetyPresenter {
        // The place details use case is passed as locationInteractor, and the risk-and-safety one
        // as interactor.
        return RiskAndSafetyPresenterImpl(
            view = view,
            interactor = getRiskAndSafetyUseCase,
            locationInteractor = getGooglePlaceDetailsUseCase
        )
    }

    @Provides
    internal fun provideCallback(): DiffUtil.ItemCallback<PromotionSlice> = ItemTypeDiffCallback()
}
