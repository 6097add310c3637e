/*
 * Declares AboutActivitySubcomponent as a child graph and exposes its factory to the parent, so an
 * injection target can be wired with AboutActivityModule bindings.
 */
package com.ixsatix.travel.injection.modules.ui;

import com.ixsatix.travel.injection.modules.oldArchitecture.activity.AboutActivityModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;

import injection.Injector;

@dagger.Module(
    subcomponents = ActivityBindingModule_BindAboutActivity.AboutActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindAboutActivity {
  private ActivityBindingModule_BindAboutActivity() {}

  /**
   * Abstract with no body: the parent resolves Injector.Factory<?> to the subcomponent's Factory.
   */
  @Binds
  public abstract Injector.Factory<?> bindAndroidInjectorFactory(AboutActivitySubcomponent.Factory builder);

  @Subcomponent(modules = AboutActivityModule.class)
  public interface AboutActivitySubcomponent extends Injector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    public interface Factory extends Injector.Factory {
      @Override
      Injector create(@BindsInstance Object instance);
    }
  }
}
