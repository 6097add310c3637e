/*
 * Registers a subcomponent configured by RoutesOverviewFragmentModule and offers its factory to
 * the installing component as an Injector.Factory. Use follows a fixed order: create with the
 * target object first, then inject on the returned Injector.
 */
package com.ixsatix.travel.injection.modules.ui;

import com.ixsatix.travel.injection.modules.ui.fragment.RoutesOverviewFragmentModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;

import injection.Injector;

/**
 * Module which binds the factory of {@link RoutesOverviewFragmentSubcomponent}
 * as an injector factory.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindRouteOverviewFragment.RoutesOverviewFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindRouteOverviewFragment {

  private FragmentBindingModule_BindRouteOverviewFragment() {
  }

  @Binds
  public abstract Injector.Factory<?> bindAndroidInjectorFactory(RoutesOverviewFragmentSubcomponent.Factory factory);

  @Subcomponent(modules = RoutesOverviewFragmentModule.class)
  public interface RoutesOverviewFragmentSubcomponent extends Injector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends Injector.Factory {
      @Override
      Injector create(@BindsInstance Object instance);
    }
  }
}
