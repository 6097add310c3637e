/*
 * Supplies an EventListPresenter on demand by resolving an EventListView, a CalendarUseCase and an
 * ApplicationModelMapper from their providers and passing them to CalendarFragmentModule. get()
 * and the static helper share one path: get() resolves the three dependencies, and the helper
 * calls the module and rejects a null result. Nothing is cached, so each get() returns whatever
 * the module produces for a fresh set of lookups.
 */
package com.ixsatix.travel.injection.modules.ui.fragment;

import app.calendar.events.EventListPresenter;
import app.calendar.events.EventListView;
import app.di.CalendarUseCase;
import app.mapping5.ApplicationModelMapper;

import java.util.Objects;

import javax.inject.Provider;

public final class CalendarFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider {
  private final CalendarFragmentModule module;

  private final Provider<EventListView> viewProvider;

  private final Provider<CalendarUseCase> calendarUseCaseProvider;

  private final Provider<ApplicationModelMapper> calendarEventMapperProvider;

  public CalendarFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory(
      CalendarFragmentModule module, Provider<EventListView> viewProvider,
      Provider<CalendarUseCase> calendarUseCaseProvider,
      Provider<ApplicationModelMapper> calendarEventMapperProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.calendarUseCaseProvider = calendarUseCaseProvider;
    this.calendarEventMapperProvider = calendarEventMapperProvider;
  }

  @Override
  public EventListPresenter get() {
    // Java evaluates arguments left to right, so the view is resolved first, then the use case,
    // then the mapper; if any provider throws, the later ones and the module are not called.
    return providePresenter$travelMainRoadmap_release(module, viewProvider.get(), calendarUseCaseProvider.get(), calendarEventMapperProvider.get());
  }

  public static CalendarFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(
      CalendarFragmentModule module, Provider<EventListView> viewProvider,
      Provider<CalendarUseCase> calendarUseCaseProvider,
      Provider<ApplicationModelMapper> calendarEventMapperProvider) {
    return new CalendarFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory(module, viewProvider, calendarUseCaseProvider, calendarEventMapperProvider);
  }

  public static EventListPresenter providePresenter$travelMainRoadmap_release(
      CalendarFragmentModule instance, EventListView view,
      CalendarUseCase calendarUseCase, ApplicationModelMapper calendarEventMapper) {
    EventListPresenter presenter = instance.providePresenter$travelMainRoadmap_release(view, calendarUseCase, calendarEventMapper);
    // A null from the module raises NullPointerException here with this message instead of
    // reaching the caller.
    Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
