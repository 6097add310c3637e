/*
 * Declares CarbonFootprintActivitySubcomponent as a child of the including component, with
 * CarbonFootprintActivityModule as its own module and its factory bound to Injector.Factory.
 */
package com.ixsatix.travel.injection.modules.ui;

import com.ixsatix.travel.injection.modules.ui.activity.CarbonFootprintActivityModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;

import injection.Injector;

@dagger.Module(
    subcomponents = ActivityBindingModule_BindCarbonFootprintActivity.CarbonFootprintActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindCarbonFootprintActivity {
  private ActivityBindingModule_BindCarbonFootprintActivity() {}

  @Binds
  public abstract Injector.Factory<?> bindAndroidInjectorFactory(CarbonFootprintActivitySubcomponent.Factory builder);

  @Subcomponent(modules = CarbonFootprintActivityModule.class)
  public interface CarbonFootprintActivitySubcomponent extends Injector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    public interface Factory extends Injector.Factory {
      /**
       * The instance is bound inside the child graph so CarbonFootprintActivityModule can depend
       * on it.
       */
      @Override
      Injector create(@BindsInstance Object instance);
    }
  }
}
