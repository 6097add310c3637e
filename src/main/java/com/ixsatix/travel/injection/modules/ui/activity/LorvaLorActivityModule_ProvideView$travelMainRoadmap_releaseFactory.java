/*
 * Supplies the LorvaLorView by passing the LorvaLorActivity from its provider to the module and
 * checking that the module returned something.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import app.lorvalor.LorvaLorView;

import com.ixsatix.travel.mobileui.contact.multi.LorvaLorActivity;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Adapts the LorvaLorActivity into the LorvaLorView that the presenter factory
 * takes. The module decides the mapping and runs again on each get().
 */
public final class LorvaLorActivityModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider<LorvaLorView> {
  private final LorvaLorActivityModule module;

  /**
   * Yields the concrete LorvaLorActivity even though the field is named view; it is read only when
   * get() runs.
   */
  private final Provider<LorvaLorActivity> viewProvider;

  public LorvaLorActivityModule_ProvideView$travelMainRoadmap_releaseFactory(
      LorvaLorActivityModule module, Provider<LorvaLorActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public LorvaLorView get() {
    return provideView$travelMainRoadmap_release(module, viewProvider.get());
  }

  /**
   * Builds the factory without touching the provider or the module.
   */
  public static LorvaLorActivityModule_ProvideView$travelMainRoadmap_releaseFactory create(
      LorvaLorActivityModule module, Provider<LorvaLorActivity> viewProvider) {
    return new LorvaLorActivityModule_ProvideView$travelMainRoadmap_releaseFactory(module, viewProvider);
  }

  public static LorvaLorView provideView$travelMainRoadmap_release(
      LorvaLorActivityModule instance, LorvaLorActivity view) {
    LorvaLorView providedView = instance.provideView$travelMainRoadmap_release(view);
    // A null from the module throws a NullPointerException here, so a LorvaLorView returned from
    // get() is never null.
    Objects.requireNonNull(providedView, "Cannot return null from a non-@Nullable @Provides method");
    return providedView;
  }
}
