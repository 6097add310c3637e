/*
 * Maps SamlCompletionActivity to the TopicView interface through SamlCompletionActivityModule. The
 * activity is resolved only inside get(), and a null view is rejected.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import com.ixsatix.travel.mobileui.login.saml.SamlCompletionActivity;

import travel.topic.TopicView;

import java.util.Objects;

import javax.inject.Provider;

public final class SamlCompletionActivityModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider<TopicView> {
  private final SamlCompletionActivityModule module;

  /**
   * Resolved on each get() call rather than in the constructor, so creating the factory does not
   * touch the activity.
   */
  private final Provider<SamlCompletionActivity> activityProvider;

  public SamlCompletionActivityModule_ProvideView$travelMainRoadmap_releaseFactory(SamlCompletionActivityModule module, Provider<SamlCompletionActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public TopicView get() {
    // The activity goes straight to the static helper, which makes the module call and does the
    // null check.
    return provideView$travelMainRoadmap_release(module, activityProvider.get());
  }

  public static SamlCompletionActivityModule_ProvideView$travelMainRoadmap_releaseFactory create(SamlCompletionActivityModule module, Provider<SamlCompletionActivity> activityProvider) {
    return new SamlCompletionActivityModule_ProvideView$travelMainRoadmap_releaseFactory(module, activityProvider);
  }

  public static TopicView provideView$travelMainRoadmap_release(SamlCompletionActivityModule module, SamlCompletionActivity activity) {
    // Throws NullPointerException with the @Provides message if the module yields null.
    return Objects.requireNonNull(module.provideView$travelMainRoadmap_release(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
