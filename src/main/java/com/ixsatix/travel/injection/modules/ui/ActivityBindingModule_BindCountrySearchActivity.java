/*
 * Installs CountrySearchActivitySubcomponent beneath the including component and binds its Factory
 * to Injector.Factory, giving targets access to CountrySearchActivityModule plus parent bindings.
 */
package com.ixsatix.travel.injection.modules.ui;

import com.ixsatix.travel.injection.modules.ui.activity.CountrySearchActivityModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;

import injection.Injector;

@dagger.Module(
    subcomponents = ActivityBindingModule_BindCountrySearchActivity.CountrySearchActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindCountrySearchActivity {
  /**
   * Blocks instantiation; only the annotations and the abstract binding matter.
   */
  private ActivityBindingModule_BindCountrySearchActivity() {}

  @Binds
  public abstract Injector.Factory<?> bindAndroidInjectorFactory(CountrySearchActivitySubcomponent.Factory builder);

  /**
   * The child reuses the parent's bindings and adds those of CountrySearchActivityModule.
   */
  @Subcomponent(modules = CountrySearchActivityModule.class)
  public interface CountrySearchActivitySubcomponent extends Injector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    public interface Factory extends Injector.Factory {
      @Override
      Injector create(@BindsInstance Object instance);
    }
  }
}
