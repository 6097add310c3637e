/*
 * Adds a subcomponent built from SearchCountryFragmentModule and exposes its factory as an
 * Injector.Factory; callers pass one object to create and then call inject on the returned
 * Injector.
 */
package com.ixsatix.travel.injection.modules.ui;

import com.ixsatix.travel.injection.modules.ui.fragment.SearchCountryFragmentModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;

import injection.Injector;

/**
 * Module which binds the factory of {@link SearchCountryFragmentSubcomponent} as an injector factory.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindSearchCountryFragment.SearchCountryFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindSearchCountryFragment {

  /**
   * Never instantiated; the abstract class exists only to carry the module annotations Dagger
   * reads.
   */
  private FragmentBindingModule_BindSearchCountryFragment() {
  }

  @Binds
  public abstract Injector.Factory<?> bindAndroidInjectorFactory(SearchCountryFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = SearchCountryFragmentModule.class)
  public interface SearchCountryFragmentSubcomponent extends Injector {
    @Override
    void inject(Object instance);

    /**
     * Calls are independent: each create yields its own subcomponent for its own object.
     */
    @Subcomponent.Factory
    interface Factory extends Injector.Factory {
      @Override
      Injector create(@BindsInstance Object instance);
    }
  }
}
