/*
 * Creates a CarbonFootprintPresenter: get() resolves a CarbonFootprintView, a
 * GetCarbonEmissionsUseCase and a CarbonEmissionModelMapper, hands them with the module to the
 * module's presenter method, and rejects a null result. The providers are kept, not their values,
 * so each get() resolves all three again.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import carbon.footprint.CarbonFootprintView;

import java.util.Objects;

import javax.inject.Provider;

import emissions.GetCarbonEmissionsUseCase;

import app.mapper.carbonemission.CarbonEmissionModelMapper;

import carbon.footprint.CarbonFootprintPresenter;

public final class CarbonFootprintActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider {
  private final CarbonFootprintActivityModule module;

  private final Provider<CarbonFootprintView> viewProvider;

  /**
   * Typed GetCarbonEmissionsUseCase even though the field name speaks of a footprint getter.
   */
  private final Provider<GetCarbonEmissionsUseCase> getCarbonFootprintProvider;

  private final Provider<CarbonEmissionModelMapper> carbonFootprintMapperProvider;

  public CarbonFootprintActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(
      CarbonFootprintActivityModule module, Provider<CarbonFootprintView> viewProvider,
      Provider<GetCarbonEmissionsUseCase> getCarbonFootprintProvider,
      Provider<CarbonEmissionModelMapper> carbonFootprintMapperProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getCarbonFootprintProvider = getCarbonFootprintProvider;
    this.carbonFootprintMapperProvider = carbonFootprintMapperProvider;
  }

  public static CarbonFootprintActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(
      CarbonFootprintActivityModule module, Provider<CarbonFootprintView> viewProvider,
      Provider<GetCarbonEmissionsUseCase> getCarbonFootprintProvider,
      Provider<CarbonEmissionModelMapper> carbonFootprintMapperProvider) {
    return new CarbonFootprintActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(module, viewProvider, getCarbonFootprintProvider, carbonFootprintMapperProvider);
  }

  /**
   * Arguments follow the module method's order: view, emissions use case, mapper. Calling this
   * directly with ready objects skips the providers.
   */
  public static CarbonFootprintPresenter providePresenter$travelMainRoadmap_release(
      CarbonFootprintActivityModule instance, CarbonFootprintView view,
      GetCarbonEmissionsUseCase getCarbonFootprint,
      CarbonEmissionModelMapper carbonFootprintMapper) {
    CarbonFootprintPresenter presenter = instance.providePresenter$travelMainRoadmap_release(view, getCarbonFootprint, carbonFootprintMapper);
    // A null presenter throws NullPointerException with this message.
    Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public CarbonFootprintPresenter get() {
    // Providers run left to right with the view first, so an exception in any of them ends the
    // call before the module method is reached.
    return providePresenter$travelMainRoadmap_release(module, viewProvider.get(), getCarbonFootprintProvider.get(), carbonFootprintMapperProvider.get());
  }
}
