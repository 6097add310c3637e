/*
 * Provides a GetLastKnownZenroVioUseCase for the timeline screen along a three-step path. First,
 * create() or the constructor records the module and the dependency providers. Next, get() asks
 * each provider for a value. Last, the static provide method passes those values to
 * TimelineActivityModule and rejects a null result. The providers are never queried at
 * construction, so building this object creates none of the repositories, mappers or schedulers.
 * Only the module and the provider references persist between calls.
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

import app.di2.PriteTroMapper;
import app.di2.TransportSuggestionMapper;
import app.transport.fares.GetLastKnownZenroVioUseCase;

/**
 * Supplies GetLastKnownZenroVioUseCase by handing nine dependencies to
 * TimelineActivityModule: a Context, three repositories, three mappers, a SchedulingExecutor and a
 * SchedulerProvider. No instance is kept, so each get() calls the module again.
 */
public final class TimelineActivityModule_ProvideGetLastZenroVioUseCase$travelMainRoadmap_releaseFactory implements Provider<GetLastKnownZenroVioUseCase> {
  /**
   * The module whose provide method builds the use case; this one module instance serves every
   * get().
   */
  private final TimelineActivityModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the ZenroVioRepository that the module receives as its priteTroRepository parameter.
   */
  private final Provider<ZenroVioRepository> priteTroRepositoryProvider;

  private final Provider<TripsRepository> tripsRepositoryProvider;

  private final Provider<PublicTransportOptionsRepository> transportRepositoryProvider;

  /**
   * Supplies the PriteTroMapper, passed to the module as its plain mapper argument;
   * tripItemModelMapper and transportMapper are the other two mappers.
   */
  private final Provider<PriteTroMapper> mapperProvider;

  private final Provider<TripItemMapper> tripItemModelMapperProvider;

  private final Provider<TransportSuggestionMapper> transportMapperProvider;

  /**
   * Supplies the SchedulingExecutor, handed over as threadExecutor; it is separate from the
   * SchedulerProvider below, which arrives as postExecutionThread.
   */
  private final Provider<SchedulingExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  public TimelineActivityModule_ProvideGetLastZenroVioUseCase$travelMainRoadmap_releaseFactory(
      TimelineActivityModule module, Provider<Context> contextProvider,
      Provider<ZenroVioRepository> priteTroRepositoryProvider,
      Provider<TripsRepository> tripsRepositoryProvider,
      Provider<PublicTransportOptionsRepository> transportRepositoryProvider,
      Provider<PriteTroMapper> mapperProvider,
      Provider<TripItemMapper> tripItemModelMapperProvider,
      Provider<TransportSuggestionMapper> transportMapperProvider,
      Provider<SchedulingExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    // Storing the providers without calling them defers dependency creation until get(); a null
    // provider passed in here would only surface as a NullPointerException at the first get().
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
  public GetLastKnownZenroVioUseCase get() {
    // Arguments are evaluated left to right, so contextProvider is queried first and
    // postExecutionThreadProvider last; an exception from any provider stops the chain before the
    // module is called.
    return provideGetLastZenroVioUseCase$travelMainRoadmap_release(module, contextProvider.get(), priteTroRepositoryProvider.get(), tripsRepositoryProvider.get(), transportRepositoryProvider.get(), mapperProvider.get(), tripItemModelMapperProvider.get(), transportMapperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Equivalent to calling the constructor, with the module first and the nine providers in the
   * same order.
   */
  public static TimelineActivityModule_ProvideGetLastZenroVioUseCase$travelMainRoadmap_releaseFactory create(
      TimelineActivityModule module, Provider<Context> contextProvider,
      Provider<ZenroVioRepository> priteTroRepositoryProvider,
      Provider<TripsRepository> tripsRepositoryProvider,
      Provider<PublicTransportOptionsRepository> transportRepositoryProvider,
      Provider<PriteTroMapper> mapperProvider,
      Provider<TripItemMapper> tripItemModelMapperProvider,
      Provider<TransportSuggestionMapper> transportMapperProvider,
      Provider<SchedulingExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new TimelineActivityModule_ProvideGetLastZenroVioUseCase$travelMainRoadmap_releaseFactory(module, contextProvider, priteTroRepositoryProvider, tripsRepositoryProvider, transportRepositoryProvider, mapperProvider, tripItemModelMapperProvider, transportMapperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static so a caller holding the nine dependencies can build the use case directly; the module
   * comes in as instance because the provide method it calls belongs to the module object.
   */
  public static GetLastKnownZenroVioUseCase provideGetLastZenroVioUseCase$travelMainRoadmap_release(
      TimelineActivityModule instance, Context context,
      ZenroVioRepository priteTroRepository, TripsRepository tripsRepository,
      PublicTransportOptionsRepository transportRepository, PriteTroMapper mapper,
      TripItemMapper tripItemModelMapper, TransportSuggestionMapper transportMapper,
      SchedulingExecutor threadExecutor, SchedulerProvider postExecutionThread) {
    // requireNonNull turns a null result from the module into a NullPointerException with this
    // message, so callers of get() never receive null.
    return Objects.requireNonNull(instance.provideGetLastZenroVioUseCase$travelMainRoadmap_release(context, priteTroRepository, tripsRepository, transportRepository, mapper, tripItemModelMapper, transportMapper, threadExecutor, postExecutionThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
