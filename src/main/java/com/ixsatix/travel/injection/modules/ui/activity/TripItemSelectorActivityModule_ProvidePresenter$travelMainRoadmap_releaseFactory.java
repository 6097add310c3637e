/*
 * Supplies the DayTimelinePresenter for the trip item selector screen. get() resolves a
 * DayTimelineView, a GetLastKnownTripsOfDayUseCase and a TripItemMappingHelper from the stored
 * providers and passes them to TripItemSelectorActivityModule's presenter provide method. The view
 * and helper types are the ones the ProvideView and ProvideConverter factories in this package
 * return, so those factories can serve as two of these providers. A null presenter from the module
 * is turned into an exception.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import app.trips.GetLastKnownTripsOfDayUseCase;

import java.util.Objects;

import javax.inject.Provider;

import tripedit2.DayTimelinePresenter;
import tripedit2.DayTimelineView;

import app.tripsummary.TripItemMappingHelper;

public final class TripItemSelectorActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider {
  private final TripItemSelectorActivityModule module;

  private final Provider<DayTimelineView> viewProvider;

  private final Provider<GetLastKnownTripsOfDayUseCase> getLastKnownTripsUseCaseProvider;

  private final Provider<TripItemMappingHelper> tripItemMappingHelperProvider;

  /**
   * Keeps the three providers unresolved, so the view is not looked up until a presenter is
   * actually requested.
   */
  public TripItemSelectorActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(
      TripItemSelectorActivityModule module,
      Provider<DayTimelineView> viewProvider,
      Provider<GetLastKnownTripsOfDayUseCase> getLastKnownTripsUseCaseProvider,
      Provider<TripItemMappingHelper> tripItemMappingHelperProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getLastKnownTripsUseCaseProvider = getLastKnownTripsUseCaseProvider;
    this.tripItemMappingHelperProvider = tripItemMappingHelperProvider;
  }

  public static TripItemSelectorActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(
      TripItemSelectorActivityModule module,
      Provider<DayTimelineView> viewProvider,
      Provider<GetLastKnownTripsOfDayUseCase> getLastKnownTripsUseCaseProvider,
      Provider<TripItemMappingHelper> tripItemMappingHelperProvider) {
    return new TripItemSelectorActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(
          module,
        viewProvider,
        getLastKnownTripsUseCaseProvider,
        tripItemMappingHelperProvider);
  }

  /**
   * Arguments go to the module in the order view, use case, helper; matching is by position, so
   * this list and the one in get() must keep that order.
   */
  public static DayTimelinePresenter providePresenter$travelMainRoadmap_release(
      TripItemSelectorActivityModule module,
      DayTimelineView view,
      GetLastKnownTripsOfDayUseCase getLastKnownTripsUseCase,
      TripItemMappingHelper tripItemMappingHelper) {
    DayTimelinePresenter provided =
        module.providePresenter$travelMainRoadmap_release(
            view,
            getLastKnownTripsUseCase,
            tripItemMappingHelper);
    // Throws NullPointerException with this message instead of returning a null presenter.
    Objects.requireNonNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public DayTimelinePresenter get() {
    // The view is resolved first, then the use case, then the helper; an exception from an earlier
    // provider skips the later ones and the module call.
    return providePresenter$travelMainRoadmap_release(
        module,
        viewProvider.get(),
        getLastKnownTripsUseCaseProvider.get(),
        tripItemMappingHelperProvider.get());
  }
}
