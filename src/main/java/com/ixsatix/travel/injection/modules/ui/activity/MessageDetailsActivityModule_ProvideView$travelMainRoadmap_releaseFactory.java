/*
 * Supplies the MessageDetailView by taking the MessageDetailActivity from its provider and passing
 * it to MessageDetailsActivityModule, which returns the view. get() resolves the activity on each
 * call, and the static method turns a null result into a NullPointerException.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import app.messages.MessageDetailView;

import com.ixsatix.travel.mobileui.messages.MessageDetailActivity;

import java.util.Objects;

import javax.inject.Provider;

public final class MessageDetailsActivityModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider<MessageDetailView> {
  private final MessageDetailsActivityModule module;

  private final Provider<MessageDetailActivity> activityProvider;

  public MessageDetailsActivityModule_ProvideView$travelMainRoadmap_releaseFactory(
      MessageDetailsActivityModule module,
      Provider<MessageDetailActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MessageDetailView get() {
    // The activity is fetched on every call, so the returned view follows whichever activity
    // instance the provider yields at that moment.
    return provideView$travelMainRoadmap_release(module, activityProvider.get());
  }

  public static MessageDetailsActivityModule_ProvideView$travelMainRoadmap_releaseFactory create(
      MessageDetailsActivityModule module,
      Provider<MessageDetailActivity> activityProvider) {
    return new MessageDetailsActivityModule_ProvideView$travelMainRoadmap_releaseFactory(module, activityProvider);
  }

  public static MessageDetailView provideView$travelMainRoadmap_release(
      MessageDetailsActivityModule instance, MessageDetailActivity activity) {
    // A null from the module fails here with the fixed message rather than handing a null view to
    // whatever depends on it.
    return Objects.requireNonNull(instance.provideView$travelMainRoadmap_release(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
