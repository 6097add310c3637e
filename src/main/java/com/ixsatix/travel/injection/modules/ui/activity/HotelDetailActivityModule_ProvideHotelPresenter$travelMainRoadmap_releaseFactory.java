/*
 * Supplies a TripItemDetailsPresenter to the injection graph by handing ten resolved dependencies
 * to the hotel-presenter method of a HotelDetailActivityModule. The instance get() takes one value
 * from every stored provider and passes them to the static helper, which calls the module and
 * turns a null result into a NullPointerException. No result is cached here, so whether repeated
 * get() calls share a presenter depends on the module method and the providers. The view parameter
 * has type TripItemDetailsView, the same type the hotel view factory yields.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import android.content.Context;

import app.mapper.SummaryMapper;
import app.mapper.TripModelMapper;
import app.place.usecase.FindPlaceUseCase;
import app.place.usecase.GetPlacePhotoUrlsUseCase;
import app.reviews.ReviewsCylafenUseCase;
import app.trips.GetLastKnownTripItemUseCase;
import app.tripitem.TripItemDetailsPresenter;
import app.tripitem.TripItemDetailsView;
import inject.providers.first.CoordinateMapper;
import survey.usecases.GetTripItemSurveysUseCase;

import java.util.Objects;

import javax.inject.Provider;

public final class HotelDetailActivityModule_ProvideHotelPresenter$travelMainRoadmap_releaseFactory implements Provider<TripItemDetailsPresenter> {
  /**
   * Module whose method actually builds the presenter; it is not checked here, so a null module
   * only fails, with a NullPointerException, when get() calls through it.
   */
  private final HotelDetailActivityModule module;

  /**
   * Each provider field is read only inside get(), once per call, so a scoped provider hands back
   * its shared object while an unscoped one may build a fresh one every time.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TripItemDetailsView> hotelViewProvider;

  private final Provider<GetLastKnownTripItemUseCase> getTripItemUseCaseProvider;

  private final Provider<FindPlaceUseCase> placeIdUseCaseProvider;

  private final Provider<GetTripItemSurveysUseCase> getTripItemSurveysUseCaseProvider;

  private final Provider<TripModelMapper> hotelMapperProvider;

  private final Provider<GetPlacePhotoUrlsUseCase> placePhotoUrlsUseCaseProvider;

  private final Provider<SummaryMapper> cylafenReviewMapperProvider;

  private final Provider<CoordinateMapper> coordinateMapperProvider;

  private final Provider<ReviewsCylafenUseCase> cylafenReviewsUseCaseProvider;

  /**
   * Stores the module and providers without resolving or checking them; Provider generics are
   * invariant and every dependency type here differs, so passing two providers in swapped
   * positions fails to compile.
   */
  public HotelDetailActivityModule_ProvideHotelPresenter$travelMainRoadmap_releaseFactory(
      HotelDetailActivityModule module, Provider<Context> contextProvider,
      Provider<TripItemDetailsView> hotelViewProvider,
      Provider<GetLastKnownTripItemUseCase> getTripItemUseCaseProvider,
      Provider<FindPlaceUseCase> placeIdUseCaseProvider,
      Provider<GetTripItemSurveysUseCase> getTripItemSurveysUseCaseProvider,
      Provider<TripModelMapper> hotelMapperProvider,
      Provider<GetPlacePhotoUrlsUseCase> placePhotoUrlsUseCaseProvider,
      Provider<SummaryMapper> cylafenReviewMapperProvider,
      Provider<CoordinateMapper> coordinateMapperProvider,
      Provider<ReviewsCylafenUseCase> cylafenReviewsUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.hotelViewProvider = hotelViewProvider;
    this.getTripItemUseCaseProvider = getTripItemUseCaseProvider;
    this.placeIdUseCaseProvider = placeIdUseCaseProvider;
    this.getTripItemSurveysUseCaseProvider = getTripItemSurveysUseCaseProvider;
    this.hotelMapperProvider = hotelMapperProvider;
    this.placePhotoUrlsUseCaseProvider = placePhotoUrlsUseCaseProvider;
    this.cylafenReviewMapperProvider = cylafenReviewMapperProvider;
    this.coordinateMapperProvider = coordinateMapperProvider;
    this.cylafenReviewsUseCaseProvider = cylafenReviewsUseCaseProvider;
  }

  /**
   * Resolves the providers left to right in parameter order, as Java evaluates arguments; if one
   * throws, the later providers are never asked and the module method is not reached. Example: a
   * failing placeIdUseCaseProvider leaves the survey, mapper, photo, coordinate and review
   * providers untouched.
   */
  @Override
  public TripItemDetailsPresenter get() {
    return provideHotelPresenter$travelMainRoadmap_release(module, contextProvider.get(), hotelViewProvider.get(), getTripItemUseCaseProvider.get(), placeIdUseCaseProvider.get(), getTripItemSurveysUseCaseProvider.get(), hotelMapperProvider.get(), placePhotoUrlsUseCaseProvider.get(), cylafenReviewMapperProvider.get(), coordinateMapperProvider.get(), cylafenReviewsUseCaseProvider.get());
  }

  /**
   * Same as calling the constructor; it adds no validation or caching.
   */
  public static HotelDetailActivityModule_ProvideHotelPresenter$travelMainRoadmap_releaseFactory create(
      HotelDetailActivityModule module, Provider<Context> contextProvider,
      Provider<TripItemDetailsView> hotelViewProvider,
      Provider<GetLastKnownTripItemUseCase> getTripItemUseCaseProvider,
      Provider<FindPlaceUseCase> placeIdUseCaseProvider,
      Provider<GetTripItemSurveysUseCase> getTripItemSurveysUseCaseProvider,
      Provider<TripModelMapper> hotelMapperProvider,
      Provider<GetPlacePhotoUrlsUseCase> placePhotoUrlsUseCaseProvider,
      Provider<SummaryMapper> cylafenReviewMapperProvider,
      Provider<CoordinateMapper> coordinateMapperProvider,
      Provider<ReviewsCylafenUseCase> cylafenReviewsUseCaseProvider) {
    return new HotelDetailActivityModule_ProvideHotelPresenter$travelMainRoadmap_releaseFactory(module, contextProvider, hotelViewProvider, getTripItemUseCaseProvider, placeIdUseCaseProvider, getTripItemSurveysUseCaseProvider, hotelMapperProvider, placePhotoUrlsUseCaseProvider, cylafenReviewMapperProvider, coordinateMapperProvider, cylafenReviewsUseCaseProvider);
  }

  /**
   * Lets already-resolved values be turned into a presenter without a factory instance; a null
   * instance throws NullPointerException before the module is reached.
   */
  public static TripItemDetailsPresenter provideHotelPresenter$travelMainRoadmap_release(
      HotelDetailActivityModule instance, Context context, TripItemDetailsView hotelView,
      GetLastKnownTripItemUseCase getTripItemUseCase, FindPlaceUseCase placeIdUseCase,
      GetTripItemSurveysUseCase getTripItemSurveysUseCase, TripModelMapper hotelMapper,
      GetPlacePhotoUrlsUseCase placePhotoUrlsUseCase, SummaryMapper cylafenReviewMapper,
      CoordinateMapper coordinateMapper, ReviewsCylafenUseCase cylafenReviewsUseCase) {
    // requireNonNull passes a non-null presenter straight through and otherwise throws
    // NullPointerException with this message, so get() never returns null.
    return Objects.requireNonNull(instance.provideHotelPresenter$travelMainRoadmap_release(context, hotelView, getTripItemUseCase, placeIdUseCase, getTripItemSurveysUseCase, hotelMapper, placePhotoUrlsUseCase, cylafenReviewMapper, coordinateMapper, cylafenReviewsUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
