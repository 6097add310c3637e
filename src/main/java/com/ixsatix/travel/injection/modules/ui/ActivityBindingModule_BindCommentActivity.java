/*
 * Sets up CommentActivitySubcomponent as a child graph using CommentActivityModule and publishes
 * its Factory to the parent as an Injector.Factory.
 */
package com.ixsatix.travel.injection.modules.ui;

import com.ixsatix.travel.injection.modules.ui.activity.CommentActivityModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;

import injection.Injector;

@dagger.Module(
    subcomponents = ActivityBindingModule_BindCommentActivity.CommentActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindCommentActivity {
  private ActivityBindingModule_BindCommentActivity() {}

  /**
   * The parameter named builder is the subcomponent Factory; the method only declares the type
   * alias and has no body.
   */
  @Binds
  public abstract Injector.Factory<?> bindAndroidInjectorFactory(CommentActivitySubcomponent.Factory builder);

  @Subcomponent(modules = CommentActivityModule.class)
  public interface CommentActivitySubcomponent extends Injector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    public interface Factory extends Injector.Factory {
      /**
       * The passed object becomes a binding of the child graph.
       */
      @Override
      Injector create(@BindsInstance Object instance);
    }
  }
}
