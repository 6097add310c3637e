/*
 * Declares a Dagger subcomponent assembled from IxviNexCardModule and publishes its factory under
 * the wider Injector.Factory type, so a component installing this module can reach it without
 * naming the subcomponent. Callers use it in order: create with the target object, then inject on
 * the Injector returned.
 */
package com.ixsatix.travel.injection.modules.ui;

import com.ixsatix.travel.injection.modules.ui.card.IxviNexCardModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;

import injection.Injector;

/**
 * Module which binds the factory of {@link IxviNexCardSubcomponent} as an injector factory.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindIxviNexCard.IxviNexCardSubcomponent.class)
public abstract class FragmentBindingModule_BindIxviNexCard {

  private FragmentBindingModule_BindIxviNexCard() {
  }

  @Binds
  public abstract Injector.Factory<?> bindAndroidInjectorFactory(IxviNexCardSubcomponent.Factory factory);

  @Subcomponent(modules = IxviNexCardModule.class)
  public interface IxviNexCardSubcomponent extends Injector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends Injector.Factory {
      @Override
      Injector create(@BindsInstance Object instance);
    }
  }
}
