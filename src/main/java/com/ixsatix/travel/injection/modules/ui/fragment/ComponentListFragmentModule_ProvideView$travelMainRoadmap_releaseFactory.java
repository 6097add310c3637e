/*
 * Converts a ComponentListFragment into an AppView, the same type the component-list presenter
 * factory in this package takes, by handing the fragment to ComponentListFragmentModule. get()
 * resolves the fragment anew each time and returns the module's result without caching it.
 */
package com.ixsatix.travel.injection.modules.ui.fragment;

import com.ixsatix.travel.mobileui.components.ComponentListFragment;

import java.util.Objects;

import javax.inject.Provider;

import app.presenter.impl.AppView;

public final class ComponentListFragmentModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider {
  private final ComponentListFragmentModule module;

  private final Provider<ComponentListFragment> viewProvider;

  public ComponentListFragmentModule_ProvideView$travelMainRoadmap_releaseFactory(
      ComponentListFragmentModule module, Provider<ComponentListFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public AppView get() {
    return provideView$travelMainRoadmap_release(module, viewProvider.get());
  }

  public static ComponentListFragmentModule_ProvideView$travelMainRoadmap_releaseFactory create(
      ComponentListFragmentModule module, Provider<ComponentListFragment> viewProvider) {
    return new ComponentListFragmentModule_ProvideView$travelMainRoadmap_releaseFactory(module, viewProvider);
  }

  public static AppView provideView$travelMainRoadmap_release(ComponentListFragmentModule instance,
      ComponentListFragment view) {
    AppView appView = instance.provideView$travelMainRoadmap_release(view);
    // A null from the module stops here with NullPointerException rather than being returned.
    Objects.requireNonNull(appView, "Cannot return null from a non-@Nullable @Provides method");
    return appView;
  }
}
