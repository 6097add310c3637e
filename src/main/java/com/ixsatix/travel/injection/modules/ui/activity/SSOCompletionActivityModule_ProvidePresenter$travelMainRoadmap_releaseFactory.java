/*
 * Produces a BookingPresenter through SSOCompletionActivityModule by combining a BookingView with
 * a SendExternalAuthenticationUseCase. The static helper is the one place where the module is
 * invoked and its result checked for null, whether it is reached from get() or called directly.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import app.injection.sessions.SendExternalAuthenticationUseCase;

import app.booking.BookingPresenter;
import app.booking.BookingView;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Builds the presenter from the view and a SendExternalAuthenticationUseCase. Each get() resolves both, the view
 * first, and calls the module again.
 */
public final class SSOCompletionActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider<BookingPresenter> {
  private final SSOCompletionActivityModule module;

  /**
   * Supplies the BookingView that the module receives as its first argument.
   */
  private final Provider<BookingView> viewProvider;

  /**
   * Supplies the SendExternalAuthenticationUseCase that the module receives as its second argument.
   */
  private final Provider<SendExternalAuthenticationUseCase> sendExternalAuthenticationProvider;

  /**
   * Stores the providers without calling them, so constructing the factory triggers no dependency
   * lookups.
   */
  public SSOCompletionActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(SSOCompletionActivityModule module, Provider<BookingView> viewProvider, Provider<SendExternalAuthenticationUseCase> sendExternalAuthenticationProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.sendExternalAuthenticationProvider = sendExternalAuthenticationProvider;
  }

  @Override
  public BookingPresenter get() {
    return providePresenter$travelMainRoadmap_release(module, viewProvider.get(), sendExternalAuthenticationProvider.get());
  }

  /**
   * Has the same effect as the constructor.
   */
  public static SSOCompletionActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(SSOCompletionActivityModule module, Provider<BookingView> viewProvider, Provider<SendExternalAuthenticationUseCase> sendExternalAuthenticationProvider) {
    return new SSOCompletionActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(module, viewProvider, sendExternalAuthenticationProvider);
  }

  public static BookingPresenter providePresenter$travelMainRoadmap_release(SSOCompletionActivityModule module, BookingView view, SendExternalAuthenticationUseCase sendExternalAuth) {
    return Objects.requireNonNull(module.providePresenter$travelMainRoadmap_release(view, sendExternalAuth), "Cannot return null from a non-@Nullable @Provides method");
  }
}
