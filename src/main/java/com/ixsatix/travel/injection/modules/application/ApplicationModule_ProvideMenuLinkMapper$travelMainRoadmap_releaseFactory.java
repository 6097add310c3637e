/*
 * Hands out the module's ModelMapper from MenuLinkEnterpriseModel to MenuLinkViewModel. get()
 * passes the held module to the static helper, which calls the module method and turns a null
 * result into a NullPointerException. There are no other inputs, so the module alone decides
 * whether repeated get() calls share one mapper.
 */
package com.ixsatix.travel.injection.modules.application;

import app.mapper4.ModelMapper;

import com.ixsatix.travel.enterprise.model.menulink.MenuLinkEnterpriseModel;

import java.util.Objects;

import javax.inject.Provider;

import app.menulink.MenuLinkViewModel;

public final class ApplicationModule_ProvideMenuLinkMapper$travelMainRoadmap_releaseFactory implements Provider<ModelMapper<MenuLinkEnterpriseModel, MenuLinkViewModel>> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMenuLinkMapper$travelMainRoadmap_releaseFactory(
      ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideMenuLinkMapper$travelMainRoadmap_releaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideMenuLinkMapper$travelMainRoadmap_releaseFactory(module);
  }

  public static ModelMapper<MenuLinkEnterpriseModel, MenuLinkViewModel> provideMenuLinkMapper$travelMainRoadmap_release(
      ApplicationModule instance) {
    // requireNonNull fails fast here, so no caller ever receives a null mapper.
    return Objects.requireNonNull(instance.provideMenuLinkMapper$travelMainRoadmap_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ModelMapper<MenuLinkEnterpriseModel, MenuLinkViewModel> get() {
    return provideMenuLinkMapper$travelMainRoadmap_release(module);
  }
}
