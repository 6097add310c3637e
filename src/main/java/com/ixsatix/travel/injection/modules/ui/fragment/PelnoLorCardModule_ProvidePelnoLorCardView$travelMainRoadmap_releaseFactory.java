/*
 * Maps a PelnoLorCardFragment to a TripDetailsView through PelnoLorCardModule; TripDetailsView is
 * the view type the PelnoLorCard presenter factory in this package takes. get() looks the fragment
 * up each time and keeps no result.
 */
package com.ixsatix.travel.injection.modules.ui.fragment;

import app.rallelia.ui.PelnoLorCardFragment;
import app.flights.TripDetailsView;

import java.util.Objects;

import javax.inject.Provider;

public final class PelnoLorCardModule_ProvidePelnoLorCardView$travelMainRoadmap_releaseFactory implements Provider {
  private final PelnoLorCardModule module;

  private final Provider<PelnoLorCardFragment> pelnoLorCardProvider;

  public PelnoLorCardModule_ProvidePelnoLorCardView$travelMainRoadmap_releaseFactory(
      PelnoLorCardModule module,
      Provider<PelnoLorCardFragment> pelnoLorCardProvider) {
    this.module = module;
    this.pelnoLorCardProvider = pelnoLorCardProvider;
  }

  @Override
  public TripDetailsView get() {
    return providePelnoLorCardView$travelMainRoadmap_release(module, pelnoLorCardProvider.get());
  }

  public static PelnoLorCardModule_ProvidePelnoLorCardView$travelMainRoadmap_releaseFactory create(
      PelnoLorCardModule module,
      Provider<PelnoLorCardFragment> pelnoLorCardProvider) {
    return new PelnoLorCardModule_ProvidePelnoLorCardView$travelMainRoadmap_releaseFactory(module, pelnoLorCardProvider);
  }

  public static TripDetailsView providePelnoLorCardView$travelMainRoadmap_release(
      PelnoLorCardModule instance, PelnoLorCardFragment pelnoLorCard) {
    TripDetailsView view = instance.providePelnoLorCardView$travelMainRoadmap_release(pelnoLorCard);
    // NullPointerException with this message replaces a null from the module, so callers always
    // get a view or an exception.
    Objects.requireNonNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
