/*
 * Adds a subcomponent configured by PrireTroFragmentModule and binds its factory under
 * Injector.Factory<?>, letting code that depends only on Injector.Factory<?> build it for a given
 * object.
 */
package com.ixsatix.travel.injection.modules.ui;

import com.ixsatix.travel.injection.modules.ui.fragment.PrireTroFragmentModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;

import injection.Injector;

/**
 * Module which binds the factory of {@link PrireTroFragmentSubcomponent} as an injector factory.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindPrireTroFragment.PrireTroFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPrireTroFragment {

  private FragmentBindingModule_BindPrireTroFragment() {
  }

  @Binds
  public abstract Injector.Factory<?> bindAndroidInjectorFactory(PrireTroFragmentSubcomponent.Factory factory);

  /**
   * Each instance comes from Factory.create and lives as a child of the component that installs
   * the enclosing module.
   */
  @Subcomponent(modules = PrireTroFragmentModule.class)
  public interface PrireTroFragmentSubcomponent extends Injector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends Injector.Factory {
      @Override
      Injector create(@BindsInstance Object instance);
    }
  }
}
