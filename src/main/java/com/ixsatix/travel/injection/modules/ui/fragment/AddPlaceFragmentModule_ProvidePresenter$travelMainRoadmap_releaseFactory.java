/*
 * Supplies an EditView through the AddPlaceFragmentModule. The factory holds the module plus five
 * providers: an EditViewState, a CoordinateMapper, a TripMapper, an AddPlaceUseCase and an
 * ActionMapper. get() resolves all five and passes them to the static helper. The helper forwards
 * them to the module's providePresenter$travelMainRoadmap_release and throws a
 * NullPointerException if the module returns null.
 */
package com.ixsatix.travel.injection.modules.ui.fragment;

import java.util.Objects;

import javax.inject.Provider;

import inject.providers.first.CoordinateMapper;
import inject.providers.first.TripMapper;
import inject.providers.first.ActionMapper;

import app.reservation.edit.EditViewState;

import app.injection.factory.AddPlaceUseCase;

import app.reservation.edit.EditView;

public final class AddPlaceFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider<EditView> {
  private final AddPlaceFragmentModule module;

  private final Provider<EditViewState> viewProvider;

  private final Provider<CoordinateMapper> coordinateMapperProvider;

  private final Provider<TripMapper> addressMapperProvider;

  private final Provider<AddPlaceUseCase> addPlaceUseCaseProvider;

  private final Provider<ActionMapper> placeTypeMapperProvider;

  /**
   * Only stores references. No provider is called until get() runs.
   */
  public AddPlaceFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory(
      AddPlaceFragmentModule module,
      Provider<EditViewState> viewProvider,
      Provider<CoordinateMapper> coordinateMapperProvider,
      Provider<TripMapper> addressMapperProvider,
      Provider<AddPlaceUseCase> addPlaceUseCaseProvider,
      Provider<ActionMapper> placeTypeMapperProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.coordinateMapperProvider = coordinateMapperProvider;
    this.addressMapperProvider = addressMapperProvider;
    this.addPlaceUseCaseProvider = addPlaceUseCaseProvider;
    this.placeTypeMapperProvider = placeTypeMapperProvider;
  }

  @Override
  public EditView get() {
    // Values are fetched in field order on each call, so a provider that creates new objects gives
    // fresh ones every time.
    return providePresenter$travelMainRoadmap_release(module, viewProvider.get(), coordinateMapperProvider.get(), addressMapperProvider.get(), addPlaceUseCaseProvider.get(), placeTypeMapperProvider.get());
  }

  public static AddPlaceFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(
      AddPlaceFragmentModule module,
      Provider<EditViewState> viewProvider,
      Provider<CoordinateMapper> coordinateMapperProvider,
      Provider<TripMapper> addressMapperProvider,
      Provider<AddPlaceUseCase> addPlaceUseCaseProvider,
      Provider<ActionMapper> placeTypeMapperProvider) {
    return new AddPlaceFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory(module, viewProvider, coordinateMapperProvider, addressMapperProvider, addPlaceUseCaseProvider, placeTypeMapperProvider);
  }

  public static EditView providePresenter$travelMainRoadmap_release(
      AddPlaceFragmentModule instance,
      EditViewState view,
      CoordinateMapper coordinateMapper,
      TripMapper addressMapper,
      AddPlaceUseCase addPlaceUseCase,
      ActionMapper placeTypeMapper) {
    // The arguments go to the module in the order view, coordinate mapper, address mapper, use
    // case, place-type mapper, matching the module method's parameters. A null result raises a
    // NullPointerException with the message shown.
    return Objects.requireNonNull(instance.providePresenter$travelMainRoadmap_release(view, coordinateMapper, addressMapper, addPlaceUseCase, placeTypeMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
