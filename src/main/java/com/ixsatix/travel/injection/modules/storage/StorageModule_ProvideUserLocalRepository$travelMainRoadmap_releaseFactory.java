/*
 * Builds the UserLocalRepository for the injection graph from six dependencies. Each dependency is
 * pulled from its own Provider at call time and passed, together with the StorageModule instance,
 * to the module's provide method. The static provide method holds the module call and the null
 * check, so it can also be used without a factory instance. create() and the constructor only
 * store the module and the providers.
 */
package com.ixsatix.travel.injection.modules.storage;

import android.content.Context;

import api.credentials.CredentialsProvider;

import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper;
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository;
import com.ixsatix.travel.storage.db.user.UserDatabase;
import com.okta.oidc.clients.web.WebAuthClient;

import java.util.Objects;

import javax.inject.Provider;

import app.crypto.StringCipher;

public final class StorageModule_ProvideUserLocalRepository$travelMainRoadmap_releaseFactory implements Provider {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserDatabase> userDatabaseProvider;

  private final Provider<StringCipher> roadmapCryptoProvider;

  private final Provider<CredentialsProvider> resourcesProvider;

  private final Provider<WebAuthClient> webAuthClientProvider;

  public StorageModule_ProvideUserLocalRepository$travelMainRoadmap_releaseFactory(
      StorageModule module, Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserDatabase> userDatabaseProvider,
      Provider<StringCipher> roadmapCryptoProvider,
      Provider<CredentialsProvider> resourcesProvider,
      Provider<WebAuthClient> webAuthClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userDatabaseProvider = userDatabaseProvider;
    this.roadmapCryptoProvider = roadmapCryptoProvider;
    this.resourcesProvider = resourcesProvider;
    this.webAuthClientProvider = webAuthClientProvider;
  }

  /**
   * Resolves every dependency eagerly, left to right, before the module runs. If any provider
   * throws, the module method is never called. A fresh request goes to the module on every call.
   */
  @Override
  public UserLocalRepository get() {
    return provideUserLocalRepository$travelMainRoadmap_release(module, contextProvider.get(), preferencesHelperProvider.get(), userDatabaseProvider.get(), roadmapCryptoProvider.get(), resourcesProvider.get(), webAuthClientProvider.get());
  }

  public static StorageModule_ProvideUserLocalRepository$travelMainRoadmap_releaseFactory create(
      StorageModule module, Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserDatabase> userDatabaseProvider,
      Provider<StringCipher> roadmapCryptoProvider,
      Provider<CredentialsProvider> resourcesProvider,
      Provider<WebAuthClient> webAuthClientProvider) {
    return new StorageModule_ProvideUserLocalRepository$travelMainRoadmap_releaseFactory(module, contextProvider, preferencesHelperProvider, userDatabaseProvider, roadmapCryptoProvider, resourcesProvider, webAuthClientProvider);
  }

  /**
   * Argument order must line up with the module method's parameter order. The six types all
   * differ, so a mismatch fails to compile rather than silently mixing up dependencies.
   */
  public static UserLocalRepository provideUserLocalRepository$travelMainRoadmap_release(
      StorageModule instance, Context context, PreferencesHelper preferencesHelper,
      UserDatabase userDatabase, StringCipher roadmapCrypto, CredentialsProvider resources,
      WebAuthClient webAuthClient) {
    UserLocalRepository repository = instance.provideUserLocalRepository$travelMainRoadmap_release(context, preferencesHelper, userDatabase, roadmapCrypto, resources, webAuthClient);
    // Turns a null repository into an immediate NullPointerException with a fixed message instead
    // of handing null to callers.
    Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
