/*
 * Registers a subcomponent built from MelroRenDialogModule and exposes its factory as an
 * Injector.Factory, so parent code holding only that interface can create one per target object
 * and then inject it.
 */
package com.ixsatix.travel.injection.modules.ui;

import com.ixsatix.travel.injection.modules.ui.card.MelroRenDialogModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;

import injection.Injector;

/**
 * Module which binds the factory of {@link MelroRenDialogSubcomponent} as an injector factory.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindMelroRenDialog.MelroRenDialogSubcomponent.class)
public abstract class FragmentBindingModule_BindMelroRenDialog {

  private FragmentBindingModule_BindMelroRenDialog() {
  }

  @Binds
  public abstract Injector.Factory<?> bindAndroidInjectorFactory(MelroRenDialogSubcomponent.Factory factory);

  @Subcomponent(modules = MelroRenDialogModule.class)
  public interface MelroRenDialogSubcomponent extends Injector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends Injector.Factory {
      @Override
      Injector create(@BindsInstance Object instance);
    }
  }
}
