/*
 * Registers a subcomponent whose graph comes from RouteDetailsFragmentModule and binds its factory
 * as an Injector.Factory, so the installing component can create it for a target object and then
 * call inject.
 */
package com.ixsatix.travel.injection.modules.ui;

import com.ixsatix.travel.injection.modules.oldArchitecture.fragment.RouteDetailsFragmentModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;

import injection.Injector;

/**
 * Module which binds the factory of {@link RouteDetailsFragmentSubcomponent} as an injector factory.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindRouteDetailsFragment.RouteDetailsFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindRouteDetailsFragment {

  private FragmentBindingModule_BindRouteDetailsFragment() {
  }

  @Binds
  public abstract Injector.Factory<?> bindAndroidInjectorFactory(RouteDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = RouteDetailsFragmentModule.class)
  public interface RouteDetailsFragmentSubcomponent extends Injector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends Injector.Factory {
      @Override
      Injector create(@BindsInstance Object instance);
    }
  }
}
