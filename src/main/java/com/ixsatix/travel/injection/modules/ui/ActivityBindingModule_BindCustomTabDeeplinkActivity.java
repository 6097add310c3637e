/*
 * Registers CustomTabDeepLinkActivitySubcomponent as a child of the including component and binds
 * its Factory to Injector.Factory, so targets can be injected with CustomTabDeeplinkActivityModule
 * bindings.
 */
package com.ixsatix.travel.injection.modules.ui;

import com.ixsatix.travel.injection.modules.ui.activity.CustomTabDeeplinkActivityModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;

import injection.Injector;

@dagger.Module(
    subcomponents = ActivityBindingModule_BindCustomTabDeeplinkActivity.CustomTabDeepLinkActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindCustomTabDeeplinkActivity {
  private ActivityBindingModule_BindCustomTabDeeplinkActivity() {}

  /**
   * Resolving Injector.Factory<?> in the parent returns this Factory; no child graph exists until
   * create() runs.
   */
  @Binds
  public abstract Injector.Factory<?> bindAndroidInjectorFactory(CustomTabDeepLinkActivitySubcomponent.Factory builder);

  @Subcomponent(modules = CustomTabDeeplinkActivityModule.class)
  public interface CustomTabDeepLinkActivitySubcomponent extends Injector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    public interface Factory extends Injector.Factory {
      /**
       * The instance given is itself injectable within the new child graph.
       */
      @Override
      Injector create(@BindsInstance Object instance);
    }
  }
}
