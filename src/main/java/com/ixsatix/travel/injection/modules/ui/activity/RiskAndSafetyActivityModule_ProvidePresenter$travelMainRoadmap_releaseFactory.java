/*
 * Builds a PromotionPresenter from a PromotionView, a GetRiskAndSafetyUseCase and a
 * GetGooglePlaceDetailsUseCase through RiskAndSafetyActivityModule. Construction just keeps the
 * providers. get() resolves them in argument order and passes the instances to the static helper,
 * which calls the module and throws if it produced null.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import java.util.Objects;

import javax.inject.Provider;

import app.place.usecase.GetGooglePlaceDetailsUseCase;

import promotion.GetRiskAndSafetyUseCase;

import promotion3.PromotionPresenter;
import promotion3.PromotionView;

public final class RiskAndSafetyActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider<PromotionPresenter> {
  private final RiskAndSafetyActivityModule module;

  /**
   * First argument to the module and the first provider resolved in get().
   */
  private final Provider<PromotionView> viewProvider;

  private final Provider<GetRiskAndSafetyUseCase> getRiskAndSafetyUseCaseProvider;

  /**
   * Supplies the place-details use case passed as the module's third argument.
   */
  private final Provider<GetGooglePlaceDetailsUseCase> getGooglePlaceDetailsUseCaseProvider;

  public RiskAndSafetyActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(RiskAndSafetyActivityModule module, Provider<PromotionView> viewProvider, Provider<GetRiskAndSafetyUseCase> getRiskAndSafetyUseCaseProvider, Provider<GetGooglePlaceDetailsUseCase> getGooglePlaceDetailsUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getRiskAndSafetyUseCaseProvider = getRiskAndSafetyUseCaseProvider;
    this.getGooglePlaceDetailsUseCaseProvider = getGooglePlaceDetailsUseCaseProvider;
  }

  @Override
  public PromotionPresenter get() {
    // Three provider lookups and one module call happen on every invocation. Nothing is kept
    // between calls, so each repeated get() reaches the module.
    return providePresenter$travelMainRoadmap_release(module, viewProvider.get(), getRiskAndSafetyUseCaseProvider.get(), getGooglePlaceDetailsUseCaseProvider.get());
  }

  public static RiskAndSafetyActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(RiskAndSafetyActivityModule module, Provider<PromotionView> viewProvider, Provider<GetRiskAndSafetyUseCase> getRiskAndSafetyUseCaseProvider, Provider<GetGooglePlaceDetailsUseCase> getGooglePlaceDetailsUseCaseProvider) {
    return new RiskAndSafetyActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(module, viewProvider, getRiskAndSafetyUseCaseProvider, getGooglePlaceDetailsUseCaseProvider);
  }

  /**
   * Lets callers supply the instances themselves; the null check below applies in the same way.
   */
  public static PromotionPresenter providePresenter$travelMainRoadmap_release(RiskAndSafetyActivityModule module, PromotionView view, GetRiskAndSafetyUseCase getRiskAndSafetyUseCase, GetGooglePlaceDetailsUseCase getGooglePlaceDetailsUseCase) {
    return Objects.requireNonNull(module.providePresenter$travelMainRoadmap_release(view, getRiskAndSafetyUseCase, getGooglePlaceDetailsUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
