/*
 * Supplies a TripEditPresenter by resolving a TripEditView, four trip use cases, a
 * TripItemMappingHelper and a TripSummaryMapper from their providers and passing them to the
 * module's providePresenter method. Nothing is resolved at construction. get() asks each provider
 * once, in parameter order, and the static method rejects a null presenter. The
 * TripItemMappingHelper taken here is the type that the converter factory produces.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import app.trips.GetLastKnownTripItemsOfDayUseCase;
import app.trips.GetTripItemByTimelineItemIdUseCase;
import app.trips.GetTripUseCase;
import app.trips.EditTripUseCase;

import java.util.Objects;

import javax.inject.Provider;

import tripedit2.TripEditPresenter;
import tripedit2.TripEditView;

import app.tripsummary.TripSummaryMapper;
import app.tripsummary.TripItemMappingHelper;

public final class TripEditActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider {
  private final TripEditActivityModule module;

  private final Provider<TripEditView> viewProvider;

  /**
   * The field is named for saving, but it is typed EditTripUseCase, and that is what the module
   * receives in this position.
   */
  private final Provider<EditTripUseCase> saveTripUseCaseProvider;

  /**
   * The field name says timeline id, but the type is GetTripItemByTimelineItemIdUseCase.
   */
  private final Provider<GetTripItemByTimelineItemIdUseCase> getTripItemByTimelineIdUseCaseProvider;

  private final Provider<GetLastKnownTripItemsOfDayUseCase> getLastKnownTripItemsUseCaseProvider;

  private final Provider<GetTripUseCase> getTripUseCaseProvider;

  /**
   * This is resolved only inside get(), so the helper and its own dependencies are built no
   * earlier than the presenter.
   */
  private final Provider<TripItemMappingHelper> tripItemMappingHelperProvider;

  /**
   * This supplies the TripSummaryMapper, which is passed last; whether it is a new or a shared
   * instance is up to the provider bound here.
   */
  private final Provider<TripSummaryMapper> tripEditPresentationModelMapperProvider;

  public TripEditActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(
      TripEditActivityModule module, Provider<TripEditView> viewProvider,
      Provider<EditTripUseCase> saveTripUseCaseProvider,
      Provider<GetTripItemByTimelineItemIdUseCase> getTripItemByTimelineIdUseCaseProvider,
      Provider<GetLastKnownTripItemsOfDayUseCase> getLastKnownTripItemsUseCaseProvider,
      Provider<GetTripUseCase> getTripUseCaseProvider,
      Provider<TripItemMappingHelper> tripItemMappingHelperProvider,
      Provider<TripSummaryMapper> tripEditPresentationModelMapperProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.saveTripUseCaseProvider = saveTripUseCaseProvider;
    this.getTripItemByTimelineIdUseCaseProvider = getTripItemByTimelineIdUseCaseProvider;
    this.getLastKnownTripItemsUseCaseProvider = getLastKnownTripItemsUseCaseProvider;
    this.getTripUseCaseProvider = getTripUseCaseProvider;
    this.tripItemMappingHelperProvider = tripItemMappingHelperProvider;
    this.tripEditPresentationModelMapperProvider = tripEditPresentationModelMapperProvider;
  }

  /**
   * Nothing is cached: each call re-resolves all seven providers and calls the module again. A
   * provider that throws aborts the call before the presenter is built.
   */
  @Override
  public TripEditPresenter get() {
    return providePresenter$travelMainRoadmap_release(module, viewProvider.get(), saveTripUseCaseProvider.get(), getTripItemByTimelineIdUseCaseProvider.get(), getLastKnownTripItemsUseCaseProvider.get(), getTripUseCaseProvider.get(), tripItemMappingHelperProvider.get(), tripEditPresentationModelMapperProvider.get());
  }

  /**
   * This is the same as the constructor; the providers are stored, not called.
   */
  public static TripEditActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(
      TripEditActivityModule module, Provider<TripEditView> viewProvider,
      Provider<EditTripUseCase> saveTripUseCaseProvider,
      Provider<GetTripItemByTimelineItemIdUseCase> getTripItemByTimelineIdUseCaseProvider,
      Provider<GetLastKnownTripItemsOfDayUseCase> getLastKnownTripItemsUseCaseProvider,
      Provider<GetTripUseCase> getTripUseCaseProvider,
      Provider<TripItemMappingHelper> tripItemMappingHelperProvider,
      Provider<TripSummaryMapper> tripEditPresentationModelMapperProvider) {
    return new TripEditActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(module, viewProvider, saveTripUseCaseProvider, getTripItemByTimelineIdUseCaseProvider, getLastKnownTripItemsUseCaseProvider, getTripUseCaseProvider, tripItemMappingHelperProvider, tripEditPresentationModelMapperProvider);
  }

  /**
   * This is the entry point for code that already holds the seven dependencies; the argument order
   * must match the module's providePresenter parameters.
   */
  public static TripEditPresenter providePresenter$travelMainRoadmap_release(
      TripEditActivityModule instance, TripEditView view, EditTripUseCase saveTripUseCase,
      GetTripItemByTimelineItemIdUseCase getTripItemByTimelineIdUseCase,
      GetLastKnownTripItemsOfDayUseCase getLastKnownTripItemsUseCase,
      GetTripUseCase getTripUseCase, TripItemMappingHelper tripItemMappingHelper,
      TripSummaryMapper tripEditPresentationModelMapper) {
    // A null from the module becomes a NullPointerException with this message.
    return Objects.requireNonNull(instance.providePresenter$travelMainRoadmap_release(view, saveTripUseCase, getTripItemByTimelineIdUseCase, getLastKnownTripItemsUseCase, getTripUseCase, tripItemMappingHelper, tripEditPresentationModelMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
