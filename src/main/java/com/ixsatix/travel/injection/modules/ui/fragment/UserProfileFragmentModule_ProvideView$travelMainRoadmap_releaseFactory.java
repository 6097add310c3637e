/*
 * Converts a UserProfileFragment into ProfileViewCallbacks via UserProfileFragmentModule. It
 * fetches the fragment from its provider on each request and refuses a null result.
 */
package com.ixsatix.travel.injection.modules.ui.fragment;

import app.userprofile.ProfileViewCallbacks;
import com.ixsatix.travel.mobileui.userProfile.UserProfileFragment;

import java.util.Objects;

import javax.inject.Provider;

public final class UserProfileFragmentModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider<ProfileViewCallbacks> {
  private final UserProfileFragmentModule module;

  private final Provider<UserProfileFragment> viewProvider;

  public UserProfileFragmentModule_ProvideView$travelMainRoadmap_releaseFactory(
      UserProfileFragmentModule module, Provider<UserProfileFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProfileViewCallbacks get() {
    // Because the fragment is resolved here and not in the constructor, each call reflects the
    // fragment the provider currently returns.
    return provideView$travelMainRoadmap_release(module, viewProvider.get());
  }

  public static UserProfileFragmentModule_ProvideView$travelMainRoadmap_releaseFactory create(
      UserProfileFragmentModule module, Provider<UserProfileFragment> viewProvider) {
    return new UserProfileFragmentModule_ProvideView$travelMainRoadmap_releaseFactory(module, viewProvider);
  }

  public static ProfileViewCallbacks provideView$travelMainRoadmap_release(
      UserProfileFragmentModule instance, UserProfileFragment view) {
    // If the module returns null, this throws a NullPointerException with the given message. A
    // null fragment is passed through to the module unchecked.
    return Objects.requireNonNull(instance.provideView$travelMainRoadmap_release(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
