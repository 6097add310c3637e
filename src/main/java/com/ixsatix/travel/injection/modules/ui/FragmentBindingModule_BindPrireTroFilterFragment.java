/*
 * Adds a subcomponent that draws its bindings from PrireTroFilterFragmentModule and hands its
 * factory to the installing component as an Injector.Factory. A caller creates the subcomponent
 * for one object and then calls inject on it.
 */
package com.ixsatix.travel.injection.modules.ui;

import com.ixsatix.travel.injection.modules.ui.fragment.PrireTroFilterFragmentModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;

import injection.Injector;

/**
 * Module which binds the factory of {@link PrireTroFilterFragmentSubcomponent} as an injector factory.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindPrireTroFilterFragment.PrireTroFilterFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPrireTroFilterFragment {

  private FragmentBindingModule_BindPrireTroFilterFragment() {
  }

  @Binds
  public abstract Injector.Factory<?> bindAndroidInjectorFactory(PrireTroFilterFragmentSubcomponent.Factory factory);

  @Subcomponent(modules = PrireTroFilterFragmentModule.class)
  public interface PrireTroFilterFragmentSubcomponent extends Injector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends Injector.Factory {
      @Override
      Injector create(@BindsInstance Object instance);
    }
  }
}
