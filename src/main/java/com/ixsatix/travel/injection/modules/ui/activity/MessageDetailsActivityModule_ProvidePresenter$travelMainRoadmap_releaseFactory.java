/*
 * Builds a MessageDetailPresenter on demand. It pulls a view, four use cases and an
 * ApplicationModelMapper from their providers and hands them to MessageDetailsActivityModule. The
 * constructor and the static create method only store the module and the providers; nothing is
 * resolved until get() runs. get() resolves every dependency and passes the values to the static
 * provide method, which calls the module and rejects a null result. The factory keeps no presenter
 * between calls, so whether each call yields a new object depends on the module method.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import app.functions.DeeplinkDecisionUseCase;
import app.functions.DeleteMessagesUseCase;
import app.functions.GetLastKnownMessageUseCase;
import app.functions.ReadMessagesUseCase;
import app.messages.MessageDetailPresenter;
import app.messages.MessageDetailView;
import app.presentation.mapper.ApplicationModelMapper;

import java.util.Objects;

import javax.inject.Provider;

public final class MessageDetailsActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider<MessageDetailPresenter> {
  private final MessageDetailsActivityModule module;

  private final Provider<MessageDetailView> viewProvider;

  private final Provider<ReadMessagesUseCase> readMessagesUseCaseProvider;

  private final Provider<DeleteMessagesUseCase> deleteMessagesUseCaseProvider;

  private final Provider<GetLastKnownMessageUseCase> getLastKnownMessageUseCaseProvider;

  private final Provider<DeeplinkDecisionUseCase> canOpenDeeplinkUseCaseProvider;

  private final Provider<ApplicationModelMapper> mapperProvider;

  /**
   * Stores the module and the six providers without calling any of them, so building the factory
   * resolves nothing. The arguments are not null-checked here.
   */
  public MessageDetailsActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(
      MessageDetailsActivityModule module,
      Provider<MessageDetailView> viewProvider,
      Provider<ReadMessagesUseCase> readMessagesUseCaseProvider,
      Provider<DeleteMessagesUseCase> deleteMessagesUseCaseProvider,
      Provider<GetLastKnownMessageUseCase> getLastKnownMessageUseCaseProvider,
      Provider<DeeplinkDecisionUseCase> canOpenDeeplinkUseCaseProvider,
      Provider<ApplicationModelMapper> mapperProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.readMessagesUseCaseProvider = readMessagesUseCaseProvider;
    this.deleteMessagesUseCaseProvider = deleteMessagesUseCaseProvider;
    this.getLastKnownMessageUseCaseProvider = getLastKnownMessageUseCaseProvider;
    this.canOpenDeeplinkUseCaseProvider = canOpenDeeplinkUseCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MessageDetailPresenter get() {
    // Java evaluates arguments left to right, so the view is resolved first and the mapper last.
    // If any provider throws, the later providers are not called and no presenter is built.
    return providePresenter$travelMainRoadmap_release(module, viewProvider.get(), readMessagesUseCaseProvider.get(), deleteMessagesUseCaseProvider.get(), getLastKnownMessageUseCaseProvider.get(), canOpenDeeplinkUseCaseProvider.get(), mapperProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor, as a static way to obtain the
   * factory.
   */
  public static MessageDetailsActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(
      MessageDetailsActivityModule module,
      Provider<MessageDetailView> viewProvider,
      Provider<ReadMessagesUseCase> readMessagesUseCaseProvider,
      Provider<DeleteMessagesUseCase> deleteMessagesUseCaseProvider,
      Provider<GetLastKnownMessageUseCase> getLastKnownMessageUseCaseProvider,
      Provider<DeeplinkDecisionUseCase> canOpenDeeplinkUseCaseProvider,
      Provider<ApplicationModelMapper> mapperProvider) {
    return new MessageDetailsActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(module, viewProvider, readMessagesUseCaseProvider, deleteMessagesUseCaseProvider, getLastKnownMessageUseCaseProvider, canOpenDeeplinkUseCaseProvider, mapperProvider);
  }

  /**
   * Takes resolved values instead of providers, so a caller that already holds the objects can
   * build the presenter without a factory instance.
   */
  public static MessageDetailPresenter providePresenter$travelMainRoadmap_release(
      MessageDetailsActivityModule instance,
      MessageDetailView view,
      ReadMessagesUseCase readMessagesUseCase,
      DeleteMessagesUseCase deleteMessagesUseCase,
      GetLastKnownMessageUseCase getLastKnownMessageUseCase,
      DeeplinkDecisionUseCase canOpenDeeplinkUseCase, ApplicationModelMapper mapper) {
    // If the module returns null, requireNonNull throws a NullPointerException with this message.
    // The missing presenter then shows up at injection time rather than later, where the presenter
    // is first used.
    return Objects.requireNonNull(instance.providePresenter$travelMainRoadmap_release(view, readMessagesUseCase, deleteMessagesUseCase, getLastKnownMessageUseCase, canOpenDeeplinkUseCase, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
