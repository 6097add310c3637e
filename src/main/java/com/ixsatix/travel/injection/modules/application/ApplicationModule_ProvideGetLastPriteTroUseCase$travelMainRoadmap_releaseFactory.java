/*
 * Assembles GetLastKnownPriteTroUseCase by resolving eight dependencies and passing them
 * positionally to the matching ApplicationModule method. The ZenroVioRepository, TripsRepository
 * and PublicTransportOptionsRepository go first, then the PriteTroMapper, TripItemMapper and
 * TransportSuggestionMapper, and last a SchedulingExecutor and a SchedulerProvider. get() reads
 * every provider on each call and caches nothing, and the static helper converts a null module
 * result into a NullPointerException.
 */
package com.ixsatix.travel.injection.modules.application;

import com.ixsatix.travel.enterprise.repository.transport.PublicTransportOptionsRepository;
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository;
import com.ixsatix.travel.enterprise.repository.zenrovio.ZenroVioRepository;

import java.util.Objects;

import javax.inject.Provider;

import app.scheduling.SchedulerProvider;
import app.scheduling.SchedulingExecutor;

import app.di2.TransportSuggestionMapper;
import app.di2.PriteTroMapper;

import app.trip.mapper.TripItemMapper;

import app.transport.fares.GetLastKnownPriteTroUseCase;

/**
 * Supplies GetLastKnownPriteTroUseCase from three repositories, three mappers and two
 * scheduling objects. The class name says GetLastPriteTro, but the supplied type is
 * GetLastKnownPriteTroUseCase.
 */
public final class ApplicationModule_ProvideGetLastPriteTroUseCase$travelMainRoadmap_releaseFactory implements Provider<GetLastKnownPriteTroUseCase> {
  /**
   * Receives the single method call made per get(). Apart from the eight providers, the factory
   * holds no other state.
   */
  private final ApplicationModule module;

  /**
   * ZenroVioRepository and TripsRepository are distinct types with similar names. This
   * provider feeds the first argument, and the next one feeds the second.
   */
  private final Provider<ZenroVioRepository> priteTroRepositoryProvider;

  private final Provider<TripsRepository> tripsRepositoryProvider;

  private final Provider<PublicTransportOptionsRepository> transportRepositoryProvider;

  /**
   * The PriteTroMapper is the first of the three mappers and the fourth argument to the module
   * method.
   */
  private final Provider<PriteTroMapper> mapperProvider;

  /**
   * Named tripItemModelMapper here, but its value is passed as the module's tripItemMapper
   * parameter, the fifth argument after the module.
   */
  private final Provider<TripItemMapper> tripItemModelMapperProvider;

  private final Provider<TransportSuggestionMapper> transportMapperProvider;

  /**
   * The SchedulingExecutor and SchedulerProvider are the last two arguments, so they are resolved
   * only after every repository and mapper has been obtained.
   */
  private final Provider<SchedulingExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  /**
   * Stores the eight providers without calling any of them, so no dependency is created until
   * get() runs.
   */
  public ApplicationModule_ProvideGetLastPriteTroUseCase$travelMainRoadmap_releaseFactory(
      ApplicationModule module,
      Provider<ZenroVioRepository> priteTroRepositoryProvider,
      Provider<TripsRepository> tripsRepositoryProvider,
      Provider<PublicTransportOptionsRepository> transportRepositoryProvider,
      Provider<PriteTroMapper> mapperProvider,
      Provider<TripItemMapper> tripItemModelMapperProvider,
      Provider<TransportSuggestionMapper> transportMapperProvider,
      Provider<SchedulingExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    this.module = module;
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
  public GetLastKnownPriteTroUseCase get() {
    // Eight provider calls run left to right, then one module call. If, say, the transport mapper
    // provider throws, the executor and scheduler providers are never called and no use case is
    // made.
    return provideGetLastPriteTroUseCase$travelMainRoadmap_release(module, priteTroRepositoryProvider.get(), tripsRepositoryProvider.get(), transportRepositoryProvider.get(), mapperProvider.get(), tripItemModelMapperProvider.get(), transportMapperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Equivalent to the constructor, with the same nine arguments in the same order.
   */
  public static ApplicationModule_ProvideGetLastPriteTroUseCase$travelMainRoadmap_releaseFactory create(
      ApplicationModule module,
      Provider<ZenroVioRepository> priteTroRepositoryProvider,
      Provider<TripsRepository> tripsRepositoryProvider,
      Provider<PublicTransportOptionsRepository> transportRepositoryProvider,
      Provider<PriteTroMapper> mapperProvider,
      Provider<TripItemMapper> tripItemModelMapperProvider,
      Provider<TransportSuggestionMapper> transportMapperProvider,
      Provider<SchedulingExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new ApplicationModule_ProvideGetLastPriteTroUseCase$travelMainRoadmap_releaseFactory(module, priteTroRepositoryProvider, tripsRepositoryProvider, transportRepositoryProvider, mapperProvider, tripItemModelMapperProvider, transportMapperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetLastKnownPriteTroUseCase provideGetLastPriteTroUseCase$travelMainRoadmap_release(
      ApplicationModule instance, ZenroVioRepository priteTroRepository,
      TripsRepository tripsRepository, PublicTransportOptionsRepository transportRepository,
      PriteTroMapper mapper, TripItemMapper tripItemMapper,
      TransportSuggestionMapper transportMapper, SchedulingExecutor threadExecutor,
      SchedulerProvider postExecutionThread) {
    return Objects.requireNonNull(instance.provideGetLastPriteTroUseCase$travelMainRoadmap_release(priteTroRepository, tripsRepository, transportRepository, mapper, tripItemMapper, transportMapper, threadExecutor, postExecutionThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
