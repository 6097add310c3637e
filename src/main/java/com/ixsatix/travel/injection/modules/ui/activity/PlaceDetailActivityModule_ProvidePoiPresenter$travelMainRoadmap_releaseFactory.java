/*
 * Assembles a PlaceDetailsPresenter from an Android Context, the PlaceDetailsView, three use cases
 * and three mappers. All of them are resolved from providers and handed to
 * PlaceDetailActivityModule. The constructor and create keep the module and the nine providers.
 * get() resolves each provider in parameter order and passes the values to the static provide
 * method, which calls the module and rejects a null presenter. Two photo use cases and two place
 * mappers sit side by side, so their positions must be kept in step across the constructor,
 * create, get() and the module method.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import android.content.Context;

import app.injection.factory.GetDistanceBetweenCoordinatesUseCase;
import app.mapper.place.PlaceDetailsMapper;
import app.mapper.place.PlaceMapper;
import app.place.usecase.FindGooglePlaceImageUrlsUseCase;
import app.place.usecase.GetPlacePhotoUrlsUseCase;
import app.trips.GetLastKnownTripItemUseCase;
import inject.providers.first.CoordinateMapper;
import place.details.PlaceDetailsPresenter;
import place.details.PlaceDetailsView;

import java.util.Objects;

import javax.inject.Provider;

public final class PlaceDetailActivityModule_ProvidePoiPresenter$travelMainRoadmap_releaseFactory implements Provider<PlaceDetailsPresenter> {
  private final PlaceDetailActivityModule module;

  /**
   * The Context is resolved on each get() like every other dependency, so the presenter receives
   * whatever Context this provider yields at that time.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PlaceDetailsView> placeViewProvider;

  private final Provider<GetLastKnownTripItemUseCase> getLastKnownTripItemUseCaseProvider;

  private final Provider<GetDistanceBetweenCoordinatesUseCase> getDistanceBetweenCoordinatesUseCaseProvider;

  /**
   * Holds the provider of FindGooglePlaceImageUrlsUseCase, passed to the module in the
   * getGooglePlacePhotoUseCase position. It is separate from the GetPlacePhotoUrlsUseCase provider
   * below.
   */
  private final Provider<FindGooglePlaceImageUrlsUseCase> getGooglePlacePhotoUseCaseProvider;

  private final Provider<GetPlacePhotoUrlsUseCase> placePhotoUrlsUseCaseProvider;

  /**
   * Provider of PlaceDetailsMapper, passed as placePresentationMapper. The next field supplies a
   * PlaceMapper as placeOfficePresentationMapper, and the two differ by type, so they cannot be
   * swapped.
   */
  private final Provider<PlaceDetailsMapper> placePresentationMapperProvider;

  private final Provider<PlaceMapper> placeOfficePresentationMapperProvider;

  private final Provider<CoordinateMapper> coordinateMapperProvider;

  /**
   * Only assigns fields; none of the ten arguments is resolved or null-checked here.
   */
  public PlaceDetailActivityModule_ProvidePoiPresenter$travelMainRoadmap_releaseFactory(
      PlaceDetailActivityModule module, Provider<Context> contextProvider,
      Provider<PlaceDetailsView> placeViewProvider,
      Provider<GetLastKnownTripItemUseCase> getLastKnownTripItemUseCaseProvider,
      Provider<GetDistanceBetweenCoordinatesUseCase> getDistanceBetweenCoordinatesUseCaseProvider,
      Provider<FindGooglePlaceImageUrlsUseCase> getGooglePlacePhotoUseCaseProvider,
      Provider<GetPlacePhotoUrlsUseCase> placePhotoUrlsUseCaseProvider,
      Provider<PlaceDetailsMapper> placePresentationMapperProvider,
      Provider<PlaceMapper> placeOfficePresentationMapperProvider,
      Provider<CoordinateMapper> coordinateMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.placeViewProvider = placeViewProvider;
    this.getLastKnownTripItemUseCaseProvider = getLastKnownTripItemUseCaseProvider;
    this.getDistanceBetweenCoordinatesUseCaseProvider = getDistanceBetweenCoordinatesUseCaseProvider;
    this.getGooglePlacePhotoUseCaseProvider = getGooglePlacePhotoUseCaseProvider;
    this.placePhotoUrlsUseCaseProvider = placePhotoUrlsUseCaseProvider;
    this.placePresentationMapperProvider = placePresentationMapperProvider;
    this.placeOfficePresentationMapperProvider = placeOfficePresentationMapperProvider;
    this.coordinateMapperProvider = coordinateMapperProvider;
  }

  @Override
  public PlaceDetailsPresenter get() {
    // The nine provider calls run left to right, from contextProvider to coordinateMapperProvider.
    // If one throws, the later ones are skipped and the module is not called.
    return providePoiPresenter$travelMainRoadmap_release(module, contextProvider.get(), placeViewProvider.get(), getLastKnownTripItemUseCaseProvider.get(), getDistanceBetweenCoordinatesUseCaseProvider.get(), getGooglePlacePhotoUseCaseProvider.get(), placePhotoUrlsUseCaseProvider.get(), placePresentationMapperProvider.get(), placeOfficePresentationMapperProvider.get(), coordinateMapperProvider.get());
  }

  /**
   * Takes the same argument list and order as the constructor, as a static way to obtain the
   * factory.
   */
  public static PlaceDetailActivityModule_ProvidePoiPresenter$travelMainRoadmap_releaseFactory create(
      PlaceDetailActivityModule module, Provider<Context> contextProvider,
      Provider<PlaceDetailsView> placeViewProvider,
      Provider<GetLastKnownTripItemUseCase> getLastKnownTripItemUseCaseProvider,
      Provider<GetDistanceBetweenCoordinatesUseCase> getDistanceBetweenCoordinatesUseCaseProvider,
      Provider<FindGooglePlaceImageUrlsUseCase> getGooglePlacePhotoUseCaseProvider,
      Provider<GetPlacePhotoUrlsUseCase> placePhotoUrlsUseCaseProvider,
      Provider<PlaceDetailsMapper> placePresentationMapperProvider,
      Provider<PlaceMapper> placeOfficePresentationMapperProvider,
      Provider<CoordinateMapper> coordinateMapperProvider) {
    return new PlaceDetailActivityModule_ProvidePoiPresenter$travelMainRoadmap_releaseFactory(module, contextProvider, placeViewProvider, getLastKnownTripItemUseCaseProvider, getDistanceBetweenCoordinatesUseCaseProvider, getGooglePlacePhotoUseCaseProvider, placePhotoUrlsUseCaseProvider, placePresentationMapperProvider, placeOfficePresentationMapperProvider, coordinateMapperProvider);
  }

  /**
   * Takes resolved values, so the presenter can be produced directly from objects in hand, with
   * the same null check as get().
   */
  public static PlaceDetailsPresenter providePoiPresenter$travelMainRoadmap_release(
      PlaceDetailActivityModule instance,
      Context context, PlaceDetailsView placeView,
      GetLastKnownTripItemUseCase getLastKnownTripItemUseCase,
      GetDistanceBetweenCoordinatesUseCase getDistanceBetweenCoordinatesUseCase,
      FindGooglePlaceImageUrlsUseCase getGooglePlacePhotoUseCase,
      GetPlacePhotoUrlsUseCase placePhotoUrlsUseCase, PlaceDetailsMapper placePresentationMapper,
      PlaceMapper placeOfficePresentationMapper, CoordinateMapper coordinateMapper) {
    // Every value is forwarded unchanged to the module, and only the module's return value is
    // checked. A null return triggers a NullPointerException with this message.
    return Objects.requireNonNull(instance.providePoiPresenter$travelMainRoadmap_release(context, placeView, getLastKnownTripItemUseCase, getDistanceBetweenCoordinatesUseCase, getGooglePlacePhotoUseCase, placePhotoUrlsUseCase, placePresentationMapper, placeOfficePresentationMapper, coordinateMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
