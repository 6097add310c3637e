/*
 * Supplies the carbon footprint screen's dependencies: the activity as CarbonFootprintView, a
 * presenter built from that view, the carbon emissions use case and its model mapper, and a diff
 * callback for PromotionSlice list items.
 */
package com.ixsatix.travel.injection.modules.ui.activity

import androidx.recyclerview.widget.DiffUtil
import app.mapper.carbonemission.CarbonEmissionModelMapper
import app.promotion.ui.ItemTypeDiffCallback
import carbon.footprint.CarbonFootprintPresenter
import carbon.footprint.CarbonFootprintPresenterImpl
import carbon.footprint.CarbonFootprintView
import com.ixsatix.travel.mobileui.carbonFootprint.CarbonFootprintActivity
import dagger.Module
import dagger.Provides
import emissions.GetCarbonEmissionsUseCase
import promotion.slice.PromotionSlice

@Module
class CarbonFootprintActivityModule {
    @Provides
    internal fun provideView(view: CarbonFootprintActivity): CarbonFootprintView {
        return view
    }

    @Provides
    internal fun providePresenter(
            view: CarbonFootprintView,
            getCarbonFootprint: GetCarbonEmissionsUseCase,
            carbonFootprintMapper: CarbonEmissionModelMapper
    ): CarbonFootprintPresenter {
        return CarbonFootprintPresenterImpl(view, getCarbonFootprint, carbonFootprintMapper)
    }

    /**
     * Any request in this graph for DiffUtil.ItemCallback<PromotionSlice> gets an
     * ItemTypeDiffCallback. Because the method is unscoped, each request gets a new one.
     */
    @Provides
    internal fun provideCallback(): DiffUtil.ItemCallback<PromotionSlice> {
        return ItemTypeDiffCallback()
    }
}
