/*
 * Declares a subcomponent configured by SearchLocationFragmentModule and supplies its factory as
 * an Injector.Factory. This lets the installing component create one per target object, with that
 * object bound into the graph, and then call inject on it.
 */
package com.ixsatix.travel.injection.modules.ui;

import com.ixsatix.travel.injection.modules.ui.fragment.SearchLocationFragmentModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;

import injection.Injector;

/**
 * Module which binds the factory of {@link SearchLocationFragmentSubcomponent} as an injector factory.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindSearchLocationFragment.SearchLocationFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindSearchLocationFragment {

  private FragmentBindingModule_BindSearchLocationFragment() {
  }

  @Binds
  public abstract Injector.Factory<?> bindAndroidInjectorFactory(SearchLocationFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = SearchLocationFragmentModule.class)
  public interface SearchLocationFragmentSubcomponent extends Injector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends Injector.Factory {
      @Override
      Injector create(@BindsInstance Object instance);
    }
  }
}
