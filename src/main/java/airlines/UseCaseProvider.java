/*
 * Builds one of eleven objects, chosen by a fixed index, from four dependencies pulled from four
 * providers. Each get() calls firstProvider, secondProvider, thirdProvider and fourthProvider once
 * each, in that order, casts each result to the type the branch expects and returns a new object.
 * Cases 0 to 9 build use cases from two branch-specific dependencies plus a SchedulingExecutor
 * (third) and a SchedulerProvider (fourth). The default branch instead builds
 * TripItemSuggestionDependencies from four mappers. The two static factories create instances with
 * the index fixed at 4 or 7.
 */
package airlines;

import com.ixsatix.travel.enterprise.repository.pelnolor.PelnoLorRepository;
import com.ixsatix.travel.enterprise.repository.contact.ContactLocalDataStore;
import com.ixsatix.travel.enterprise.repository.contact.ContactRemoteDataStore;
import com.ixsatix.travel.enterprise.repository.melroRen.MelroRenRepository;
import com.ixsatix.travel.enterprise.repository.location.LocationRepository;
import com.ixsatix.travel.enterprise.repository.menulink.MenuLinkRepository;
import com.ixsatix.travel.enterprise.repository.place.PlaceRepository;
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository;
import com.ixsatix.travel.enterprise.repository.userPreferences.UserPreferencesLocalRepository;

import javax.inject.Provider;

import inject.providers.first.ActionMapper;
import inject.providers.first.SegmentTypeMapper;

import app.di.factories.TripItemSuggestionDependencies;

import app.place.usecase.GetPlacePhotoUrlsUseCase;

import app.mapper3.CoordinateMapper;

import app.place.usecase.GetLastKnownCustomPlaceUseCase;

import app.menulink.FetchLastKnownMenuLinks;

import app.di3.PlaceMapper;

import homelocation.UserModelMapper;

import app.user.migration.GetMappedUserUseCase;

import preferences.usecase.GetUserPreferencesUseCase;

import context.ContextHolder;

import app.tripstate.CarRentalStateMapper;
import app.tripstate.DateRangeStateMapper;

import contact.mapper.ContactSuppliersUseCase;
import contact.mapper.GetContactsUseCase;

import app.showcase2.GetShownFeatureShowcasesForDisplay;

import appconfig3.AppConfigProvider;

import location.GetLastLocationUseCase;

import app.menulink.mapper.MenuLinkEnterpriseMapper;

import app.scheduling.SchedulerProvider;
import app.scheduling.SchedulingExecutor;

/**
 * The meaning of each provider depends on the index, so callers must pass providers in the order
 * the chosen branch reads them.
 */
public final class UseCaseProvider implements Provider {
    /**
     * Read first in every branch; its type differs per index, for example LocationRepository for
     * index 4 and PlaceMapper for index 7.
     */
    public final Provider firstProvider;
    /**
     * Selects the branch in get(); fixed once the instance is constructed.
     */
    public final int index;
    /**
     * Read last; in branches 0 to 9 it must supply a SchedulerProvider, and in the default branch
     * an ActionMapper.
     */
    public final Provider fourthProvider;
    /**
     * Read second; for index 6 it must supply a PlaceMapper, while for index 7 it must supply a
     * PlaceRepository.
     */
    public final Provider secondProvider;
    /**
     * Read third; in branches 0 to 9 it must supply a SchedulingExecutor, and in the default
     * branch a SegmentTypeMapper.
     */
    public final Provider thirdProvider;

    /**
     * Index 4 yields a GetLastLocationUseCase, so firstProvider must supply a LocationRepository
     * and secondProvider a CoordinateMapper.
     */
    public static UseCaseProvider createVariantFour(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider) {
        return new UseCaseProvider(firstProvider, secondProvider, thirdProvider, fourthProvider, 4);
    }

    /**
     * Index 7 yields a GetPlacePhotoUrlsUseCase, so firstProvider must supply a PlaceMapper and
     * secondProvider a PlaceRepository, the reverse of index 6.
     */
    public static UseCaseProvider createVariantSeven(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider) {
        return new UseCaseProvider(firstProvider, secondProvider, thirdProvider, fourthProvider, 7);
    }

    /**
     * Parameter order differs from field declaration order; only the index argument decides what
     * get() builds.
     */
    public UseCaseProvider(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, int index) {
        this.index = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public Object get() {
        // A mismatched provider is detected only here, as a ClassCastException on the cast, not
        // when the instance is created.
        switch (this.index) {
            case 0: {
                PelnoLorGroupMapper p1 = (PelnoLorGroupMapper) this.firstProvider.get();
                PelnoLorRepository p2 = (PelnoLorRepository) this.secondProvider.get();
                // Every numbered branch reads the same scheduling pair from the third and fourth
                // providers; only the first two dependencies vary.
                SchedulingExecutor p3 = (SchedulingExecutor) this.thirdProvider.get();
                SchedulerProvider p4 = (SchedulerProvider) this.fourthProvider.get();
                return new OtherAirlinesUseCase(p1, p2, p3, p4);
            }
            case 1 : {
                ContactRemoteDataStore p1 = (ContactRemoteDataStore) this.firstProvider.get();
                ContactLocalDataStore p2 = (ContactLocalDataStore) this.secondProvider.get();
                SchedulingExecutor p3 = (SchedulingExecutor) this.thirdProvider.get();
                SchedulerProvider p4 = (SchedulerProvider) this.fourthProvider.get();
                return new ContactSuppliersUseCase(p1, p2, p3, p4);
            }
            case 2: {
                ContactRemoteDataStore p1 = (ContactRemoteDataStore) this.firstProvider.get();
                ContactLocalDataStore p2 = (ContactLocalDataStore) this.secondProvider.get();
                SchedulingExecutor p3 = (SchedulingExecutor) this.thirdProvider.get();
                SchedulerProvider p4 = (SchedulerProvider) this.fourthProvider.get();
                return new GetContactsUseCase(p1, p2, p3, p4);
            }
            case 3: {
                MelroRenRepository p1 = (MelroRenRepository) this.firstProvider.get();
                AppConfigProvider p2 = (AppConfigProvider) this.secondProvider.get();
                SchedulingExecutor p3 = (SchedulingExecutor) this.thirdProvider.get();
                SchedulerProvider p4 = (SchedulerProvider) this.fourthProvider.get();
                return new GetShownFeatureShowcasesForDisplay(p1, p2, p3, p4);
            }
            case 4: {
                LocationRepository p1 = (LocationRepository) this.firstProvider.get();
                CoordinateMapper p2 = (CoordinateMapper) this.secondProvider.get();
                SchedulingExecutor p3 = (SchedulingExecutor) this.thirdProvider.get();
                SchedulerProvider p4 = (SchedulerProvider) this.fourthProvider.get();
                return new GetLastLocationUseCase(p1, p2, p3, p4);
            }
            case 5: {
                MenuLinkRepository p1 = (MenuLinkRepository) this.firstProvider.get();
                MenuLinkEnterpriseMapper p2 = (MenuLinkEnterpriseMapper) this.secondProvider.get();
                SchedulingExecutor p3 = (SchedulingExecutor) this.thirdProvider.get();
                SchedulerProvider p4 = (SchedulerProvider) this.fourthProvider.get();
                return new FetchLastKnownMenuLinks(p1, p2, p3, p4);
            }
            case 6: {
                PlaceRepository p1 = (PlaceRepository) this.firstProvider.get();
                PlaceMapper p2 = (PlaceMapper) this.secondProvider.get();
                SchedulingExecutor p3 = (SchedulingExecutor) this.thirdProvider.get();
                SchedulerProvider p4 = (SchedulerProvider) this.fourthProvider.get();
                return new GetLastKnownCustomPlaceUseCase(p1, p2, p3, p4);
            }
            // Same two types as case 6 but in swapped positions, so providers wired for index 6
            // cannot be reused for index 7.
            case 7: {
                PlaceMapper p1 = (PlaceMapper) this.firstProvider.get();
                PlaceRepository p2 = (PlaceRepository) this.secondProvider.get();
                SchedulingExecutor p3 = (SchedulingExecutor) this.thirdProvider.get();
                SchedulerProvider p4 = (SchedulerProvider) this.fourthProvider.get();
                return new GetPlacePhotoUrlsUseCase(p1, p2, p3, p4);
            }
            case 8: {
                UserLocalRepository p1 = (UserLocalRepository) this.firstProvider.get();
                UserModelMapper p2 = (UserModelMapper) this.secondProvider.get();
                SchedulingExecutor p3 = (SchedulingExecutor) this.thirdProvider.get();
                SchedulerProvider p4 = (SchedulerProvider) this.fourthProvider.get();
                return new GetMappedUserUseCase(p1, p2, p3, p4);
            }
            case 9: {
                UserPreferencesLocalRepository p1 = (UserPreferencesLocalRepository) this.firstProvider.get();
                ContextHolder p2 = (ContextHolder) this.secondProvider.get();
                SchedulingExecutor p3 = (SchedulingExecutor) this.thirdProvider.get();
                SchedulerProvider p4 = (SchedulerProvider) this.fourthProvider.get();
                return new GetUserPreferencesUseCase(p1, p2, p3, p4);
            }
            // Reached for index 10 and any other unmatched value; unlike the other branches it
            // needs no scheduling dependencies, so the third and fourth providers must yield
            // mappers here.
            default: {
                DateRangeStateMapper p1 = (DateRangeStateMapper) this.firstProvider.get();
                CarRentalStateMapper p2 = (CarRentalStateMapper) this.secondProvider.get();
                SegmentTypeMapper p3 = (SegmentTypeMapper) this.thirdProvider.get();
                ActionMapper p4 = (ActionMapper) this.fourthProvider.get();
                return new TripItemSuggestionDependencies(p1, p2, p3, p4);
            }
        }
    }
}
