/*
 * Builds a MessagesRemoteDataStore by passing a Context, a RoadmapService, a MessageMapper and an
 * ApiDateFormatter to the module's provideMessagesRemote$travelMainRoadmap_release. Construction
 * keeps the module and the four providers without reading them. get() resolves all four and calls
 * the static method, which throws a NullPointerException when the module returns null. Every get()
 * repeats this and keeps no instance.
 */
package com.ixsatix.travel.injection.modules.remote;

import android.content.Context;

import com.ixsatix.travel.enterprise.repository.messages.MessagesRemoteDataStore;
import com.ixsatix.travel.remote.RoadmapService;

import java.util.Objects;

import javax.inject.Provider;

import messages2.MessageMapper;

import com.ixsatix.travel.remote.utils.ApiDateFormatter;

public final class RemoteModule_ProvideMessagesRemote$travelMainRoadmap_releaseFactory
    implements Provider<MessagesRemoteDataStore> {
  private final RemoteModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RoadmapService> roadmapServiceProvider;

  private final Provider<MessageMapper> messageMapperProvider;

  /**
   * Yields an ApiDateFormatter, which is passed to the module as dateMapper.
   */
  private final Provider<ApiDateFormatter> dateMapperProvider;

  public RemoteModule_ProvideMessagesRemote$travelMainRoadmap_releaseFactory(RemoteModule module,
      Provider<Context> contextProvider, Provider<RoadmapService> roadmapServiceProvider,
      Provider<MessageMapper> messageMapperProvider,
      Provider<ApiDateFormatter> dateMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.roadmapServiceProvider = roadmapServiceProvider;
    this.messageMapperProvider = messageMapperProvider;
    this.dateMapperProvider = dateMapperProvider;
  }

  /**
   * Has the same effect as the constructor, with no null checks.
   */
  public static RemoteModule_ProvideMessagesRemote$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<Context> contextProvider,
      Provider<RoadmapService> roadmapServiceProvider,
      Provider<MessageMapper> messageMapperProvider,
      Provider<ApiDateFormatter> dateMapperProvider) {
    return new RemoteModule_ProvideMessagesRemote$travelMainRoadmap_releaseFactory(module,
        contextProvider, roadmapServiceProvider, messageMapperProvider, dateMapperProvider);
  }

  public static MessagesRemoteDataStore provideMessagesRemote$travelMainRoadmap_release(
      RemoteModule instance, Context context, RoadmapService roadmapService,
      MessageMapper messageMapper, ApiDateFormatter dateMapper) {
    // The module receives the four values in the same order as they arrive in this method.
    return Objects.requireNonNull(
        instance.provideMessagesRemote$travelMainRoadmap_release(context, roadmapService,
            messageMapper, dateMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MessagesRemoteDataStore get() {
    // Arguments are evaluated left to right: context, service, message mapper, then date
    // formatter. An exception from any provider skips the remaining lookups and the module call.
    return provideMessagesRemote$travelMainRoadmap_release(module, contextProvider.get(),
        roadmapServiceProvider.get(), messageMapperProvider.get(), dateMapperProvider.get());
  }
}
