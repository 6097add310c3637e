/*
 * Supplies a SubMenuContract by passing a SubMenuView, a FetchLastKnownMenuLinks and a
 * PlaceDetailsModelMapper to SubMenuActivityModule. The providers are held as given and resolved
 * only in get(): the view first, then the links source, then the mapper. The static helper calls
 * the module and rejects a null result.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import app.menulink.FetchLastKnownMenuLinks;

import java.util.Objects;

import javax.inject.Provider;

import app.menu.presenter.SubMenuContract;
import app.menu.presenter.SubMenuView;

import app.di.providers.PlaceDetailsModelMapper;

public final class SubMenuActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider<SubMenuContract> {
  private final SubMenuActivityModule module;

  private final Provider<SubMenuView> viewProvider;

  /**
   * Typed as FetchLastKnownMenuLinks; it becomes the module's second argument.
   */
  private final Provider<FetchLastKnownMenuLinks> getSubMenuLinksUseCaseProvider;

  /**
   * Supplies the PlaceDetailsModelMapper passed as the module's third argument.
   */
  private final Provider<PlaceDetailsModelMapper> mapperProvider;

  public SubMenuActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(SubMenuActivityModule module, Provider<SubMenuView> viewProvider, Provider<FetchLastKnownMenuLinks> getSubMenuLinksUseCaseProvider, Provider<PlaceDetailsModelMapper> mapperProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getSubMenuLinksUseCaseProvider = getSubMenuLinksUseCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SubMenuContract get() {
    // All three lookups and the module call repeat on every invocation, and no instance is stored.
    return providePresenter$travelMainRoadmap_release(module, viewProvider.get(), getSubMenuLinksUseCaseProvider.get(), mapperProvider.get());
  }

  public static SubMenuActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(SubMenuActivityModule module, Provider<SubMenuView> viewProvider, Provider<FetchLastKnownMenuLinks> getSubMenuLinksUseCaseProvider, Provider<PlaceDetailsModelMapper> mapperProvider) {
    return new SubMenuActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(module, viewProvider, getSubMenuLinksUseCaseProvider, mapperProvider);
  }

  /**
   * A direct entry for callers that hold the instances; a null module result throws
   * NullPointerException.
   */
  public static SubMenuContract providePresenter$travelMainRoadmap_release(SubMenuActivityModule module, SubMenuView view, FetchLastKnownMenuLinks getSubMenuLinksUseCase, PlaceDetailsModelMapper mapper) {
    return Objects.requireNonNull(module.providePresenter$travelMainRoadmap_release(view, getSubMenuLinksUseCase, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
