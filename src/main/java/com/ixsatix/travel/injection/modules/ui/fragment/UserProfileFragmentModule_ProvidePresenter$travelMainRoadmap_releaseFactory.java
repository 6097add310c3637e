/*
 * Produces a ProfileView from nine dependencies, each wrapped in a Provider: a
 * ProfileViewCallbacks, GetMappedUserUseCase, GetUserPreferencesUseCase, FindUserUseCase,
 * UpdateHomeLocationUseCase, SetCurrencyUseCase, SetPreferenceUseCase, GetGdprDataUseCase and
 * DeleteGdprDataUseCase. The constructor stores the providers. get() resolves them and passes them
 * to the static helper, which delegates to UserProfileFragmentModule and rejects a null result.
 * The object returned is typed ProfileView, while its view input is typed ProfileViewCallbacks.
 */
package com.ixsatix.travel.injection.modules.ui.fragment;

import app.user.migration.FindUserUseCase;
import app.user.migration.GetMappedUserUseCase;
import app.user.migration.UpdateHomeLocationUseCase;
import preferences.usecase.GetUserPreferencesUseCase;
import preferences.usecase.SetCurrencyUseCase;
import preferences.usecase.SetPreferenceUseCase;
import app.gdpr.DeleteGdprDataUseCase;
import app.gdpr.GetGdprDataUseCase;
import app.userprofile.ProfileView;
import app.userprofile.ProfileViewCallbacks;

import java.util.Objects;

import javax.inject.Provider;

public final class UserProfileFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider<ProfileView> {
  private final UserProfileFragmentModule module;

  /**
   * Supplies a ProfileViewCallbacks. This is the same type the sibling ProvideView factory in this
   * package yields from a UserProfileFragment.
   */
  private final Provider<ProfileViewCallbacks> viewProvider;

  private final Provider<GetMappedUserUseCase> getUserUseCaseProvider;

  private final Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider;

  /**
   * Holds a FindUserUseCase provider. Its value is the fourth argument, between
   * GetUserPreferencesUseCase and UpdateHomeLocationUseCase.
   */
  private final Provider<FindUserUseCase> saveDisplayNameUseCaseProvider;

  private final Provider<UpdateHomeLocationUseCase> saveHomeLocationUseCaseProvider;

  private final Provider<SetCurrencyUseCase> saveCurrencyPreferenceUseCaseProvider;

  private final Provider<SetPreferenceUseCase> saveOfficeCountryPreferenceUseCaseProvider;

  private final Provider<GetGdprDataUseCase> collectYourDataUseCaseProvider;

  /**
   * The DeleteGdprDataUseCase is the last argument in every parameter list here, after
   * GetGdprDataUseCase.
   */
  private final Provider<DeleteGdprDataUseCase> deleteYourDataUseCaseProvider;

  /**
   * Only stores references. Nulls are not rejected here and would surface as a
   * NullPointerException on the first get().
   */
  public UserProfileFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory(
      UserProfileFragmentModule module, Provider<ProfileViewCallbacks> viewProvider,
      Provider<GetMappedUserUseCase> getUserUseCaseProvider,
      Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider,
      Provider<FindUserUseCase> saveDisplayNameUseCaseProvider,
      Provider<UpdateHomeLocationUseCase> saveHomeLocationUseCaseProvider,
      Provider<SetCurrencyUseCase> saveCurrencyPreferenceUseCaseProvider,
      Provider<SetPreferenceUseCase> saveOfficeCountryPreferenceUseCaseProvider,
      Provider<GetGdprDataUseCase> collectYourDataUseCaseProvider,
      Provider<DeleteGdprDataUseCase> deleteYourDataUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getUserPreferencesUseCaseProvider = getUserPreferencesUseCaseProvider;
    this.saveDisplayNameUseCaseProvider = saveDisplayNameUseCaseProvider;
    this.saveHomeLocationUseCaseProvider = saveHomeLocationUseCaseProvider;
    this.saveCurrencyPreferenceUseCaseProvider = saveCurrencyPreferenceUseCaseProvider;
    this.saveOfficeCountryPreferenceUseCaseProvider = saveOfficeCountryPreferenceUseCaseProvider;
    this.collectYourDataUseCaseProvider = collectYourDataUseCaseProvider;
    this.deleteYourDataUseCaseProvider = deleteYourDataUseCaseProvider;
  }

  @Override
  public ProfileView get() {
    // Each of the nine providers is asked for a value on every call, in the written order, and the
    // module method runs again each time. Whether use case instances are shared therefore depends
    // entirely on the providers, and an exception from any one of them stops the remaining calls.
    return providePresenter$travelMainRoadmap_release(module, viewProvider.get(), getUserUseCaseProvider.get(), getUserPreferencesUseCaseProvider.get(), saveDisplayNameUseCaseProvider.get(), saveHomeLocationUseCaseProvider.get(), saveCurrencyPreferenceUseCaseProvider.get(), saveOfficeCountryPreferenceUseCaseProvider.get(), collectYourDataUseCaseProvider.get(), deleteYourDataUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor, with the same ten arguments in the same order.
   */
  public static UserProfileFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(
      UserProfileFragmentModule module, Provider<ProfileViewCallbacks> viewProvider,
      Provider<GetMappedUserUseCase> getUserUseCaseProvider,
      Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider,
      Provider<FindUserUseCase> saveDisplayNameUseCaseProvider,
      Provider<UpdateHomeLocationUseCase> saveHomeLocationUseCaseProvider,
      Provider<SetCurrencyUseCase> saveCurrencyPreferenceUseCaseProvider,
      Provider<SetPreferenceUseCase> saveOfficeCountryPreferenceUseCaseProvider,
      Provider<GetGdprDataUseCase> collectYourDataUseCaseProvider,
      Provider<DeleteGdprDataUseCase> deleteYourDataUseCaseProvider) {
    return new UserProfileFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory(module, viewProvider, getUserUseCaseProvider, getUserPreferencesUseCaseProvider, saveDisplayNameUseCaseProvider, saveHomeLocationUseCaseProvider, saveCurrencyPreferenceUseCaseProvider, saveOfficeCountryPreferenceUseCaseProvider, collectYourDataUseCaseProvider, deleteYourDataUseCaseProvider);
  }

  /**
   * Accepts already-resolved dependencies, so code that has the values in hand can build the
   * ProfileView without going through providers.
   */
  public static ProfileView providePresenter$travelMainRoadmap_release(
      UserProfileFragmentModule instance, ProfileViewCallbacks view,
      GetMappedUserUseCase getUserUseCase, GetUserPreferencesUseCase getUserPreferencesUseCase,
      FindUserUseCase saveDisplayNameUseCase,
      UpdateHomeLocationUseCase saveHomeLocationUseCase,
      SetCurrencyUseCase saveCurrencyPreferenceUseCase,
      SetPreferenceUseCase saveOfficeCountryPreferenceUseCase,
      GetGdprDataUseCase collectYourDataUseCase,
      DeleteGdprDataUseCase deleteYourDataUseCase) {
    // A null from the module triggers a NullPointerException with this message. Otherwise the
    // module's result is returned unchanged.
    return Objects.requireNonNull(instance.providePresenter$travelMainRoadmap_release(view, getUserUseCase, getUserPreferencesUseCase, saveDisplayNameUseCase, saveHomeLocationUseCase, saveCurrencyPreferenceUseCase, saveOfficeCountryPreferenceUseCase, collectYourDataUseCase, deleteYourDataUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
