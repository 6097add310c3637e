/*
 * Wires PrireTroFilterFragmentModule's presenter method lazily. The constructor only stores two
 * providers, get() resolves them view first and then the distance-unit use case, and the static
 * helper passes both to the module and rejects a null result. Each get() repeats the lookups and
 * the module call, so the factory holds no presenter between calls.
 */
package com.ixsatix.travel.injection.modules.ui.fragment;

import priretro.PrireTroFilterPresenter;
import priretro.PrireTroFilterView;

import java.util.Objects;

import javax.inject.Provider;

import preferences.usecase.SetDistanceUnitUseCase;

/**
 * Builds a PrireTroFilterPresenter from the filter view and a SetDistanceUnitUseCase. The
 * field name differs from the type, and only argument position decides where the use case goes.
 */
public final class PrireTroFilterFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider {
  private final PrireTroFilterFragmentModule module;

  private final Provider<PrireTroFilterView> viewProvider;

  private final Provider<SetDistanceUnitUseCase> saveDistanceUnitPreferenceUseCaseProvider;

  public PrireTroFilterFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory(
      PrireTroFilterFragmentModule module,
      Provider<PrireTroFilterView> viewProvider,
      Provider<SetDistanceUnitUseCase> saveDistanceUnitPreferenceUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.saveDistanceUnitPreferenceUseCaseProvider = saveDistanceUnitPreferenceUseCaseProvider;
  }

  @Override
  public PrireTroFilterPresenter get() {
    // Because Java evaluates arguments left to right, a failure in the view provider means the
    // use-case provider is never asked.
    return providePresenter$travelMainRoadmap_release(module, viewProvider.get(), saveDistanceUnitPreferenceUseCaseProvider.get());
  }

  public static PrireTroFilterFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(
      PrireTroFilterFragmentModule module,
      Provider<PrireTroFilterView> viewProvider,
      Provider<SetDistanceUnitUseCase> saveDistanceUnitPreferenceUseCaseProvider) {
    // Gives the same result as calling the constructor directly.
    return new PrireTroFilterFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory(module, viewProvider, saveDistanceUnitPreferenceUseCaseProvider);
  }

  public static PrireTroFilterPresenter providePresenter$travelMainRoadmap_release(
      PrireTroFilterFragmentModule instance, PrireTroFilterView view,
      SetDistanceUnitUseCase saveDistanceUnitPreferenceUseCase) {
    PrireTroFilterPresenter presenter = instance.providePresenter$travelMainRoadmap_release(view, saveDistanceUnitPreferenceUseCase);
    // A null from the module raises NullPointerException here with this message.
    Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
