/*
 * Wires part of the app's dependency graph for Dagger. Each @Provides method builds one use case,
 * mapper or config provider from injected repositories, mappers and schedulers, and Dagger picks
 * the method by its return type. Feature switches come from boolean and string resources read
 * through the injected Context when a binding is provided, so the active resource set decides
 * them. provideAppConfig turns resource values into a StaticAppConfiguration and wraps it in
 * AppConfigProviderImpl. The hotel, car-rental, timeline and policy bindings take that
 * AppConfigProvider as a parameter, so Dagger resolves it through provideAppConfig first. No
 * method carries a scope annotation, so each injection runs its method again and builds a new
 * object.
 */
package com.ixsatix.travel.injection.modules.application

import android.content.Context
import app.actionable.ActionableItemMapper
import minovo.CheckInMinovoUseCase
import minovo.CheckOutMinovoUseCase
import minovo.HotelMinovoUseCase
import minovo.PickUpDropOffMinovoUseCase
import minovo.PlaceMinovoUseCase
import minovo.TimelineItemsProvider
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.model.menulink.MenuLinkEnterpriseModel
import com.ixsatix.travel.enterprise.repository.minovo.TripItemMinovoRepository
import com.ixsatix.travel.enterprise.repository.appconfig.AppConfigLocalDataStore
import com.ixsatix.travel.enterprise.repository.country.CountryRepository
import com.ixsatix.travel.enterprise.repository.currency.CurrencyRepository
import com.ixsatix.travel.enterprise.repository.place.GooglePlaceAutocompleteRepository
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import com.ixsatix.travel.enterprise.repository.transport.PublicTransportOptionsRepository
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository
import com.ixsatix.travel.enterprise.repository.zenrovio.ZenroVioRepository
import com.ixsatix.travel.enterprise.repository.userPreferences.UserPreferencesLocalRepository
import dagger.Module
import dagger.Provides
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.menulink.mapper.MenuLinkEnterpriseMapper
import app.trip.mapper.TripItemMapper
import app.menulink.MenuLinkViewModel
import app.mapper4.ModelMapper
import app.place.usecase.GetPlaceAutocompleteUseCase
import app.di3.PlaceAutocompleteMapper
import app.transport.fares.GetLastKnownPriteTroUseCase
import app.di2.PriteTroMapper
import app.di2.TransportSuggestionMapper
import app.currency.GetExchangeRateUseCase
import app.injection.factory.ConfigFlagSelector
import app.inject.helper.InjectedPlaceholderFactory as AppConfigMapper
import appconfig3.AppConfigProvider
import appconfig3.AppConfigProviderImpl
import appconfig4.AppConfigurationModel
import appconfig4.StaticAppConfiguration
import preferences.usecase.SetCurrencyUseCase
import preferences.usecase.UpdateLocaleUseCase

/**
 * Internal, so only code in the same Kotlin module can name it, and a component must list it among
 * its modules for these bindings to exist.
 */
@Module
internal class ApplicationModule {

    /**
     * Bound as GetPlaceAutocompleteUseCase; the repository is requested as the concrete
     * GooglePlaceAutocompleteRepository type, so the graph must be able to supply that class
     * itself.
     */
    @Provides
    internal fun provideGetPlaceAutocompleteUseCase(
        mapper: PlaceAutocompleteMapper,
        repository: GooglePlaceAutocompleteRepository,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider
    ): GetPlaceAutocompleteUseCase {
        return GetPlaceAutocompleteUseCase(
            mapper = mapper,
            repository = repository,
            threadExecutor = threadExecutor,
            postExecutionThread = postExecutionThread
        )
    }

    /**
     * Reads two string resources and five boolean resources, and turns the two strings into enum
     * values before building the static config. The template id string is passed on as read, with
     * no lowercasing.
     */
    @Provides
    internal fun provideAppConfig(
        context: Context,
        localDataStore: AppConfigLocalDataStore,
        mapper: AppConfigMapper
    ): AppConfigProvider {
        // Unrecognised resource values fall back to Google / HomesPowered
        val discoverPlaceProvider = context.resources.getString(R.string.discoverPlaceProvider)
            .lowercase().let {
                // Kotlin's lowercase() ignores the device locale, so the match is case-insensitive
                // and the same on every device. Only the exact spelling "cylafen" in any letter
                // case selects Cylafen, and an empty string falls through to Google.
                when (it) {
                    "cylafen" -> AppConfigurationModel.Features
                        .FeatureConfig.Discover.PlaceProvider.Cylafen
                    else -> AppConfigurationModel.Features
                        .FeatureConfig.Discover.PlaceProvider.Google
                }
            }

        // This uses the same normalisation as the place provider: the resource is lowercased, then
        // matched exactly. Example: "PlasticBags" becomes "plasticbags" and selects PlasticBags,
        // while "plastic bags" with a space, or an empty string, matches neither branch and lands
        // on HomesPowered.
        val carbonEmissionType = context.resources.getString(R.string.carbonEmissionType)
            .lowercase().let {
                when (it) {
                    "treesplanted" -> AppConfigurationModel.Features
                        .FeatureConfig.CarbonEmission.CarbonEmissionType.TreesPlanted
                    "plasticbags" -> AppConfigurationModel.Features
                        .FeatureConfig.CarbonEmission.CarbonEmissionType.PlasticBags
                    else -> AppConfigurationModel.Features
                        .FeatureConfig.CarbonEmission.CarbonEmissionType.HomesPowered
                }
            }

        // These constructors take positional arguments, and topDestinationsEnabled and
        // showTopDestinationsInDiscover are both booleans. Swapping their order would still
        // compile but would feed each flag the other's value.
        val staticAppConfiguration = StaticAppConfiguration(
            StaticAppConfiguration.Features(
                StaticAppConfiguration.Features.StaticFeatureConfig.TopDestinations(
                    context.resources.getBoolean(R.bool.topDestinationsEnabled),
                    context.resources.getBoolean(R.bool.showTopDestinationsInDiscover),
                    context.resources.getString(R.string.destinationsOverviewTemplateId)
                ),
                StaticAppConfiguration.Features.StaticFeatureConfig.Contacts(
                    context.resources.getBoolean(R.bool.contactCarouselEnabled)
                ),
                StaticAppConfiguration.Features.StaticFeatureConfig.RiskAndSafety(
                    context.resources.getBoolean(R.bool.riskAndSafetyEnabled)
                ),
                StaticAppConfiguration.Features.StaticFeatureConfig.Discover(
                    discoverPlaceProvider
                ),
                StaticAppConfiguration.Features.StaticFeatureConfig.TravelPolicy(
                    context.resources.getBoolean(R.bool.travelPolicyEnabled)
                ),
                StaticAppConfiguration.Features.StaticFeatureConfig.CarbonEmission(
                    carbonEmissionType
                )
            )
        )

        // The static part holds only values fixed at this point; localDataStore and mapper go to
        // AppConfigProviderImpl alongside it, and how they combine is left to that class.
        return AppConfigProviderImpl(staticAppConfiguration, localDataStore, mapper)
    }

    /**
     * The binding key is the parameterised ModelMapper<MenuLinkEnterpriseModel,
     * MenuLinkViewModel>, so injection sites must ask for exactly that type. A request for
     * MenuLinkEnterpriseMapper itself is not served by this method.
     */
    @Provides
    internal fun provideMenuLinkMapper(): ModelMapper<MenuLinkEnterpriseModel, MenuLinkViewModel> =
        MenuLinkEnterpriseMapper()

    /**
     * Unlike the check-in and check-out bindings below, this one also gets the AppConfigProvider
     * and a third flag. Its checkInEnabled and checkOutEnabled read the same two resources as
     * provideMeetingActionableUseCase, so changing either resource affects both use cases.
     */
    @Provides
    internal fun provideHotelActionableUseCase(
        context: Context,
        appConfiguration: AppConfigProvider,
        minovoRepository: TripItemMinovoRepository,
        actionableMapper: ActionableItemMapper
    ): HotelMinovoUseCase {
        return HotelMinovoUseCase(
            configProvider = appConfiguration,
            minovoRepository = minovoRepository,
            actionableMapper = actionableMapper,
            checkInEnabled = context.resources
                .getBoolean(R.bool.minovoTransportOptionsEnabled),
            checkOutEnabled = context.resources
                .getBoolean(R.bool.minovoExploreEnabled),
            reviewEnabled = context.resources
                .getBoolean(R.bool.minovoHotelReceiptEnabled)
        )
    }

    /**
     * Dagger keys bindings by return type, not method name, so this supplies every
     * CheckInMinovoUseCase request. It gets the transport and explore flags but no hotel
     * receipt flag.
     */
    @Provides
    internal fun provideMeetingActionableUseCase(
        context: Context,
        minovoRepository: TripItemMinovoRepository,
        actionableMapper: ActionableItemMapper
    ): CheckInMinovoUseCase {
        return CheckInMinovoUseCase(
            minovoRepository = minovoRepository,
            actionableMapper = actionableMapper,
            checkInEnabled = context.resources
                .getBoolean(R.bool.minovoTransportOptionsEnabled),
            checkOutEnabled = context.resources
                .getBoolean(R.bool.minovoExploreEnabled)
        )
    }

    /**
     * Bound by return type, so this serves every CheckOutMinovoUseCase request. Only the
     * transport options flag is passed.
     */
    @Provides
    internal fun provideOfficeActionableUseCase(
        context: Context,
        minovoRepository: TripItemMinovoRepository,
        actionableMapper: ActionableItemMapper
    ): CheckOutMinovoUseCase {
        return CheckOutMinovoUseCase(
            minovoRepository = minovoRepository,
            actionableMapper = actionableMapper,
            checkInEnabled = context.resources
                .getBoolean(R.bool.minovoTransportOptionsEnabled)
        )
    }

    /**
     * This gets no AppConfigProvider. Its only flag comes from the transport-options resource,
     * which also feeds the hotel, check-in, check-out and timeline bindings, so one resource value
     * switches that parameter for all five.
     */
    @Provides
    internal fun providePlaceActionableUseCase(
        context: Context,
        minovoRepository: TripItemMinovoRepository,
        actionableMapper: ActionableItemMapper
    ): PlaceMinovoUseCase {
        return PlaceMinovoUseCase(
            minovoRepository = minovoRepository,
            actionableMapper = actionableMapper,
            checkInEnabled = context.resources
                .getBoolean(R.bool.minovoTransportOptionsEnabled)
        )
    }

    /**
     * Its only flag, lateCheckoutEnabled, comes from a resource that no other binding here reads,
     * so it can be toggled for this use case alone.
     */
    @Provides
    internal fun provideCarRentalActionableUseCase(
        context: Context,
        appConfiguration: AppConfigProvider,
        minovoRepository: TripItemMinovoRepository,
        actionableMapper: ActionableItemMapper
    ): PickUpDropOffMinovoUseCase {
        return PickUpDropOffMinovoUseCase(
            configProvider = appConfiguration,
            minovoRepository = minovoRepository,
            actionableMapper = actionableMapper,
            lateCheckoutEnabled = context.resources
                .getBoolean(R.bool.minovoCarRentalInsuranceEnabled)
        )
    }

    /**
     * The method name plays no part in the binding key, so this is the one provider of
     * TimelineItemsProvider in this module. It needs the trips and country repositories on top of
     * the shared minovo repository and mapper.
     */
    @Provides
    internal fun provideFlightActionableUseCase(
        context: Context,
        appConfiguration: AppConfigProvider,
        minovoRepository: TripItemMinovoRepository,
        actionableMapper: ActionableItemMapper,
        tripsRepository: TripsRepository,
        countryRepository: CountryRepository
    ): TimelineItemsProvider {
        // Each of the six flags comes from its own boolean resource, read once at provision time.
        // operatingCheckInEnabled shares its resource with the four bindings above that read
        // minovoTransportOptionsEnabled.
        return TimelineItemsProvider(
            configProvider = appConfiguration,
            cancelledCardEnabled = context.resources
                .getBoolean(R.bool.minovoFlightCancelledEnabled),
            marketingCheckInEnabled = context.resources
                .getBoolean(R.bool.minovoOnlineCheckInEnabled),
            operatingCheckInEnabled = context.resources
                .getBoolean(R.bool.minovoTransportOptionsEnabled),
            webCheckInEnabled = context.resources
                .getBoolean(R.bool.minovoTravelDocumentsEnabled),
            showOriginCountry = context.resources
                .getBoolean(R.bool.garveNexISOSEnabled),
            showDestinationCountry = context.resources
                .getBoolean(R.bool.garveNexAnvilEnabled),
            tripsRepository = tripsRepository,
            countryRepository = countryRepository,
            tripItemMinovoRepository = minovoRepository,
            actionableMapper = actionableMapper
        )
    }

    /**
     * Bound as SetCurrencyUseCase whatever the method is called. The executor and scheduler are
     * the same injected pair that every scheduled use case in this module receives.
     */
    @Provides
    internal fun provideSaveCurrencyPreferenceUseCase(
        repository: UserPreferencesLocalRepository,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider
    ): SetCurrencyUseCase {
        return SetCurrencyUseCase(
            userPreferencesRepository = repository,
            threadExecutor = threadExecutor,
            postExecutionThread = postExecutionThread
        )
    }

    /**
     * Bound as UpdateLocaleUseCase despite the method name. It is the only binding here that gets
     * PreferencesHelper as well as the user preferences repository.
     */
    @Provides
    internal fun provideUserPreferencesDataMigrationUseCase(
        preferencesHelper: PreferencesHelper,
        repository: UserPreferencesLocalRepository,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider
    ): UpdateLocaleUseCase {
        return UpdateLocaleUseCase(
            preferencesHelper = preferencesHelper,
            userPreferencesRepository = repository,
            threadExecutor = threadExecutor,
            postExecutionThread = postExecutionThread
        )
    }

    /**
     * travelPolicyTimelineBannerEnabled is a separate resource from travelPolicyEnabled in the
     * static config, so the two can be set independently.
     */
    @Provides
    internal fun provideTravelPolicyUseCase(
        context: Context,
        appConfiguration: AppConfigProvider
    ): ConfigFlagSelector {
        return ConfigFlagSelector(
            configProvider = appConfiguration,
            enabled = context.resources
                .getBoolean(R.bool.travelPolicyTimelineBannerEnabled)
        )
    }

    @Provides
    internal fun provideGetLastPriteTroUseCase(
        priteTroRepository: ZenroVioRepository,
        tripsRepository: TripsRepository,
        transportRepository: PublicTransportOptionsRepository,
        mapper: PriteTroMapper,
        tripItemModelMapper: TripItemMapper,
        transportMapper: TransportSuggestionMapper,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider
    ): GetLastKnownPriteTroUseCase {
        // Named arguments tie each dependency to its parameter, so a change to the constructor's
        // parameter order cannot silently swap the three repositories or the three mappers.
        return GetLastKnownPriteTroUseCase(
            priteTroRepository = priteTroRepository,
            tripsRepository = tripsRepository,
            publicTransportRepository = transportRepository,
            mapper = mapper,
            tripItemMapper = tripItemModelMapper,
            transportMapper = transportMapper,
            threadExecutor = threadExecutor,
            postExecutionThread = postExecutionThread
        )
    }

    /**
     * With an expression body and no declared type, Kotlin infers the return type as
     * GetExchangeRateUseCase, and that inferred type is the key Dagger binds. Changing what the
     * expression constructs changes the binding.
     */
    @Provides
    internal fun provideGetExchangeRateUseCase(
        currencyRepository: CurrencyRepository
    ) = GetExchangeRateUseCase(currencyRepository)
}
