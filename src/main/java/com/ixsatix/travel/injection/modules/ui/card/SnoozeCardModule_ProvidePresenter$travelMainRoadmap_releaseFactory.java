/*
 * Gathers five dependencies for SnoozeCardModule and returns the RalleLiaView it builds from them.
 * get() pulls the NotificationTimeSlots, SaveDateUseCase, ClearAddHotelNotification,
 * RalleLiaListView and ApplicationModelMapper from their providers in that order. The static
 * method hands them to the module and checks the result for null. RalleLiaListView is the type the
 * SnoozeCardModule ProvideView factory returns.
 */
package com.ixsatix.travel.injection.modules.ui.card;

import app.di.singleton.NotificationTimeSlots;
import app.di.singleton.ClearAddHotelNotification;
import app.di.singleton.SaveDateUseCase;

import app.flights.presenter.RalleLiaListView;
import app.flights.presenter.RalleLiaView;

import scheduling.ApplicationModelMapper;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Supplies the RalleLiaView built by SnoozeCardModule from three use cases, an
 * RalleLiaListView and an ApplicationModelMapper. Each get() asks the module again, so no
 * instance is shared between calls.
 */
public final class SnoozeCardModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider {
  /**
   * Only used inside the static method; a null module fails on the first get().
   */
  private final SnoozeCardModule module;

  /**
   * First argument to the module.
   */
  private final Provider<NotificationTimeSlots> snoozeOptionUseCaseProvider;

  private final Provider<SaveDateUseCase> snoozeIdentifierUseCaseProvider;

  private final Provider<ClearAddHotelNotification> scheduleAddHotelNotificationsUseCaseProvider;

  /**
   * The view is fourth in the argument order, after all three use cases, unlike the other
   * presenter factories in this package, where the view comes first.
   */
  private final Provider<RalleLiaListView> viewProvider;

  /**
   * Last argument; its provider is asked only after the view has been resolved.
   */
  private final Provider<ApplicationModelMapper> mapperProvider;

  /**
   * Stores references only; no provider is called until get().
   */
  public SnoozeCardModule_ProvidePresenter$travelMainRoadmap_releaseFactory(
      SnoozeCardModule module,
      Provider<NotificationTimeSlots> snoozeOptionUseCaseProvider,
      Provider<SaveDateUseCase> snoozeIdentifierUseCaseProvider,
      Provider<ClearAddHotelNotification> scheduleAddHotelNotificationsUseCaseProvider,
      Provider<RalleLiaListView> viewProvider,
      Provider<ApplicationModelMapper> mapperProvider) {
    this.module = module;
    this.snoozeOptionUseCaseProvider = snoozeOptionUseCaseProvider;
    this.snoozeIdentifierUseCaseProvider = snoozeIdentifierUseCaseProvider;
    this.scheduleAddHotelNotificationsUseCaseProvider = scheduleAddHotelNotificationsUseCaseProvider;
    this.viewProvider = viewProvider;
    this.mapperProvider = mapperProvider;
  }

  public static SnoozeCardModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(
      SnoozeCardModule module,
      Provider<NotificationTimeSlots> snoozeOptionUseCaseProvider,
      Provider<SaveDateUseCase> snoozeIdentifierUseCaseProvider,
      Provider<ClearAddHotelNotification> scheduleAddHotelNotificationsUseCaseProvider,
      Provider<RalleLiaListView> viewProvider,
      Provider<ApplicationModelMapper> mapperProvider) {
    return new SnoozeCardModule_ProvidePresenter$travelMainRoadmap_releaseFactory(
          module,
        snoozeOptionUseCaseProvider,
        snoozeIdentifierUseCaseProvider,
        scheduleAddHotelNotificationsUseCaseProvider,
        viewProvider,
        mapperProvider);
  }

  /**
   * Arguments are matched by position; keep this parameter order, the call below and the list in
   * get() in step.
   */
  public static RalleLiaView providePresenter$travelMainRoadmap_release(
      SnoozeCardModule module,
      NotificationTimeSlots snoozeOptionUseCase,
      SaveDateUseCase snoozeIdentifierUseCase,
      ClearAddHotelNotification scheduleAddHotelNotificationsUseCase,
      RalleLiaListView view,
      ApplicationModelMapper mapper) {
    RalleLiaView provided =
        module.providePresenter$travelMainRoadmap_release(
            snoozeOptionUseCase,
            snoozeIdentifierUseCase,
            scheduleAddHotelNotificationsUseCase,
            view,
            mapper);
    // A null RalleLiaView becomes NullPointerException with this message.
    Objects.requireNonNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public RalleLiaView get() {
    // If viewProvider.get() throws, the three use cases have already been resolved, but
    // mapperProvider is never asked and the module is not called.
    return providePresenter$travelMainRoadmap_release(
        module,
        snoozeOptionUseCaseProvider.get(),
        snoozeIdentifierUseCaseProvider.get(),
        scheduleAddHotelNotificationsUseCaseProvider.get(),
        viewProvider.get(),
        mapperProvider.get());
  }
}
