/*
 * Binds PromotionActivity as PromotionView, builds the promotion presenter with the promotion use
 * case as its loader, and supplies the DiffUtil item callback for PromotionSlice lists.
 */
package com.ixsatix.travel.injection.modules.ui.activity

import androidx.recyclerview.widget.DiffUtil
import com.ixsatix.travel.mobileui.promotion.PromotionActivity
import dagger.Module
import dagger.Provides
import app.promotion.ui.ItemTypeDiffCallback
import promotion.GetPromotionUseCase
import promotion.slice.PromotionSlice
import app.promotion.PromotionPresenter
import app.promotion.PromotionPresenterImpl
import app.promotion.PromotionView

@Module
class PromotionActivityModule {

    @Provides
    internal fun provideView(view: PromotionActivity) = view as PromotionView

    @Provides
    internal fun providePresenter(
        view: PromotionView,
        getPromotionUseCase: GetPromotionUseCase
    ): PromotionPresenter {
        return PromotionPresenterImpl(
            view = view,
            promotionLoader = getPromotionUseCase
        )
    }

    /**
     * Supplies a new ItemTypeDiffCallback per request. DiffUtil uses it to decide which slices are
     * the same item and which have the same contents.
     */
    @Provides
    internal fun provideCallback(): DiffUtil.ItemCallback<PromotionSlice> = ItemTypeDiffCallback()
}
