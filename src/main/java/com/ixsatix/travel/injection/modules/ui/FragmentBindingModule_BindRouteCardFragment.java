/*
 * Makes a subcomponent built from RouteCardFragmentModule reachable through an Injector.Factory
 * binding; the installing component creates it for one target object and calls inject on the
 * result.
 */
package com.ixsatix.travel.injection.modules.ui;

import com.ixsatix.travel.injection.modules.oldArchitecture.fragment.RouteCardFragmentModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;

import injection.Injector;

/**
 * Listing the subcomponent here is what makes it a child of whatever component installs this
 * module.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindRouteCardFragment.RouteCardFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindRouteCardFragment {

  private FragmentBindingModule_BindRouteCardFragment() {
  }

  @Binds
  public abstract Injector.Factory<?> bindAndroidInjectorFactory(
      RouteCardFragmentSubcomponent.Factory factory);

  @Subcomponent(modules = RouteCardFragmentModule.class)
  public interface RouteCardFragmentSubcomponent extends Injector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends Injector.Factory {
      @Override
      Injector create(@BindsInstance Object instance);
    }
  }
}
