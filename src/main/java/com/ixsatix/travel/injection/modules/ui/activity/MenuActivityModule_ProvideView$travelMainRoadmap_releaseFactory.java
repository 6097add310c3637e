/*
 * Exposes a MenuActivity as the MenuView that the menu presenter factory consumes, calling the
 * module's view method with the activity fetched on each get().
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import app.menu.presenter.MenuView;

import com.ixsatix.travel.mobileui.menu.MenuActivity;

import java.util.Objects;

import javax.inject.Provider;

public final class MenuActivityModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider<MenuView> {
  private final MenuActivityModule module;

  /**
   * Resolved only in get(), once per call.
   */
  private final Provider<MenuActivity> activityProvider;

  public MenuActivityModule_ProvideView$travelMainRoadmap_releaseFactory(
      MenuActivityModule module, Provider<MenuActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MenuView get() {
    return provideView$travelMainRoadmap_release(module, activityProvider.get());
  }

  public static MenuActivityModule_ProvideView$travelMainRoadmap_releaseFactory create(
      MenuActivityModule module, Provider<MenuActivity> activityProvider) {
    return new MenuActivityModule_ProvideView$travelMainRoadmap_releaseFactory(module, activityProvider);
  }

  public static MenuView provideView$travelMainRoadmap_release(MenuActivityModule instance,
      MenuActivity activity) {
    // A null MenuView from the module becomes a NullPointerException with this message; a null
    // module fails before the call.
    return Objects.requireNonNull(instance.provideView$travelMainRoadmap_release(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
