/*
 * Puts FlightDetailActivitySubcomponent under the including component and exposes its Factory as
 * Injector.Factory. Targets can then be injected with FlightDetailActivityModule and inherited
 * bindings.
 */
package com.ixsatix.travel.injection.modules.ui;

import com.ixsatix.travel.injection.modules.ui.activity.FlightDetailActivityModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;

import injection.Injector;

@dagger.Module(
    subcomponents = ActivityBindingModule_BindFlightDetailActivity.FlightDetailActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindFlightDetailActivity {
  /**
   * Private, so the module is never instantiated; it only carries declarations.
   */
  private ActivityBindingModule_BindFlightDetailActivity() {}

  @Binds
  public abstract Injector.Factory<?> bindAndroidInjectorFactory(FlightDetailActivitySubcomponent.Factory builder);

  @Subcomponent(modules = FlightDetailActivityModule.class)
  public interface FlightDetailActivitySubcomponent extends Injector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    public interface Factory extends Injector.Factory {
      /**
       * The instance becomes injectable within the child graph.
       */
      @Override
      Injector create(@BindsInstance Object instance);
    }
  }
}
