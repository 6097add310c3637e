/*
 * Supplies the RentalView for the train detail screen by handing the TrainDetailActivity from its
 * provider to TrainDetailActivityModule and rejecting a null result; each get() repeats this
 * without caching.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import com.ixsatix.travel.mobileui.details.train.TrainDetailActivity;

import java.util.Objects;

import javax.inject.Provider;

import app.rental.RentalView;

public final class TrainDetailActivityModule_ProvideTrainView$travelMainRoadmap_releaseFactory implements Provider<RentalView> {
  private final TrainDetailActivityModule module;

  private final Provider<TrainDetailActivity> activityProvider;

  public TrainDetailActivityModule_ProvideTrainView$travelMainRoadmap_releaseFactory(
      TrainDetailActivityModule module, Provider<TrainDetailActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RentalView get() {
    // The activity is requested from its provider only here, never in the constructor.
    return provideTrainView$travelMainRoadmap_release(module, activityProvider.get());
  }

  public static TrainDetailActivityModule_ProvideTrainView$travelMainRoadmap_releaseFactory create(
      TrainDetailActivityModule module, Provider<TrainDetailActivity> activityProvider) {
    return new TrainDetailActivityModule_ProvideTrainView$travelMainRoadmap_releaseFactory(module, activityProvider);
  }

  public static RentalView provideTrainView$travelMainRoadmap_release(
      TrainDetailActivityModule instance, TrainDetailActivity activity) {
    // A null view from the module is turned into a NullPointerException with this message.
    return Objects.requireNonNull(instance.provideTrainView$travelMainRoadmap_release(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
