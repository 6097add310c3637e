/*
 * Adds DiscoverActivitySubcomponent as a child graph built from DiscoverActivityModule and exposes
 * its Factory through the Injector.Factory type.
 */
package com.ixsatix.travel.injection.modules.ui;

import com.ixsatix.travel.injection.modules.ui.activity.DiscoverActivityModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;

import injection.Injector;

@dagger.Module(
    subcomponents = ActivityBindingModule_BindDiscoverActivity.DiscoverActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindDiscoverActivity {
  private ActivityBindingModule_BindDiscoverActivity() {}

  /**
   * An abstract alias only, with no body to write.
   */
  @Binds
  public abstract Injector.Factory<?> bindAndroidInjectorFactory(DiscoverActivitySubcomponent.Factory builder);

  @Subcomponent(modules = DiscoverActivityModule.class)
  public interface DiscoverActivitySubcomponent extends Injector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    public interface Factory extends Injector.Factory {
      /**
       * Every create() call yields an Injector bound to the given object.
       */
      @Override
      Injector create(@BindsInstance Object instance);
    }
  }
}
