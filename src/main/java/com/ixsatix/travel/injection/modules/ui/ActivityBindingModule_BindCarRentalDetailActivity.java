/*
 * Links CarRentalDetailActivitySubcomponent into the parent graph and publishes its factory under
 * the Injector.Factory type. Targets can then be injected with CarRentalDetailActivityModule
 * bindings.
 */
package com.ixsatix.travel.injection.modules.ui;

import com.ixsatix.travel.injection.modules.ui.activity.CarRentalDetailActivityModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;

import injection.Injector;

@dagger.Module(
    subcomponents = ActivityBindingModule_BindCarRentalDetailActivity.CarRentalDetailActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindCarRentalDetailActivity {
  private ActivityBindingModule_BindCarRentalDetailActivity() {}

  /**
   * A plain alias: asking for Injector.Factory<?> yields the subcomponent Factory, with no provide
   * method in between.
   */
  @Binds
  public abstract Injector.Factory<?> bindAndroidInjectorFactory(CarRentalDetailActivitySubcomponent.Factory builder);

  /**
   * inject accepts any Object, so its type is not checked at this level.
   */
  @Subcomponent(modules = CarRentalDetailActivityModule.class)
  public interface CarRentalDetailActivitySubcomponent extends Injector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    public interface Factory extends Injector.Factory {
      @Override
      Injector create(@BindsInstance Object instance);
    }
  }
}
