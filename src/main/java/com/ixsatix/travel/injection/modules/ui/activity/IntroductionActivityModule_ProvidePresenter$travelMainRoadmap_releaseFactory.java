/*
 * Produces the IntroductionContract presenter by resolving a Context, a UserLocalRepository, an
 * IntroductionView and a GetPreferencesUseCase and passing them to the module's presenter method.
 * get() asks each provider once, in that order, and hands the results to the static helper, which
 * throws NullPointerException if the module returns null. Nothing is stored between calls apart
 * from the module and the providers, so sharing of presenters is decided by the module and by
 * provider scoping.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import android.content.Context;

import app.config.tasks.GetPreferencesUseCase;

import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository;

import introduction.IntroductionContract;
import introduction.IntroductionView;

import java.util.Objects;

import javax.inject.Provider;

public final class IntroductionActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider<IntroductionContract> {
  private final IntroductionActivityModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserLocalRepository> userLocalRepositoryProvider;

  private final Provider<IntroductionView> viewProvider;

  /**
   * Provider of a GetPreferencesUseCase; it reaches the module as the argument named
   * saveIntroductionIsShownUseCase, the last of the four.
   */
  private final Provider<GetPreferencesUseCase> saveIntroductionIsShownUseCaseProvider;

  public IntroductionActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(
      IntroductionActivityModule module, Provider<Context> contextProvider,
      Provider<UserLocalRepository> userLocalRepositoryProvider,
      Provider<IntroductionView> viewProvider,
      Provider<GetPreferencesUseCase> saveIntroductionIsShownUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userLocalRepositoryProvider = userLocalRepositoryProvider;
    this.viewProvider = viewProvider;
    this.saveIntroductionIsShownUseCaseProvider = saveIntroductionIsShownUseCaseProvider;
  }

  /**
   * Provider calls run left to right, so an exception from the context or repository provider
   * stops the view provider from being called at all.
   */
  @Override
  public IntroductionContract get() {
    return providePresenter$travelMainRoadmap_release(module, contextProvider.get(), userLocalRepositoryProvider.get(), viewProvider.get(), saveIntroductionIsShownUseCaseProvider.get());
  }

  public static IntroductionActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(
      IntroductionActivityModule module, Provider<Context> contextProvider,
      Provider<UserLocalRepository> userLocalRepositoryProvider,
      Provider<IntroductionView> viewProvider,
      Provider<GetPreferencesUseCase> saveIntroductionIsShownUseCaseProvider) {
    return new IntroductionActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(module, contextProvider, userLocalRepositoryProvider, viewProvider, saveIntroductionIsShownUseCaseProvider);
  }

  public static IntroductionContract providePresenter$travelMainRoadmap_release(
      IntroductionActivityModule instance, Context context,
      UserLocalRepository userLocalRepository, IntroductionView view,
      GetPreferencesUseCase saveIntroductionIsShownUseCase) {
    // Non-null results pass through unchanged; a null one fails here with this message.
    return Objects.requireNonNull(instance.providePresenter$travelMainRoadmap_release(context, userLocalRepository, view, saveIntroductionIsShownUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
