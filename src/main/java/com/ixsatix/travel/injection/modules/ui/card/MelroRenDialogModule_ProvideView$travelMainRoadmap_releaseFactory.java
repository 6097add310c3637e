/*
 * Forwards the MelroRenDialog from viewProvider to MelroRenDialogModule and returns the
 * MelroRenView it yields, failing with NullPointerException if that is null.
 */
package com.ixsatix.travel.injection.modules.ui.card;

import app.showcase.MelroRenDialog;

import java.util.Objects;

import javax.inject.Provider;

import zenvafen.MelroRenView;

/**
 * Supplies the MelroRenView that MelroRenDialogModule obtains from the
 * MelroRenDialog held by viewProvider.
 */
public final class MelroRenDialogModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider {
  private final MelroRenDialogModule module;

  /**
   * Provides the dialog itself; mapping it to the view is left to the module.
   */
  private final Provider<MelroRenDialog> viewProvider;

  public MelroRenDialogModule_ProvideView$travelMainRoadmap_releaseFactory(
      MelroRenDialogModule module,
      Provider<MelroRenDialog> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  /**
   * Same as calling the constructor; neither argument is checked here, so a null surfaces on the
   * first get().
   */
  public static MelroRenDialogModule_ProvideView$travelMainRoadmap_releaseFactory create(
      MelroRenDialogModule module,
      Provider<MelroRenDialog> viewProvider) {
    return new MelroRenDialogModule_ProvideView$travelMainRoadmap_releaseFactory(
          module,
        viewProvider);
  }

  public static MelroRenView provideView$travelMainRoadmap_release(
      MelroRenDialogModule module,
      MelroRenDialog dialog) {
    MelroRenView provided =
        module.provideView$travelMainRoadmap_release(dialog);
    Objects.requireNonNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public MelroRenView get() {
    // The dialog is fetched anew on each call, and the module is consulted again each time.
    return provideView$travelMainRoadmap_release(module, viewProvider.get());
  }
}
