/*
 * Builds a PromotionPresenter by resolving a PromotionView and a GetPromotionUseCase from their
 * providers and passing them to PromotionActivityModule. The constructor and create only store the
 * providers, and the static provide method refuses a null presenter.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import java.util.Objects;

import javax.inject.Provider;

import app.promotion.PromotionPresenter;
import app.promotion.PromotionView;

import promotion.GetPromotionUseCase;

public final class PromotionActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider<PromotionPresenter> {
  private final PromotionActivityModule module;

  private final Provider<PromotionView> viewProvider;

  private final Provider<GetPromotionUseCase> getPromotionUseCaseProvider;

  public PromotionActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(
      PromotionActivityModule module,
      Provider<PromotionView> viewProvider,
      Provider<GetPromotionUseCase> getPromotionUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getPromotionUseCaseProvider = getPromotionUseCaseProvider;
  }

  @Override
  public PromotionPresenter get() {
    // The view is resolved before the use case. An exception from either provider stops the call
    // before the module runs.
    return providePresenter$travelMainRoadmap_release(module, viewProvider.get(), getPromotionUseCaseProvider.get());
  }

  public static PromotionActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(
      PromotionActivityModule module,
      Provider<PromotionView> viewProvider,
      Provider<GetPromotionUseCase> getPromotionUseCaseProvider) {
    return new PromotionActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(module, viewProvider, getPromotionUseCaseProvider);
  }

  public static PromotionPresenter providePresenter$travelMainRoadmap_release(
      PromotionActivityModule instance, PromotionView view,
      GetPromotionUseCase getPromotionUseCase) {
    // A null from the module becomes a NullPointerException with this message, so dependents never
    // see a null presenter.
    return Objects.requireNonNull(instance.providePresenter$travelMainRoadmap_release(view, getPromotionUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
