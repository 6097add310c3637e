/*
 * Places CitySearchActivitySubcomponent under the including component and makes its Factory
 * obtainable as Injector.Factory. A target can then be injected with CitySearchActivityModule
 * bindings.
 */
package com.ixsatix.travel.injection.modules.ui;

import com.ixsatix.travel.injection.modules.ui.activity.CitySearchActivityModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;

import injection.Injector;

@dagger.Module(
    subcomponents = ActivityBindingModule_BindCitySearchActivity.CitySearchActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindCitySearchActivity {
  private ActivityBindingModule_BindCitySearchActivity() {}

  /**
   * Binding the Factory rather than the subcomponent itself defers building the child graph until
   * create() is called with a concrete instance.
   */
  @Binds
  public abstract Injector.Factory<?> bindAndroidInjectorFactory(CitySearchActivitySubcomponent.Factory builder);

  @Subcomponent(modules = CitySearchActivityModule.class)
  public interface CitySearchActivitySubcomponent extends Injector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    public interface Factory extends Injector.Factory {
      @Override
      Injector create(@BindsInstance Object instance);
    }
  }
}
