/*
 * Turns SubMenuActivity into a SubMenuView through SubMenuActivityModule. The activity is looked
 * up only when get() runs, and a null view is refused.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import com.ixsatix.travel.mobileui.menu.SubMenuActivity;

import java.util.Objects;

import javax.inject.Provider;

import app.menu.presenter.SubMenuView;

public final class SubMenuActivityModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider<SubMenuView> {
  private final SubMenuActivityModule module;

  /**
   * Supplies the activity that the module converts into the view.
   */
  private final Provider<SubMenuActivity> activityProvider;

  public SubMenuActivityModule_ProvideView$travelMainRoadmap_releaseFactory(SubMenuActivityModule module, Provider<SubMenuActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SubMenuView get() {
    // The activity is looked up again on every call; the factory keeps no reference between calls.
    return provideView$travelMainRoadmap_release(module, activityProvider.get());
  }

  public static SubMenuActivityModule_ProvideView$travelMainRoadmap_releaseFactory create(SubMenuActivityModule module, Provider<SubMenuActivity> activityProvider) {
    return new SubMenuActivityModule_ProvideView$travelMainRoadmap_releaseFactory(module, activityProvider);
  }

  public static SubMenuView provideView$travelMainRoadmap_release(SubMenuActivityModule module, SubMenuActivity activity) {
    // Throws NullPointerException with the @Provides message if the module returns null.
    return Objects.requireNonNull(module.provideView$travelMainRoadmap_release(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
