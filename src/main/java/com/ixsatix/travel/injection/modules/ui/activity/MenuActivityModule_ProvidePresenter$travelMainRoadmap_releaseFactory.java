/*
 * Supplies the MenuPresenterContract by resolving eight dependencies and passing them, with a
 * MenuActivityModule, to the module's presenter method. get() asks each provider once per call in
 * constructor order and forwards the values to the static helper. The helper delegates to the
 * module and throws NullPointerException with a fixed message when the module returns null. Only
 * the module and the providers are stored, so caching or sharing of the presenter and of its
 * dependencies is left to those providers and to the module.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import android.content.Context;

import app.di.providers.PlaceDetailsModelMapper;
import app.injection.sessions.LogoutUseCase;
import app.menu.presenter.MenuPresenterContract;
import app.menu.presenter.MenuView;
import app.menulink.FetchLastKnownMenuLinks;
import app.menulink.FetchMappedMenuLinks;
import appconfig3.AppConfigProvider;
import travel.applicationmodel.ApplicationModelMapper;

import java.util.Objects;

import javax.inject.Provider;

public final class MenuActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider<MenuPresenterContract> {
  private final MenuActivityModule module;

  private final Provider<Context> contextProvider;

  private final Provider<MenuView> viewProvider;

  /**
   * Provider of FetchMappedMenuLinks; it fills the parameter named getExternalMenuLinksUseCase.
   */
  private final Provider<FetchMappedMenuLinks> getExternalMenuLinksUseCaseProvider;

  /**
   * Provider of FetchLastKnownMenuLinks, passed as the parameter named getSubMenuLinksUseCase.
   */
  private final Provider<FetchLastKnownMenuLinks> getSubMenuLinksUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AppConfigProvider> appConfigurationProvider;

  private final Provider<PlaceDetailsModelMapper> mapperProvider;

  /**
   * Supplies an ApplicationModelMapper that reaches the module as bottomBarButtonTypeMapper, the
   * last argument.
   */
  private final Provider<ApplicationModelMapper> bottomBarButtonTypeMapperProvider;

  /**
   * Assigns without resolving, so a provider whose value is not ready yet is fine until get()
   * runs; Provider generics are invariant and the eight types differ, so passing providers in the
   * wrong order does not compile.
   */
  public MenuActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(
      MenuActivityModule module, Provider<Context> contextProvider,
      Provider<MenuView> viewProvider,
      Provider<FetchMappedMenuLinks> getExternalMenuLinksUseCaseProvider,
      Provider<FetchLastKnownMenuLinks> getSubMenuLinksUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AppConfigProvider> appConfigurationProvider,
      Provider<PlaceDetailsModelMapper> mapperProvider,
      Provider<ApplicationModelMapper> bottomBarButtonTypeMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.getExternalMenuLinksUseCaseProvider = getExternalMenuLinksUseCaseProvider;
    this.getSubMenuLinksUseCaseProvider = getSubMenuLinksUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.mapperProvider = mapperProvider;
    this.bottomBarButtonTypeMapperProvider = bottomBarButtonTypeMapperProvider;
  }

  /**
   * The context provider is asked first and the bottom-bar mapper provider last; an exception from
   * any of them leaves the later ones uncalled and no presenter is built.
   */
  @Override
  public MenuPresenterContract get() {
    return providePresenter$travelMainRoadmap_release(module, contextProvider.get(), viewProvider.get(), getExternalMenuLinksUseCaseProvider.get(), getSubMenuLinksUseCaseProvider.get(), logoutUseCaseProvider.get(), appConfigurationProvider.get(), mapperProvider.get(), bottomBarButtonTypeMapperProvider.get());
  }

  public static MenuActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(
      MenuActivityModule module, Provider<Context> contextProvider,
      Provider<MenuView> viewProvider,
      Provider<FetchMappedMenuLinks> getExternalMenuLinksUseCaseProvider,
      Provider<FetchLastKnownMenuLinks> getSubMenuLinksUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AppConfigProvider> appConfigurationProvider,
      Provider<PlaceDetailsModelMapper> mapperProvider,
      Provider<ApplicationModelMapper> bottomBarButtonTypeMapperProvider) {
    return new MenuActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(module, contextProvider, viewProvider, getExternalMenuLinksUseCaseProvider, getSubMenuLinksUseCaseProvider, logoutUseCaseProvider, appConfigurationProvider, mapperProvider, bottomBarButtonTypeMapperProvider);
  }

  public static MenuPresenterContract providePresenter$travelMainRoadmap_release(
      MenuActivityModule instance, Context context, MenuView view,
      FetchMappedMenuLinks getExternalMenuLinksUseCase,
      FetchLastKnownMenuLinks getSubMenuLinksUseCase, LogoutUseCase logoutUseCase,
      AppConfigProvider appConfiguration, PlaceDetailsModelMapper mapper,
      ApplicationModelMapper bottomBarButtonTypeMapper) {
    // Throws NullPointerException with this message on a null presenter, so get() never returns
    // null.
    return Objects.requireNonNull(instance.providePresenter$travelMainRoadmap_release(context, view, getExternalMenuLinksUseCase, getSubMenuLinksUseCase, logoutUseCase, appConfiguration, mapper, bottomBarButtonTypeMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
