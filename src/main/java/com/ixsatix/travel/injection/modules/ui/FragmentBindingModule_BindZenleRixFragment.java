/*
 * Wires a subcomponent whose graph comes from ZenleRixFragmentModule into the installing
 * component; a caller holding the Injector.Factory creates it for one target object and then calls
 * inject on the returned Injector.
 */
package com.ixsatix.travel.injection.modules.ui;

import com.ixsatix.travel.injection.modules.oldArchitecture.fragment.ZenleRixFragmentModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;

import injection.Injector;

/**
 * Declares ZenleRixFragmentSubcomponent as a child of the installing component and supplies
 * its factory through the abstract binding below.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindZenleRixFragment.ZenleRixFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindZenleRixFragment {

  /**
   * Never instantiated; only the annotations matter to Dagger.
   */
  private FragmentBindingModule_BindZenleRixFragment() {
  }

  @Binds
  public abstract Injector.Factory<?> bindAndroidInjectorFactory(ZenleRixFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ZenleRixFragmentModule.class)
  public interface ZenleRixFragmentSubcomponent extends Injector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends Injector.Factory {
      /**
       * Each call yields a separate subcomponent bound to the object given.
       */
      @Override
      Injector create(@BindsInstance Object instance);
    }
  }
}
