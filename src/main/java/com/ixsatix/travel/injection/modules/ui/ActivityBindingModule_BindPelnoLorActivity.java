/*
 * Registers PelnoLorActivitySubcomponent under the including component and publishes its Factory
 * as Injector.Factory, so a target passed to create() can then be injected.
 */
package com.ixsatix.travel.injection.modules.ui;

import com.ixsatix.travel.injection.modules.ui.activity.PelnoLorActivityModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;

import injection.Injector;

@dagger.Module(
    subcomponents = ActivityBindingModule_BindPelnoLorActivity.PelnoLorActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindPelnoLorActivity {
  /**
   * Never instantiated; the module contributes only its declarations.
   */
  private ActivityBindingModule_BindPelnoLorActivity() {}

  /**
   * Aliases the subcomponent Factory to Injector.Factory<?> without a provide method.
   */
  @Binds
  public abstract Injector.Factory<?> bindAndroidInjectorFactory(PelnoLorActivitySubcomponent.Factory builder);

  /**
   * Bindings from PelnoLorActivityModule are visible only inside this subcomponent, not in
   * the parent graph.
   */
  @Subcomponent(modules = PelnoLorActivityModule.class)
  public interface PelnoLorActivitySubcomponent extends Injector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    public interface Factory extends Injector.Factory {
      /**
       * The passed object becomes a binding inside the child graph.
       */
      @Override
      Injector create(@BindsInstance Object instance);
    }
  }
}
