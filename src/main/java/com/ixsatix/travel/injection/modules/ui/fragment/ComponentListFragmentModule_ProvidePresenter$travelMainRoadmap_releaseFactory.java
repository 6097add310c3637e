/*
 * Builds an AppPresenter for the component list by fetching an AppView from its provider and
 * passing it to ComponentListFragmentModule. The static helper can be called directly with a view
 * already in hand, and get() is just that helper fed by the provider.
 */
package com.ixsatix.travel.injection.modules.ui.fragment;

import java.util.Objects;

import javax.inject.Provider;

import app.presenter.impl.AppPresenter;
import app.presenter.impl.AppView;

public final class ComponentListFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider {
  private final ComponentListFragmentModule module;

  private final Provider<AppView> viewProvider;

  public ComponentListFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory(
      ComponentListFragmentModule module, Provider<AppView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public AppPresenter get() {
    return providePresenter$travelMainRoadmap_release(module, viewProvider.get());
  }

  public static ComponentListFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(
      ComponentListFragmentModule module, Provider<AppView> viewProvider) {
    return new ComponentListFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory(module, viewProvider);
  }

  public static AppPresenter providePresenter$travelMainRoadmap_release(
      ComponentListFragmentModule instance, AppView view) {
    AppPresenter presenter = instance.providePresenter$travelMainRoadmap_release(view);
    // If the module returns null, NullPointerException is thrown here with this message, so a null
    // presenter never leaves this factory.
    Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
