/*
 * Registers a subcomponent whose bindings come from LoginEmailActivityFragmentModule and makes its
 * factory available as a plain Injector.Factory. The installing component takes that factory and
 * passes the target object to create, which puts the object into the subcomponent's graph. It then
 * calls inject on the returned Injector.
 */
package com.ixsatix.travel.injection.modules.ui;

import com.ixsatix.travel.injection.modules.ui.fragment.LoginEmailActivityFragmentModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;

import injection.Injector;

/**
 * Module which binds the factory of {@link LoginEmailActivityFragmentSubcomponent}
 * as an injector factory.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindLoginEmailActivityFragment.LoginEmailActivityFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindLoginEmailActivityFragment {

  /**
   * Never instantiated; Dagger reads only the annotations.
   */
  private FragmentBindingModule_BindLoginEmailActivityFragment() {
  }

  @Binds
  public abstract Injector.Factory<?> bindAndroidInjectorFactory(LoginEmailActivityFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = LoginEmailActivityFragmentModule.class)
  public interface LoginEmailActivityFragmentSubcomponent extends Injector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends Injector.Factory {
      @Override
      Injector create(@BindsInstance Object instance);
    }
  }
}
