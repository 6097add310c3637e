/*
 * Attaches Auth0LoginActivitySubcomponent to whichever component includes this module, making its
 * factory available as an Injector.Factory for Auth0LoginActivityModule injection.
 */
package com.ixsatix.travel.injection.modules.ui;

import com.ixsatix.travel.injection.modules.ui.activity.Auth0LoginActivityModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;

import injection.Injector;

@dagger.Module(
    subcomponents = ActivityBindingModule_BindAuth0LoginActivity.Auth0LoginActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindAuth0LoginActivity {
  /**
   * The private constructor means the module is never instantiated and contributes only its
   * abstract binding.
   */
  private ActivityBindingModule_BindAuth0LoginActivity() {}

  @Binds
  public abstract Injector.Factory<?> bindAndroidInjectorFactory(Auth0LoginActivitySubcomponent.Factory builder);

  @Subcomponent(modules = Auth0LoginActivityModule.class)
  public interface Auth0LoginActivitySubcomponent extends Injector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    public interface Factory extends Injector.Factory {
      /**
       * Must be called before inject(), which exists only on the Injector this returns.
       */
      @Override
      Injector create(@BindsInstance Object instance);
    }
  }
}
