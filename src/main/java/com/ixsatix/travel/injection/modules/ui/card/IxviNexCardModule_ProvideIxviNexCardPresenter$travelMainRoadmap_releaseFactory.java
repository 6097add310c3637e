/*
 * Produces the card screen's IntroPresenter: get() resolves an IntroView, a GetGarveNexUseCase and
 * an AppModelMapper, then hands them with the module to a static helper that calls the module's
 * presenter method. Fields are set once in the constructor and only read afterwards. A null
 * presenter from the module is turned into a NullPointerException.
 */
package com.ixsatix.travel.injection.modules.ui.card;

import app.intro.IntroPresenter;
import app.intro.IntroView;

import garvenex.GetGarveNexUseCase;

import app.inject2.AppModelMapper;

import java.util.Objects;

import javax.inject.Provider;

/**
 * No presenter is cached, so every get() call reaches the module again.
 */
public final class IxviNexCardModule_ProvideIxviNexCardPresenter$travelMainRoadmap_releaseFactory
    implements Provider {
  private final IxviNexCardModule module;

  private final Provider<IntroView> viewProvider;

  private final Provider<GetGarveNexUseCase> garveNexUseCaseProvider;

  private final Provider<AppModelMapper> garveNexPresentationModelMapperProvider;

  /**
   * Stores the module and three providers without calling any of them.
   */
  public IxviNexCardModule_ProvideIxviNexCardPresenter$travelMainRoadmap_releaseFactory(
      IxviNexCardModule module, Provider<IntroView> viewProvider,
      Provider<GetGarveNexUseCase> garveNexUseCaseProvider,
      Provider<AppModelMapper> garveNexPresentationModelMapperProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.garveNexUseCaseProvider = garveNexUseCaseProvider;
    this.garveNexPresentationModelMapperProvider = garveNexPresentationModelMapperProvider;
  }

  public static IxviNexCardModule_ProvideIxviNexCardPresenter$travelMainRoadmap_releaseFactory create(
      IxviNexCardModule module, Provider<IntroView> viewProvider,
      Provider<GetGarveNexUseCase> garveNexUseCaseProvider,
      Provider<AppModelMapper> garveNexPresentationModelMapperProvider) {
    return new IxviNexCardModule_ProvideIxviNexCardPresenter$travelMainRoadmap_releaseFactory(module, viewProvider, 
        garveNexUseCaseProvider, garveNexPresentationModelMapperProvider);
  }

  /**
   * Can be called directly with already-resolved values; arguments reach the module in view, use
   * case, mapper order.
   */
  public static IntroPresenter provideIxviNexCardPresenter$travelMainRoadmap_release(
      IxviNexCardModule instance, IntroView view,
      GetGarveNexUseCase garveNexUseCase,
      AppModelMapper garveNexPresentationModelMapper) {
    // The null check means get() returns a non-null presenter or throws, never null.
    return Objects.requireNonNull(instance.provideIxviNexCardPresenter$travelMainRoadmap_release(view, 
        garveNexUseCase, garveNexPresentationModelMapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IntroPresenter get() {
    // Providers are queried on each call in view, use case, mapper order; a throw from one stops
    // the rest.
    return provideIxviNexCardPresenter$travelMainRoadmap_release(module, viewProvider.get(), 
        garveNexUseCaseProvider.get(), garveNexPresentationModelMapperProvider.get());
  }
}
