/*
 * Produces the MessageListView by resolving the MessagesActivity and asking MessagesActivityModule
 * to turn it into the view. A null result is rejected with a NullPointerException.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import app.messages.MessageListView;

import com.ixsatix.travel.mobileui.messages.MessagesActivity;

import java.util.Objects;

import javax.inject.Provider;

public final class MessagesActivityModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider<MessageListView> {
  private final MessagesActivityModule module;

  private final Provider<MessagesActivity> activityProvider;

  public MessagesActivityModule_ProvideView$travelMainRoadmap_releaseFactory(
      MessagesActivityModule module, Provider<MessagesActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MessageListView get() {
    // Resolves the activity anew on each call and forwards it, together with the stored module, to
    // the static provide method.
    return provideView$travelMainRoadmap_release(module, activityProvider.get());
  }

  public static MessagesActivityModule_ProvideView$travelMainRoadmap_releaseFactory create(
      MessagesActivityModule module, Provider<MessagesActivity> activityProvider) {
    return new MessagesActivityModule_ProvideView$travelMainRoadmap_releaseFactory(module, activityProvider);
  }

  public static MessageListView provideView$travelMainRoadmap_release(
      MessagesActivityModule instance, MessagesActivity activity) {
    // Fails at once with the fixed message if the module returns null, so dependents never receive
    // a null view.
    return Objects.requireNonNull(instance.provideView$travelMainRoadmap_release(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
