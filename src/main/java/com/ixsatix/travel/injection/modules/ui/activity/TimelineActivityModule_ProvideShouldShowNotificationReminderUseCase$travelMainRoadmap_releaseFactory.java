/*
 * Supplies a NotificationReminderFilter for the timeline screen. get() fetches a Context and a
 * PreferencesHelper from their providers and has TimelineActivityModule build the filter, which
 * must not be null. Each get() repeats this, so no filter is kept between calls.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import android.content.Context;

import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper;

import java.util.Objects;

import javax.inject.Provider;

import app.reminder.NotificationReminderFilter;

public final class TimelineActivityModule_ProvideShouldShowNotificationReminderUseCase$travelMainRoadmap_releaseFactory implements Provider<NotificationReminderFilter> {
  private final TimelineActivityModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the PreferencesHelper; it is fetched after the Context on each get().
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public TimelineActivityModule_ProvideShouldShowNotificationReminderUseCase$travelMainRoadmap_releaseFactory(
      TimelineActivityModule module, Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public NotificationReminderFilter get() {
    return provideShouldShowNotificationReminderUseCase$travelMainRoadmap_release(module, contextProvider.get(), preferencesHelperProvider.get());
  }

  public static TimelineActivityModule_ProvideShouldShowNotificationReminderUseCase$travelMainRoadmap_releaseFactory create(
      TimelineActivityModule module, Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new TimelineActivityModule_ProvideShouldShowNotificationReminderUseCase$travelMainRoadmap_releaseFactory(module, contextProvider, preferencesHelperProvider);
  }

  public static NotificationReminderFilter provideShouldShowNotificationReminderUseCase$travelMainRoadmap_release(
      TimelineActivityModule instance, Context context, PreferencesHelper preferencesHelper) {
    // A null return from the module raises a NullPointerException with this message instead of
    // passing null on.
    return Objects.requireNonNull(instance.provideShouldShowNotificationReminderUseCase$travelMainRoadmap_release(context, preferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
