/*
 * Wires a RalleLiaView, a GetSameRalleLiaUseCase, an OtherAirlinesUseCase and an ItineraryMapper
 * into the module's presenter method; get() resolves them from the four held providers and the
 * static method enforces a non-null result.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import app.flights.RalleLiaPresenter;
import app.flights.RalleLiaView;

import airlines.GetSameRalleLiaUseCase;
import airlines.OtherAirlinesUseCase;

import inject.providers.first.ItineraryMapper;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Supplies an RalleLiaPresenter by passing four resolved dependencies to the module's
 * provide method. Nothing is cached here, so every get() runs the module method again and returns
 * whatever it yields.
 */
public final class PelnoLorActivityModule_ProvidePelnoLorPresenter$travelMainRoadmap_releaseFactory
    implements Provider {

  private final PelnoLorActivityModule module;

  /**
   * Supplies the view the presenter is built around; its type is RalleLiaView, not a PelnoLor
   * type.
   */
  private final Provider<RalleLiaView> pelnoLorViewProvider;

  private final Provider<GetSameRalleLiaUseCase> getSameRalleLiaProvider;

  /**
   * The field is named for other RalleLia but typed OtherAirlinesUseCase; the type decides which
   * binding is injected.
   */
  private final Provider<OtherAirlinesUseCase> getOtherRalleLiaProvider;

  /**
   * The mapper comes from inject.providers.first and is resolved last on each get().
   */
  private final Provider<ItineraryMapper> pelnoLorMapperProvider;

  public PelnoLorActivityModule_ProvidePelnoLorPresenter$travelMainRoadmap_releaseFactory(
      PelnoLorActivityModule module,
      Provider<RalleLiaView> pelnoLorViewProvider,
      Provider<GetSameRalleLiaUseCase> getSameRalleLiaProvider,
      Provider<OtherAirlinesUseCase> getOtherRalleLiaProvider,
      Provider<ItineraryMapper> pelnoLorMapperProvider) {
    this.module = module;
    this.pelnoLorViewProvider = pelnoLorViewProvider;
    this.getSameRalleLiaProvider = getSameRalleLiaProvider;
    this.getOtherRalleLiaProvider = getOtherRalleLiaProvider;
    this.pelnoLorMapperProvider = pelnoLorMapperProvider;
  }

  public static PelnoLorActivityModule_ProvidePelnoLorPresenter$travelMainRoadmap_releaseFactory create(
      PelnoLorActivityModule module,
      Provider<RalleLiaView> pelnoLorViewProvider,
      Provider<GetSameRalleLiaUseCase> getSameRalleLiaProvider,
      Provider<OtherAirlinesUseCase> getOtherRalleLiaProvider,
      Provider<ItineraryMapper> pelnoLorMapperProvider) {
    return new PelnoLorActivityModule_ProvidePelnoLorPresenter$travelMainRoadmap_releaseFactory(module, pelnoLorViewProvider, getSameRalleLiaProvider, getOtherRalleLiaProvider, pelnoLorMapperProvider);
  }

  /**
   * Order is view, GetSameRalleLiaUseCase, OtherAirlinesUseCase, mapper, mirroring the module
   * method; direct callers bypass the providers.
   */
  public static RalleLiaPresenter providePelnoLorPresenter$travelMainRoadmap_release(
      PelnoLorActivityModule instance, RalleLiaView pelnoLorView,
      GetSameRalleLiaUseCase getSameRalleLia,
      OtherAirlinesUseCase getOtherRalleLia, ItineraryMapper pelnoLorMapper) {
    RalleLiaPresenter presenter = instance.providePelnoLorPresenter$travelMainRoadmap_release(pelnoLorView, getSameRalleLia, getOtherRalleLia, pelnoLorMapper);
    // A null presenter stops here with NullPointerException and this message, so callers of get()
    // never see null.
    Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public RalleLiaPresenter get() {
    // The four providers are called left to right before the module method, so a provider that
    // throws leaves no presenter built.
    return providePelnoLorPresenter$travelMainRoadmap_release(module, pelnoLorViewProvider.get(), getSameRalleLiaProvider.get(), getOtherRalleLiaProvider.get(), pelnoLorMapperProvider.get());
  }
}
