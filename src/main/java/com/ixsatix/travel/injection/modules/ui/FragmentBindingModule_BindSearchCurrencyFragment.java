/*
 * Registers a subcomponent drawing its bindings from SearchCurrencyFragmentModule and binds its
 * factory under the Injector.Factory type, so a parent component can create it for a target object
 * and then inject it.
 */
package com.ixsatix.travel.injection.modules.ui;

import com.ixsatix.travel.injection.modules.ui.fragment.SearchCurrencyFragmentModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;

import injection.Injector;

/**
 * Module which binds the factory of {@link SearchCurrencyFragmentSubcomponent}
 * as an injector factory.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindSearchCurrencyFragment.SearchCurrencyFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindSearchCurrencyFragment {

  private FragmentBindingModule_BindSearchCurrencyFragment() {
  }

  @Binds
  public abstract Injector.Factory<?> bindAndroidInjectorFactory(SearchCurrencyFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = SearchCurrencyFragmentModule.class)
  public interface SearchCurrencyFragmentSubcomponent extends Injector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends Injector.Factory {
      @Override
      Injector create(@BindsInstance Object instance);
    }
  }
}
