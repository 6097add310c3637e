/*
 * Produces a MessagesLocalDataStore by handing a MessagesDatabase and a MessageMapper to
 * StorageModule. get() resolves the database, then the mapper, and passes both through the static
 * helper. The helper throws a NullPointerException if the module returns null. Every get() call
 * repeats the whole sequence and keeps no result.
 */
package com.ixsatix.travel.injection.modules.storage;

import com.ixsatix.travel.enterprise.repository.messages.MessagesLocalDataStore;
import com.ixsatix.travel.storage.db.messages.MessagesDatabase;
import com.ixsatix.travel.storage.mapper.MessageMapper;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvideMessagesStorage$travelMainRoadmap_releaseFactory implements Provider {
  private final StorageModule module;

  private final Provider<MessagesDatabase> messagesDatabaseProvider;

  private final Provider<MessageMapper> messagesMapperProvider;

  public StorageModule_ProvideMessagesStorage$travelMainRoadmap_releaseFactory(StorageModule module,
      Provider<MessagesDatabase> messagesDatabaseProvider,
      Provider<MessageMapper> messagesMapperProvider) {
    this.module = module;
    this.messagesDatabaseProvider = messagesDatabaseProvider;
    this.messagesMapperProvider = messagesMapperProvider;
  }

  public static StorageModule_ProvideMessagesStorage$travelMainRoadmap_releaseFactory create(StorageModule module,
      Provider<MessagesDatabase> messagesDatabaseProvider,
      Provider<MessageMapper> messagesMapperProvider) {
    return new StorageModule_ProvideMessagesStorage$travelMainRoadmap_releaseFactory(module, messagesDatabaseProvider, messagesMapperProvider);
  }

  /**
   * Usable directly when both inputs are already at hand; the null check on the module's result is
   * identical to the one get() relies on.
   */
  public static MessagesLocalDataStore provideMessagesStorage$travelMainRoadmap_release(StorageModule instance,
      MessagesDatabase messagesDatabase, MessageMapper messageMapper) {
    MessagesLocalDataStore store = instance.provideMessagesStorage$travelMainRoadmap_release(messagesDatabase, messageMapper);
    // Rejects a null store here so that code depending on MessagesLocalDataStore never sees null
    // from this path.
    Objects.requireNonNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }

  @Override
  public MessagesLocalDataStore get() {
    // Argument order is database then mapper, matching the module method. If the database provider
    // throws, the mapper provider is not consulted.
    return provideMessagesStorage$travelMainRoadmap_release(module, messagesDatabaseProvider.get(), messagesMapperProvider.get());
  }
}
