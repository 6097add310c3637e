/*
 * Supplies the AddressView that AddressDialogModule obtains from an AddressDialog. The dialog
 * comes from viewProvider when get() runs, and a null view from the module causes
 * NullPointerException.
 */
package com.ixsatix.travel.injection.modules.ui.card;

import app.address.AddressView;

import java.util.Objects;

import javax.inject.Provider;

import address.dialog.AddressDialog;

public final class AddressDialogModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider {
  private final AddressDialogModule module;

  /**
   * Yields the AddressDialog, not the AddressView; the module performs the conversion.
   */
  private final Provider<AddressDialog> viewProvider;

  public AddressDialogModule_ProvideView$travelMainRoadmap_releaseFactory(
      AddressDialogModule module,
      Provider<AddressDialog> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static AddressDialogModule_ProvideView$travelMainRoadmap_releaseFactory create(
      AddressDialogModule module,
      Provider<AddressDialog> viewProvider) {
    return new AddressDialogModule_ProvideView$travelMainRoadmap_releaseFactory(
          module,
        viewProvider);
  }

  public static AddressView provideView$travelMainRoadmap_release(
      AddressDialogModule module,
      AddressDialog dialog) {
    // Whatever the module returns is passed on unchanged once it passes the null check below.
    AddressView provided = module.provideView$travelMainRoadmap_release(dialog);
    Objects.requireNonNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public AddressView get() {
    return provideView$travelMainRoadmap_release(module, viewProvider.get());
  }
}
