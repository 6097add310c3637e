/*
 * Builds a TripDetailAdapter on demand. It resolves a Context and a PlacePresentationMapper from
 * their providers and passes both to the matching method of the held TripDetailActivityModule. The
 * static helper can also be called directly with ready instances, and it applies the same null
 * check.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import app.trip.adapter.TripDetailAdapter;

import app.place.mapper.PlacePresentationMapper;

public final class TripDetailActivityModule_ProvideAdapter$travelMainRoadmap_releaseFactory implements Provider {
  private final TripDetailActivityModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PlacePresentationMapper> mapperProvider;

  public TripDetailActivityModule_ProvideAdapter$travelMainRoadmap_releaseFactory(
      TripDetailActivityModule module, Provider<Context> contextProvider,
      Provider<PlacePresentationMapper> mapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Nothing is cached here, so each call resolves both providers again and calls the module method
   * again.
   */
  @Override
  public TripDetailAdapter get() {
    return provideAdapter$travelMainRoadmap_release(module, contextProvider.get(), mapperProvider.get());
  }

  public static TripDetailActivityModule_ProvideAdapter$travelMainRoadmap_releaseFactory create(
      TripDetailActivityModule module, Provider<Context> contextProvider,
      Provider<PlacePresentationMapper> mapperProvider) {
    return new TripDetailActivityModule_ProvideAdapter$travelMainRoadmap_releaseFactory(module, contextProvider, mapperProvider);
  }

  public static TripDetailAdapter provideAdapter$travelMainRoadmap_release(
      TripDetailActivityModule instance, Context context, PlacePresentationMapper mapper) {
    // A null from the module fails fast with a NullPointerException carrying this message instead
    // of reaching the caller.
    return Objects.requireNonNull(instance.provideAdapter$travelMainRoadmap_release(context, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
