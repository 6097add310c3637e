/*
 * Hooks CarServiceDetailActivitySubcomponent into the including component and exposes its Factory
 * as Injector.Factory. A target then receives CarServiceDetailActivityModule bindings along with
 * inherited ones.
 */
package com.ixsatix.travel.injection.modules.ui;

import com.ixsatix.travel.injection.modules.ui.activity.CarServiceDetailActivityModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;

import injection.Injector;

@dagger.Module(
    subcomponents = ActivityBindingModule_BindCarServiceDetailActivity.CarServiceDetailActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindCarServiceDetailActivity {
  private ActivityBindingModule_BindCarServiceDetailActivity() {}

  /**
   * Lets the parent resolve Injector.Factory<?> straight to this subcomponent's Factory.
   */
  @Binds
  public abstract Injector.Factory<?> bindAndroidInjectorFactory(CarServiceDetailActivitySubcomponent.Factory builder);

  @Subcomponent(modules = CarServiceDetailActivityModule.class)
  public interface CarServiceDetailActivitySubcomponent extends Injector {
    @Override
    void inject(Object instance);

    /**
     * Each create() call builds a separate child graph for the given instance.
     */
    @Subcomponent.Factory
    public interface Factory extends Injector.Factory {
      @Override
      Injector create(@BindsInstance Object instance);
    }
  }
}
