/*
 * Supplies the AddressPresenter for the address dialog by combining an AddressView with a
 * GetAddressInLanguageUseCase through AddressDialogModule. The two providers are stored at
 * construction and queried only inside get(), view first and then the use case. The module's
 * result passes a non-null check before it is returned. AddressView is the type the
 * AddressDialogModule ProvideView factory returns.
 */
package com.ixsatix.travel.injection.modules.ui.card;

import app.mapping2.GetAddressInLanguageUseCase;

import app.address.AddressPresenter;
import app.address.AddressView;

import java.util.Objects;

import javax.inject.Provider;

public final class AddressDialogModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider {
  private final AddressDialogModule module;

  private final Provider<AddressView> viewProvider;

  /**
   * Second argument slot of the module method; it is resolved after the view on each get().
   */
  private final Provider<GetAddressInLanguageUseCase> getAddressStringInLanguageUseCaseProvider;

  public AddressDialogModule_ProvidePresenter$travelMainRoadmap_releaseFactory(
      AddressDialogModule module,
      Provider<AddressView> viewProvider,
      Provider<GetAddressInLanguageUseCase> getAddressStringInLanguageUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getAddressStringInLanguageUseCaseProvider = getAddressStringInLanguageUseCaseProvider;
  }

  public static AddressDialogModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(
      AddressDialogModule module,
      Provider<AddressView> viewProvider,
      Provider<GetAddressInLanguageUseCase> getAddressStringInLanguageUseCaseProvider) {
    return new AddressDialogModule_ProvidePresenter$travelMainRoadmap_releaseFactory(
          module,
        viewProvider,
        getAddressStringInLanguageUseCaseProvider);
  }

  /**
   * Forwards the view and the use case to the module in that positional order and rejects a null
   * presenter.
   */
  public static AddressPresenter providePresenter$travelMainRoadmap_release(
      AddressDialogModule module,
      AddressView view,
      GetAddressInLanguageUseCase getAddressStringInLanguageUseCase) {
    AddressPresenter provided =
        module.providePresenter$travelMainRoadmap_release(
            view, getAddressStringInLanguageUseCase);
    Objects.requireNonNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public AddressPresenter get() {
    // If viewProvider throws, the use case provider is not queried and no presenter is built.
    return providePresenter$travelMainRoadmap_release(
        module, viewProvider.get(), getAddressStringInLanguageUseCaseProvider.get());
  }
}
