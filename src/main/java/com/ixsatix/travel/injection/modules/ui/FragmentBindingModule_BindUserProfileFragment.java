/*
 * Adds a subcomponent configured by UserProfileFragmentModule and makes its factory available to
 * the installing component under the Injector.Factory type. Calls follow one order: create with
 * the target object, then inject on the returned Injector.
 */
package com.ixsatix.travel.injection.modules.ui;

import com.ixsatix.travel.injection.modules.ui.fragment.UserProfileFragmentModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;

import injection.Injector;

/**
 * Module which binds the factory of {@link UserProfileFragmentSubcomponent} as an injector factory.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindUserProfileFragment.UserProfileFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindUserProfileFragment {

  private FragmentBindingModule_BindUserProfileFragment() {
  }

  @Binds
  public abstract Injector.Factory<?> bindAndroidInjectorFactory(UserProfileFragmentSubcomponent.Factory factory);

  @Subcomponent(modules = UserProfileFragmentModule.class)
  public interface UserProfileFragmentSubcomponent extends Injector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends Injector.Factory {
      @Override
      Injector create(@BindsInstance Object instance);
    }
  }

}
