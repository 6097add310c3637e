/*
 * Builds a TopicPresenter by giving SamlCompletionActivityModule a TopicView and a
 * GetSamlAuthenticationUseCase. Both providers stay unresolved until get(), which resolves the
 * view before the use case and passes them to the static helper. That helper calls the module and
 * throws if it returns null.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import travel.topic.TopicPresenter;
import travel.topic.TopicView;

import app.injection.sessions.GetSamlAuthenticationUseCase;

import java.util.Objects;

import javax.inject.Provider;

public final class SamlCompletionActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider<TopicPresenter> {
  private final SamlCompletionActivityModule module;

  private final Provider<TopicView> viewProvider;

  /**
   * Supplies the SAML authentication use case, which is the module's second argument.
   */
  private final Provider<GetSamlAuthenticationUseCase> getSamlAuthenticationUseCaseProvider;

  public SamlCompletionActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(SamlCompletionActivityModule module, Provider<TopicView> viewProvider, Provider<GetSamlAuthenticationUseCase> getSamlAuthenticationUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getSamlAuthenticationUseCaseProvider = getSamlAuthenticationUseCaseProvider;
  }

  @Override
  public TopicPresenter get() {
    // Each call performs both lookups and one module call; this factory caches nothing.
    return providePresenter$travelMainRoadmap_release(module, viewProvider.get(), getSamlAuthenticationUseCaseProvider.get());
  }

  public static SamlCompletionActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(SamlCompletionActivityModule module, Provider<TopicView> viewProvider, Provider<GetSamlAuthenticationUseCase> getSamlAuthenticationUseCaseProvider) {
    return new SamlCompletionActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(module, viewProvider, getSamlAuthenticationUseCaseProvider);
  }

  /**
   * Callable with instances already in hand; the null check is the same as on the get() path.
   */
  public static TopicPresenter providePresenter$travelMainRoadmap_release(SamlCompletionActivityModule module, TopicView view, GetSamlAuthenticationUseCase getSamlAuthentication) {
    return Objects.requireNonNull(module.providePresenter$travelMainRoadmap_release(view, getSamlAuthentication), "Cannot return null from a non-@Nullable @Provides method");
  }
}
