/*
 * Creates the LorvaLor presenter by collecting a view, a contact supplier use case, a model mapper
 * and two preference use cases from providers and handing them to the module in that order. get()
 * and the static provide method both end in the same module call, and the static method guards
 * that call against a null result.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import contact.mapper.GetContactSuppliersUseCase;
import app.lorvalor.LorvaLorPresenter;
import app.lorvalor.LorvaLorView;
import app.di.p9.ApplicationModelMapper;
import preferences.usecase.GetUserPreferencesUseCase;
import preferences.usecase.SetPreferenceUseCase;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Builds a LorvaLorPresenter from the module and five providers. Each get() asks every
 * provider again and calls the module again, so presenters are shared only if the providers or
 * their caller scope them.
 */
public final class LorvaLorActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider<LorvaLorPresenter> {
  private final LorvaLorActivityModule module;

  private final Provider<LorvaLorView> viewProvider;

  /**
   * Source of the use case for contact suppliers; it is requested second, right after the view.
   */
  private final Provider<GetContactSuppliersUseCase> getContactSuppliersUseCaseProvider;

  /**
   * Typed as ApplicationModelMapper though named for contact presentation; it fills the module's
   * third parameter, so the presenter gets whatever mapper this provider returns.
   */
  private final Provider<ApplicationModelMapper> contactPresentationMapperProvider;

  private final Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider;

  /**
   * Named for saving the office country preference but typed as the general SetPreferenceUseCase;
   * it fills the module's last parameter.
   */
  private final Provider<SetPreferenceUseCase> saveOfficeCountryPreferenceUseCaseProvider;

  public LorvaLorActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(
      LorvaLorActivityModule module, Provider<LorvaLorView> viewProvider,
      Provider<GetContactSuppliersUseCase> getContactSuppliersUseCaseProvider,
      Provider<ApplicationModelMapper> contactPresentationMapperProvider,
      Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider,
      Provider<SetPreferenceUseCase> saveOfficeCountryPreferenceUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getContactSuppliersUseCaseProvider = getContactSuppliersUseCaseProvider;
    this.contactPresentationMapperProvider = contactPresentationMapperProvider;
    this.getUserPreferencesUseCaseProvider = getUserPreferencesUseCaseProvider;
    this.saveOfficeCountryPreferenceUseCaseProvider = saveOfficeCountryPreferenceUseCaseProvider;
  }

  @Override
  public LorvaLorPresenter get() {
    // Arguments are evaluated left to right, so the five providers are asked in field order; if
    // one throws, the later providers are not asked and the module is not called.
    return providePresenter$travelMainRoadmap_release(module, viewProvider.get(), getContactSuppliersUseCaseProvider.get(), contactPresentationMapperProvider.get(), getUserPreferencesUseCaseProvider.get(), saveOfficeCountryPreferenceUseCaseProvider.get());
  }

  public static LorvaLorActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(
      LorvaLorActivityModule module, Provider<LorvaLorView> viewProvider,
      Provider<GetContactSuppliersUseCase> getContactSuppliersUseCaseProvider,
      Provider<ApplicationModelMapper> contactPresentationMapperProvider,
      Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider,
      Provider<SetPreferenceUseCase> saveOfficeCountryPreferenceUseCaseProvider) {
    return new LorvaLorActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(module, viewProvider, getContactSuppliersUseCaseProvider, contactPresentationMapperProvider, getUserPreferencesUseCaseProvider, saveOfficeCountryPreferenceUseCaseProvider);
  }

  /**
   * Lets a caller pass instances it already has; the arguments must follow the module method's
   * order, which here is view, suppliers, mapper, get preferences, set preference.
   */
  public static LorvaLorPresenter providePresenter$travelMainRoadmap_release(
      LorvaLorActivityModule instance, LorvaLorView view,
      GetContactSuppliersUseCase getContactSuppliersUseCase,
      ApplicationModelMapper contactPresentationMapper,
      GetUserPreferencesUseCase getUserPreferencesUseCase,
      SetPreferenceUseCase saveOfficeCountryPreferenceUseCase) {
    LorvaLorPresenter presenter = instance.providePresenter$travelMainRoadmap_release(view, getContactSuppliersUseCase, contactPresentationMapper, getUserPreferencesUseCase, saveOfficeCountryPreferenceUseCase);
    Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
