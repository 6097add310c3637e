/*
 * Creates a MessageListPresenter from a MessageListView, four message use cases, an
 * ApplicationModelMapper and a PreferencesHelper. All of them come from providers and are passed
 * to MessagesActivityModule. The constructor and create only keep the providers. get() resolves
 * all seven and delegates to the static provide method, which calls the module and refuses a null
 * presenter. Nothing is cached here, so each get() asks the module again.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import app.functions.DeleteMessagesUseCase;
import app.functions.GetAllMessageIdsUseCase;
import app.functions.GetMessagesUseCase;
import app.functions.ReadMessagesUseCase;
import app.messages.MessageListPresenter;
import app.messages.MessageListView;
import app.presentation.mapper.ApplicationModelMapper;

import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper;

import java.util.Objects;

import javax.inject.Provider;

public final class MessagesActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider<MessageListPresenter> {
  private final MessagesActivityModule module;

  private final Provider<MessageListView> viewProvider;

  /**
   * Holds the provider of GetAllMessageIdsUseCase, which is passed to the module in the
   * getMessagesUseCase position.
   */
  private final Provider<GetAllMessageIdsUseCase> getMessagesUseCaseProvider;

  /**
   * Holds the provider of GetMessagesUseCase, which is passed in the updateMessagesUseCase
   * position. The field names do not follow the types, so match by type when changing the wiring.
   */
  private final Provider<GetMessagesUseCase> updateMessagesUseCaseProvider;

  private final Provider<ReadMessagesUseCase> readMessagesUseCaseProvider;

  private final Provider<DeleteMessagesUseCase> deleteMessagesUseCaseProvider;

  private final Provider<ApplicationModelMapper> mapperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * The parameter order is view, the four use cases, mapper, then preferences helper. It must stay
   * aligned with create, get() and the module method, because each position is bound by its type.
   */
  public MessagesActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(
      MessagesActivityModule module,
      Provider<MessageListView> viewProvider,
      Provider<GetAllMessageIdsUseCase> getMessagesUseCaseProvider,
      Provider<GetMessagesUseCase> updateMessagesUseCaseProvider,
      Provider<ReadMessagesUseCase> readMessagesUseCaseProvider,
      Provider<DeleteMessagesUseCase> deleteMessagesUseCaseProvider,
      Provider<ApplicationModelMapper> mapperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getMessagesUseCaseProvider = getMessagesUseCaseProvider;
    this.updateMessagesUseCaseProvider = updateMessagesUseCaseProvider;
    this.readMessagesUseCaseProvider = readMessagesUseCaseProvider;
    this.deleteMessagesUseCaseProvider = deleteMessagesUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public MessageListPresenter get() {
    // Providers are called left to right, from viewProvider to preferencesHelperProvider. An
    // exception from one stops the rest, and no presenter is returned.
    return providePresenter$travelMainRoadmap_release(module, viewProvider.get(), getMessagesUseCaseProvider.get(), updateMessagesUseCaseProvider.get(), readMessagesUseCaseProvider.get(), deleteMessagesUseCaseProvider.get(), mapperProvider.get(), preferencesHelperProvider.get());
  }

  public static MessagesActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(
      MessagesActivityModule module,
      Provider<MessageListView> viewProvider,
      Provider<GetAllMessageIdsUseCase> getMessagesUseCaseProvider,
      Provider<GetMessagesUseCase> updateMessagesUseCaseProvider,
      Provider<ReadMessagesUseCase> readMessagesUseCaseProvider,
      Provider<DeleteMessagesUseCase> deleteMessagesUseCaseProvider,
      Provider<ApplicationModelMapper> mapperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new MessagesActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(module, viewProvider, getMessagesUseCaseProvider, updateMessagesUseCaseProvider, readMessagesUseCaseProvider, deleteMessagesUseCaseProvider, mapperProvider, preferencesHelperProvider);
  }

  /**
   * Accepts ready objects instead of providers, so the presenter can be built from values already
   * in hand, with the same null check as get().
   */
  public static MessageListPresenter providePresenter$travelMainRoadmap_release(
      MessagesActivityModule instance,
      MessageListView view,
      GetAllMessageIdsUseCase getMessagesUseCase, GetMessagesUseCase updateMessagesUseCase,
      ReadMessagesUseCase readMessagesUseCase, DeleteMessagesUseCase deleteMessagesUseCase,
      ApplicationModelMapper mapper, PreferencesHelper preferencesHelper) {
    // A null from the module throws a NullPointerException with this message at injection time.
    return Objects.requireNonNull(instance.providePresenter$travelMainRoadmap_release(view, getMessagesUseCase, updateMessagesUseCase, readMessagesUseCase, deleteMessagesUseCase, mapper, preferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
