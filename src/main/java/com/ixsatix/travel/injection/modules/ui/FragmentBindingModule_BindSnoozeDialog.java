/*
 * Declares a subcomponent whose bindings come from SnoozeCardModule and binds its factory as an
 * Injector.Factory, so the installing component can create it for a given object and then inject
 * that object.
 */
package com.ixsatix.travel.injection.modules.ui;

import com.ixsatix.travel.injection.modules.ui.card.SnoozeCardModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;

import injection.Injector;

/**
 * Module which binds the factory of {@link SnoozeDialogSubcomponent} as an injector factory.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindSnoozeDialog.SnoozeDialogSubcomponent.class)
public abstract class FragmentBindingModule_BindSnoozeDialog {

  private FragmentBindingModule_BindSnoozeDialog() {
  }

  @Binds
  public abstract Injector.Factory<?> bindAndroidInjectorFactory(SnoozeDialogSubcomponent.Factory factory);

  /**
   * Created only through the nested Factory, with the object supplied to create bound into its
   * graph.
   */
  @Subcomponent(modules = SnoozeCardModule.class)
  public interface SnoozeDialogSubcomponent extends Injector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends Injector.Factory {
      @Override
      Injector create(@BindsInstance Object instance);
    }
  }
}
