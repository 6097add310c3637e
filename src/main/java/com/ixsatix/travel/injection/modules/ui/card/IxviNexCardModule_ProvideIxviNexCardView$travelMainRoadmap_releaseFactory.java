/*
 * get() pulls a dialog fragment from its provider on each call and hands it to the module, whose
 * returned IntroView is null-checked before reaching the caller.
 */
package com.ixsatix.travel.injection.modules.ui.card;

import ixvinex.IxviNexDialogFragment;

import app.intro.IntroView;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Exposes a IxviNexDialogFragment as the IntroView through the module's
 * provideIxviNexCardView method.
 */
public final class IxviNexCardModule_ProvideIxviNexCardView$travelMainRoadmap_releaseFactory
    implements Provider {
  private final IxviNexCardModule module;

  /**
   * Queried only inside get(), never at construction.
   */
  private final Provider<IxviNexDialogFragment> ixviNexCardProvider;

  /**
   * Only stores references.
   */
  public IxviNexCardModule_ProvideIxviNexCardView$travelMainRoadmap_releaseFactory(
      IxviNexCardModule module,
      Provider<IxviNexDialogFragment> ixviNexCardProvider) {
    this.module = module;
    this.ixviNexCardProvider = ixviNexCardProvider;
  }

  public static IxviNexCardModule_ProvideIxviNexCardView$travelMainRoadmap_releaseFactory create(
      IxviNexCardModule module,
      Provider<IxviNexDialogFragment> ixviNexCardProvider) {
    return new IxviNexCardModule_ProvideIxviNexCardView$travelMainRoadmap_releaseFactory(module, ixviNexCardProvider);
  }

  public static IntroView provideIxviNexCardView$travelMainRoadmap_release(
      IxviNexCardModule instance, IxviNexDialogFragment ixviNexCard) {
    // A null IntroView from the module becomes a NullPointerException with this fixed message
    // rather than a returned null.
    return Objects.requireNonNull(instance.provideIxviNexCardView$travelMainRoadmap_release(ixviNexCard), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IntroView get() {
    // A fresh fragment lookup happens on each call; whether it is the same object depends on the
    // provider.
    return provideIxviNexCardView$travelMainRoadmap_release(module, ixviNexCardProvider.get());
  }
}
