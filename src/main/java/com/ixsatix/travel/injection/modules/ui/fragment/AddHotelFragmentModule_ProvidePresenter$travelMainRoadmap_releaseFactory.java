/*
 * Creates the add-hotel HotelSearchPresenter from a HotelSearchView plus nine collaborators:
 * autocomplete and place-details use cases, a CoordinateMapper, a TripMapper, a PropertyMappers,
 * an AddHotelUseCase, two recent-location use cases and a RecentLocationSearchMapper. The
 * constructor and create only store the module and ten providers. get() resolves all ten and
 * forwards them with the module to a static helper, which calls the module's providePresenter and
 * rejects a null result. Argument positions are the same in the constructor, create, the helper
 * and the module call.
 */
package com.ixsatix.travel.injection.modules.ui.fragment;

import java.util.Objects;

import javax.inject.Provider;

import inject.providers.first.TripMapper;
import inject.providers.first.CoordinateMapper;

import app.place.usecase.GetGooglePlaceDetailsUseCase;
import app.place.usecase.GetPlaceAutocompleteUseCase;

import app.search.presenter.HotelSearchView;

import recentlocation.GetRecentLocationSearchRxUseCase;

import app.injection.factory.AddHotelUseCase;

import app.search.presenter.HotelSearchPresenter;

import property.mapping.PropertyMappers;

import recentlocation.GetRecentLocationSearchUseCase;

import app.mapping5.RecentLocationSearchMapper;

/**
 * No presenter is cached; each get() builds through the module.
 */
public final class AddHotelFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory
    implements Provider {
  private final AddHotelFragmentModule module;

  private final Provider<HotelSearchView> viewProvider;

  /**
   * Passed second, right after the view.
   */
  private final Provider<GetPlaceAutocompleteUseCase> getPlaceAutocompleteUseCaseProvider;

  /**
   * Passed third, after the autocomplete use case.
   */
  private final Provider<GetGooglePlaceDetailsUseCase> getGooglePlaceDetailsUseCaseProvider;

  /**
   * CoordinateMapper and TripMapper are passed fifth and sixth; their types differ, so swapping
   * them in an argument list fails to compile.
   */
  private final Provider<CoordinateMapper> coordinateMapperProvider;

  private final Provider<TripMapper> addressMapperProvider;

  /**
   * Typed as PropertyMappers and passed seventh, before the AddHotelUseCase.
   */
  private final Provider<PropertyMappers> addHotelPresentationModelMapperProvider;

  private final Provider<AddHotelUseCase> addHotelUseCaseProvider;

  /**
   * The two recent-search fields have different types: GetRecentLocationSearchUseCase is passed
   * ninth and GetRecentLocationSearchRxUseCase tenth.
   */
  private final Provider<GetRecentLocationSearchUseCase> getRecentSearchUseCaseProvider;

  private final Provider<GetRecentLocationSearchRxUseCase> updateRecentSearchUseCaseProvider;

  /**
   * Passed last, after both recent-search use cases.
   */
  private final Provider<RecentLocationSearchMapper> recentLocationSearchMapperProvider;

  /**
   * Only assigns fields; none of the ten providers is queried, so no dependency is created until
   * get().
   */
  public AddHotelFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory(AddHotelFragmentModule module,
      Provider<HotelSearchView> viewProvider,
      Provider<GetPlaceAutocompleteUseCase> getPlaceAutocompleteUseCaseProvider,
      Provider<GetGooglePlaceDetailsUseCase> getGooglePlaceDetailsUseCaseProvider,
      Provider<CoordinateMapper> coordinateMapperProvider,
      Provider<TripMapper> addressMapperProvider,
      Provider<PropertyMappers> addHotelPresentationModelMapperProvider,
      Provider<AddHotelUseCase> addHotelUseCaseProvider,
      Provider<GetRecentLocationSearchUseCase> getRecentSearchUseCaseProvider,
      Provider<GetRecentLocationSearchRxUseCase> updateRecentSearchUseCaseProvider,
      Provider<RecentLocationSearchMapper> recentLocationSearchMapperProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getPlaceAutocompleteUseCaseProvider = getPlaceAutocompleteUseCaseProvider;
    this.getGooglePlaceDetailsUseCaseProvider = getGooglePlaceDetailsUseCaseProvider;
    this.coordinateMapperProvider = coordinateMapperProvider;
    this.addressMapperProvider = addressMapperProvider;
    this.addHotelPresentationModelMapperProvider = addHotelPresentationModelMapperProvider;
    this.addHotelUseCaseProvider = addHotelUseCaseProvider;
    this.getRecentSearchUseCaseProvider = getRecentSearchUseCaseProvider;
    this.updateRecentSearchUseCaseProvider = updateRecentSearchUseCaseProvider;
    this.recentLocationSearchMapperProvider = recentLocationSearchMapperProvider;
  }

  public static AddHotelFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(AddHotelFragmentModule module, 
      Provider<HotelSearchView> viewProvider,
      Provider<GetPlaceAutocompleteUseCase> getPlaceAutocompleteUseCaseProvider,
      Provider<GetGooglePlaceDetailsUseCase> getGooglePlaceDetailsUseCaseProvider,
      Provider<CoordinateMapper> coordinateMapperProvider,
      Provider<TripMapper> addressMapperProvider,
      Provider<PropertyMappers> addHotelPresentationModelMapperProvider,
      Provider<AddHotelUseCase> addHotelUseCaseProvider,
      Provider<GetRecentLocationSearchUseCase> getRecentSearchUseCaseProvider,
      Provider<GetRecentLocationSearchRxUseCase> updateRecentSearchUseCaseProvider,
      Provider<RecentLocationSearchMapper> recentLocationSearchMapperProvider) {
    // Argument order mirrors the constructor; since every provider type differs, a misplaced
    // argument is a compile error rather than a silent swap.
    return new AddHotelFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory(module, viewProvider, getPlaceAutocompleteUseCaseProvider, getGooglePlaceDetailsUseCaseProvider, coordinateMapperProvider, addressMapperProvider, addHotelPresentationModelMapperProvider, addHotelUseCaseProvider, getRecentSearchUseCaseProvider, updateRecentSearchUseCaseProvider, recentLocationSearchMapperProvider);
  }

  /**
   * Usable without a factory instance when all values are already resolved; it forwards its ten
   * non-module arguments to the module unchanged and in the order received.
   */
  public static HotelSearchPresenter providePresenter$travelMainRoadmap_release(
      AddHotelFragmentModule instance, HotelSearchView view,
      GetPlaceAutocompleteUseCase getPlaceAutocompleteUseCase,
      GetGooglePlaceDetailsUseCase getGooglePlaceDetailsUseCase,
      CoordinateMapper coordinateMapper, TripMapper addressMapper,
      PropertyMappers addHotelPresentationModelMapper, AddHotelUseCase addHotelUseCase,
      GetRecentLocationSearchUseCase getRecentSearchUseCase,
      GetRecentLocationSearchRxUseCase updateRecentSearchUseCase,
      RecentLocationSearchMapper recentLocationSearchMapper) {
    // requireNonNull raises NullPointerException with the fixed message if the module returns
    // null, so get() yields a presenter or throws.
    return Objects.requireNonNull(instance.providePresenter$travelMainRoadmap_release(view, 
        getPlaceAutocompleteUseCase, getGooglePlaceDetailsUseCase, coordinateMapper, addressMapper, 
        addHotelPresentationModelMapper, addHotelUseCase, getRecentSearchUseCase, updateRecentSearchUseCase, 
        recentLocationSearchMapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HotelSearchPresenter get() {
    // Every provider is queried on each call, left to right from the view to the recent-location
    // mapper; if one throws, the later ones are not called and no presenter is built.
    return providePresenter$travelMainRoadmap_release(module, viewProvider.get(), 
        getPlaceAutocompleteUseCaseProvider.get(), getGooglePlaceDetailsUseCaseProvider.get(), 
        coordinateMapperProvider.get(), addressMapperProvider.get(), 
        addHotelPresentationModelMapperProvider.get(), addHotelUseCaseProvider.get(), 
        getRecentSearchUseCaseProvider.get(), updateRecentSearchUseCaseProvider.get(), 
        recentLocationSearchMapperProvider.get());
  }
}
