/*
 * Registers a subcomponent built from VerificationFragmentModule and binds its factory under
 * Injector.Factory<?>, so code depending only on that interface can create the subcomponent for a
 * target object and then call inject on it.
 */
package com.ixsatix.travel.injection.modules.ui;

import com.ixsatix.travel.injection.modules.oldArchitecture.fragment.VerificationFragmentModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;

import injection.Injector;

/**
 * Module which binds the factory of {@link VerificationActivityFragmentSubcomponent} as an injector factory.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindVerificationFragment.VerificationActivityFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindVerificationFragment {

  /**
   * Private constructor to prevent this class from being instantiated
   */
  private FragmentBindingModule_BindVerificationFragment() {
  }

  @Binds
  public abstract Injector.Factory<?> bindAndroidInjectorFactory(VerificationActivityFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = VerificationFragmentModule.class)
  public interface VerificationActivityFragmentSubcomponent extends Injector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends Injector.Factory {
      @Override
      Injector create(@BindsInstance Object instance);
    }
  }
}
