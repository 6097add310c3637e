/*
 * Supplies a QuadeLinPresenterContract by handing a QuadeLinView, a GetQuadeLinUseCase and a
 * PlaceModelMapper to QuadeLinActivityModule. The three providers are stored untouched and
 * resolved only when get() runs, in that order. The static helper then calls the module and throws
 * if it returned null.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import java.util.Objects;

import javax.inject.Provider;

import promotion.GetQuadeLinUseCase;

import promotion.location.QuadeLinPresenterContract;
import promotion.location.QuadeLinView;

import app.place2.PlaceModelMapper;

public final class QuadeLinActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider<QuadeLinPresenterContract> {
  private final QuadeLinActivityModule module;

  private final Provider<QuadeLinView> viewProvider;

  private final Provider<GetQuadeLinUseCase> getQuadeLinUseCaseProvider;

  /**
   * Typed as PlaceModelMapper; the module receives it as its third argument.
   */
  private final Provider<PlaceModelMapper> quadeLinMapperProvider;

  public QuadeLinActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(QuadeLinActivityModule module, Provider<QuadeLinView> viewProvider, Provider<GetQuadeLinUseCase> getQuadeLinUseCaseProvider, Provider<PlaceModelMapper> quadeLinMapperProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getQuadeLinUseCaseProvider = getQuadeLinUseCaseProvider;
    this.quadeLinMapperProvider = quadeLinMapperProvider;
  }

  @Override
  public QuadeLinPresenterContract get() {
    // No instance is cached: each call resolves all three providers again and asks the module
    // again.
    return providePresenter$travelMainRoadmap_release(module, viewProvider.get(), getQuadeLinUseCaseProvider.get(), quadeLinMapperProvider.get());
  }

  public static QuadeLinActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(QuadeLinActivityModule module, Provider<QuadeLinView> viewProvider, Provider<GetQuadeLinUseCase> getQuadeLinUseCaseProvider, Provider<PlaceModelMapper> quadeLinMapperProvider) {
    return new QuadeLinActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(module, viewProvider, getQuadeLinUseCaseProvider, quadeLinMapperProvider);
  }

  public static QuadeLinPresenterContract providePresenter$travelMainRoadmap_release(QuadeLinActivityModule module, QuadeLinView view, GetQuadeLinUseCase getQuadeLinUseCase, PlaceModelMapper quadeLinMapper) {
    return Objects.requireNonNull(module.providePresenter$travelMainRoadmap_release(view, getQuadeLinUseCase, quadeLinMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
