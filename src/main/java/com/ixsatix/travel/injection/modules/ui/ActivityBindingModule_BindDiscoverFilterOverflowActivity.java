/*
 * Attaches DiscoverFilterOverflowActivitySubcomponent to the including component, giving it
 * DiscoverFilterOverflowActivityModule as its own module and binding its Factory to
 * Injector.Factory.
 */
package com.ixsatix.travel.injection.modules.ui;

import com.ixsatix.travel.injection.modules.ui.activity.DiscoverFilterOverflowActivityModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;

import injection.Injector;

@dagger.Module(
    subcomponents = ActivityBindingModule_BindDiscoverFilterOverflowActivity.DiscoverFilterOverflowActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindDiscoverFilterOverflowActivity {
  private ActivityBindingModule_BindDiscoverFilterOverflowActivity() {}

  /**
   * Request Injector.Factory<?> from the parent to obtain this subcomponent's Factory.
   */
  @Binds
  public abstract Injector.Factory<?> bindAndroidInjectorFactory(DiscoverFilterOverflowActivitySubcomponent.Factory builder);

  @Subcomponent(modules = DiscoverFilterOverflowActivityModule.class)
  public interface DiscoverFilterOverflowActivitySubcomponent extends Injector {
    /**
     * Takes any Object; the type is not narrowed here.
     */
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    public interface Factory extends Injector.Factory {
      /**
       * Binds the passed object into the child graph before any injection.
       */
      @Override
      Injector create(@BindsInstance Object instance);
    }
  }
}
