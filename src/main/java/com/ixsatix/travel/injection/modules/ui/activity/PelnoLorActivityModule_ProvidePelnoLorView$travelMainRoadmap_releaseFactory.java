/*
 * Maps a PelnoLorActivity to the RalleLiaView type through the module, and checks the module
 * call's result for null before it leaves the factory.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import app.flights.RalleLiaView;

import com.ixsatix.travel.mobileui.details.flight.rallelia.PelnoLorActivity;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Supplies the RalleLiaView by handing the injected PelnoLorActivity to the module.
 * No instance is kept between calls.
 */
public final class PelnoLorActivityModule_ProvidePelnoLorView$travelMainRoadmap_releaseFactory
    implements Provider {

  private final PelnoLorActivityModule module;

  /**
   * Source of the activity, queried once per get().
   */
  private final Provider<PelnoLorActivity> pelnoLorActivityProvider;

  public PelnoLorActivityModule_ProvidePelnoLorView$travelMainRoadmap_releaseFactory(
      PelnoLorActivityModule module,
      Provider<PelnoLorActivity> pelnoLorActivityProvider) {
    this.module = module;
    this.pelnoLorActivityProvider = pelnoLorActivityProvider;
  }

  public static PelnoLorActivityModule_ProvidePelnoLorView$travelMainRoadmap_releaseFactory create(
      PelnoLorActivityModule module,
      Provider<PelnoLorActivity> pelnoLorActivityProvider) {
    return new PelnoLorActivityModule_ProvidePelnoLorView$travelMainRoadmap_releaseFactory(module, pelnoLorActivityProvider);
  }

  /**
   * Static, so a caller holding the activity can get the view directly; a null module fails with
   * NullPointerException on the method call.
   */
  public static RalleLiaView providePelnoLorView$travelMainRoadmap_release(
      PelnoLorActivityModule instance, PelnoLorActivity pelnoLorActivity) {
    RalleLiaView view = instance.providePelnoLorView$travelMainRoadmap_release(pelnoLorActivity);
    // A null view throws NullPointerException with this message.
    Objects.requireNonNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }

  @Override
  public RalleLiaView get() {
    // The activity is resolved before the module method runs.
    return providePelnoLorView$travelMainRoadmap_release(module, pelnoLorActivityProvider.get());
  }
}
