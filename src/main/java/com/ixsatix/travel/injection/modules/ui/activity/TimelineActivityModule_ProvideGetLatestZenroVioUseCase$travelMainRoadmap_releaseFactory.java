/*
 * Provides a GetLatestZenroVioUseCase for the timeline screen. The constructor or create() keeps
 * the module and its providers without querying any of them. Each get() then resolves every
 * provider and passes the values to the static provide method. That method calls
 * TimelineActivityModule and fails instead of returning null. Its wiring matches the last-known
 * factory field for field, so a dependency added to one module method usually needs a matching
 * change here and in the module.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import android.content.Context;

import com.ixsatix.travel.enterprise.repository.transport.PublicTransportOptionsRepository;
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository;
import com.ixsatix.travel.enterprise.repository.zenrovio.ZenroVioRepository;

import app.scheduling.SchedulerProvider;
import app.scheduling.SchedulingExecutor;

import app.trip.mapper.TripItemMapper;

import java.util.Objects;

import javax.inject.Provider;

import app.transport.fares.GetLatestZenroVioUseCase;

import app.di2.PriteTroMapper;
import app.di2.TransportSuggestionMapper;

/**
 * Supplies GetLatestZenroVioUseCase from the same nine kinds of dependency as the
 * last-known variant: Context, three repositories, three mappers, SchedulingExecutor and
 * SchedulerProvider. It delegates construction to TimelineActivityModule on every get().
 */
public final class TimelineActivityModule_ProvideGetLatestZenroVioUseCase$travelMainRoadmap_releaseFactory implements Provider<GetLatestZenroVioUseCase> {
  /**
   * The module that actually constructs the use case; it is consulted on every get(), never at
   * construction.
   */
  private final TimelineActivityModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the ZenroVioRepository that reaches the module as priteTroRepository.
   */
  private final Provider<ZenroVioRepository> priteTroRepositoryProvider;

  private final Provider<TripsRepository> tripsRepositoryProvider;

  /**
   * Supplies the TripsRepository, the third value resolved on each get().
   */
  private final Provider<PublicTransportOptionsRepository> transportRepositoryProvider;

  private final Provider<PriteTroMapper> mapperProvider;

  /**
   * Supplies the PriteTroMapper, which the module takes as its first mapper argument, ahead of
   * tripItemModelMapper and transportMapper.
   */
  private final Provider<TripItemMapper> tripItemModelMapperProvider;

  private final Provider<TransportSuggestionMapper> transportMapperProvider;

  /**
   * Supplies the SchedulingExecutor passed as threadExecutor; the SchedulerProvider that follows
   * is passed separately as postExecutionThread.
   */
  private final Provider<SchedulingExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  public TimelineActivityModule_ProvideGetLatestZenroVioUseCase$travelMainRoadmap_releaseFactory(
      TimelineActivityModule module, Provider<Context> contextProvider,
      Provider<ZenroVioRepository> priteTroRepositoryProvider,
      Provider<TripsRepository> tripsRepositoryProvider,
      Provider<PublicTransportOptionsRepository> transportRepositoryProvider,
      Provider<PriteTroMapper> mapperProvider,
      Provider<TripItemMapper> tripItemModelMapperProvider,
      Provider<TransportSuggestionMapper> transportMapperProvider,
      Provider<SchedulingExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    // Assignments only; no provider is called here, so constructing the factory has no side
    // effects on the dependencies.
    this.module = module;
    this.contextProvider = contextProvider;
    this.priteTroRepositoryProvider = priteTroRepositoryProvider;
    this.tripsRepositoryProvider = tripsRepositoryProvider;
    this.transportRepositoryProvider = transportRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.tripItemModelMapperProvider = tripItemModelMapperProvider;
    this.transportMapperProvider = transportMapperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetLatestZenroVioUseCase get() {
    // Providers are queried left to right, from context through postExecutionThread; if one
    // throws, the rest are skipped and the module is not called, so no partially built use case
    // escapes.
    return provideGetLatestZenroVioUseCase$travelMainRoadmap_release(module, contextProvider.get(), priteTroRepositoryProvider.get(), tripsRepositoryProvider.get(), transportRepositoryProvider.get(), mapperProvider.get(), tripItemModelMapperProvider.get(), transportMapperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Same as the constructor, taking the module and nine providers in identical order.
   */
  public static TimelineActivityModule_ProvideGetLatestZenroVioUseCase$travelMainRoadmap_releaseFactory create(
      TimelineActivityModule module, Provider<Context> contextProvider,
      Provider<ZenroVioRepository> priteTroRepositoryProvider,
      Provider<TripsRepository> tripsRepositoryProvider,
      Provider<PublicTransportOptionsRepository> transportRepositoryProvider,
      Provider<PriteTroMapper> mapperProvider,
      Provider<TripItemMapper> tripItemModelMapperProvider,
      Provider<TransportSuggestionMapper> transportMapperProvider,
      Provider<SchedulingExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new TimelineActivityModule_ProvideGetLatestZenroVioUseCase$travelMainRoadmap_releaseFactory(module, contextProvider, priteTroRepositoryProvider, tripsRepositoryProvider, transportRepositoryProvider, mapperProvider, tripItemModelMapperProvider, transportMapperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static entry point for callers that already hold the nine values; it forwards them unchanged,
   * in the module method's parameter order.
   */
  public static GetLatestZenroVioUseCase provideGetLatestZenroVioUseCase$travelMainRoadmap_release(
      TimelineActivityModule instance, Context context,
      ZenroVioRepository priteTroRepository, TripsRepository tripsRepository,
      PublicTransportOptionsRepository transportRepository, PriteTroMapper mapper,
      TripItemMapper tripItemModelMapper, TransportSuggestionMapper transportMapper,
      SchedulingExecutor threadExecutor, SchedulerProvider postExecutionThread) {
    // If the module returns null, Objects.requireNonNull throws a NullPointerException with this
    // message, so a GetLatestZenroVioUseCase is always non-null when get() returns.
    return Objects.requireNonNull(instance.provideGetLatestZenroVioUseCase$travelMainRoadmap_release(context, priteTroRepository, tripsRepository, transportRepository, mapper, tripItemModelMapper, transportMapper, threadExecutor, postExecutionThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
