/*
 * Provides IxviNexDialogFragment as IntroView and builds an IntroPresenterImpl from it,
 * GetGarveNexUseCase and AppModelMapper. The use case is constructed here as well. Two feature
 * flags are read from boolean app resources through the injected Context, then passed in alongside
 * the repositories, mappers and scheduling executors.
 */
package com.ixsatix.travel.injection.modules.ui.card

import android.content.Context
import app.draririx.GarveNexLoader
import app.draririx.GarveNexMapper
import app.inject2.AppModelMapper
import app.intro.IntroPresenter
import app.intro.IntroPresenterImpl
import app.intro.IntroView
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.repository.country.CountryRepository
import com.ixsatix.travel.enterprise.repository.garvenex.GarveNexRepository
import garvenex.GetGarveNexUseCase
import dagger.Module
import dagger.Provides
import ixvinex.IxviNexDialogFragment

@Module
class IxviNexCardModule {

    @Provides
    internal fun provideIxviNexCardView(ixviNexCard: IxviNexDialogFragment): IntroView {
        return ixviNexCard
    }

    /**
     * Depends on the IntroView binding above and the GetGarveNexUseCase built below, so both
     * resolve from this module.
     */
    @Provides
    internal fun provideIxviNexCardPresenter(
        view: IntroView,
        garveNexUseCase: GetGarveNexUseCase,
        garveNexPresentationModelMapper: AppModelMapper
    ): IntroPresenter =
        IntroPresenterImpl(
            view,
            garveNexUseCase,
            garveNexPresentationModelMapper
        )

    @Provides
    internal fun provideGarveNexUseCase(
        context: Context,
        garveNexRepository: GarveNexRepository,
        countryRepository: CountryRepository,
        garveNexApplicationMapper: GarveNexLoader,
        isosMapper: GarveNexMapper,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider
    ): GetGarveNexUseCase {
        // These flags are read each time the use case is provided, not cached. Their values come
        // from the resource configuration of the injected Context.
        val isIsosEnabled: Boolean =
            context.resources.getBoolean(R.bool.garveNexISOSEnabled)
        val isAnvilEnabled: Boolean =
            context.resources.getBoolean(R.bool.garveNexAnvilEnabled)

        return GetGarveNexUseCase(
            garveNexRepository,
            countryRepository,
            garveNexApplicationMapper,
            isosMapper,
            isIsosEnabled,
            isAnvilEnabled,
            threadExecutor,
            postExecutionThread
        )
    }
}
