/*
 * Exposes LorvaLorActivitySubcomponent's Factory to the parent as Injector.Factory, so a target
 * handed to create() can be injected with LorvaLorActivityModule bindings.
 */
package com.ixsatix.travel.injection.modules.ui;

import com.ixsatix.travel.injection.modules.ui.activity.LorvaLorActivityModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;

import injection.Injector;

/**
 * Installs LorvaLorActivitySubcomponent as a child of whatever component includes this
 * module. The parent's bindings are inherited by the child.
 */
@dagger.Module(
    subcomponents = ActivityBindingModule_BindLorvaLorActivity.LorvaLorActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindLorvaLorActivity {
  private ActivityBindingModule_BindLorvaLorActivity() {}

  /**
   * Without this alias the parent could not supply the factory under the Injector.Factory type.
   */
  @Binds
  public abstract Injector.Factory<?> bindAndroidInjectorFactory(LorvaLorActivitySubcomponent.Factory builder);

  @Subcomponent(modules = LorvaLorActivityModule.class)
  public interface LorvaLorActivitySubcomponent extends Injector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    public interface Factory extends Injector.Factory {
      /**
       * The object given here is bound into the child graph, where LorvaLorActivityModule can use
       * it.
       */
      @Override
      Injector create(@BindsInstance Object instance);
    }
  }
}
