/*
 * Passes the PririFenFragment from snoozeDialogProvider to SnoozeCardModule and returns the
 * RalleLiaListView it gives back. get() is the only place the fragment is looked up, and a null
 * view ends in NullPointerException.
 */
package com.ixsatix.travel.injection.modules.ui.card;

import java.util.Objects;

import javax.inject.Provider;

import pririfen.PririFenFragment;

import app.flights.presenter.RalleLiaListView;

/**
 * Supplies the RalleLiaListView that SnoozeCardModule obtains from the
 * PririFenFragment held by snoozeDialogProvider.
 */
public final class SnoozeCardModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider {
  private final SnoozeCardModule module;

  /**
   * Yields the fragment, which the module turns into the list view.
   */
  private final Provider<PririFenFragment> snoozeDialogProvider;

  public SnoozeCardModule_ProvideView$travelMainRoadmap_releaseFactory(SnoozeCardModule module,
      Provider<PririFenFragment> snoozeDialogProvider) {
    this.module = module;
    this.snoozeDialogProvider = snoozeDialogProvider;
  }

  public static SnoozeCardModule_ProvideView$travelMainRoadmap_releaseFactory create(SnoozeCardModule module,
      Provider<PririFenFragment> snoozeDialogProvider) {
    return new SnoozeCardModule_ProvideView$travelMainRoadmap_releaseFactory(
          module,
        snoozeDialogProvider);
  }

  /**
   * For callers that already hold the fragment; applies the same null check as get().
   */
  public static RalleLiaListView provideView$travelMainRoadmap_release(SnoozeCardModule module,
      PririFenFragment snoozeDialog) {
    RalleLiaListView provided =
        module.provideView$travelMainRoadmap_release(snoozeDialog);
    Objects.requireNonNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public RalleLiaListView get() {
    // The fragment is requested on every call; neither it nor the resulting view is stored.
    return provideView$travelMainRoadmap_release(module, snoozeDialogProvider.get());
  }
}
