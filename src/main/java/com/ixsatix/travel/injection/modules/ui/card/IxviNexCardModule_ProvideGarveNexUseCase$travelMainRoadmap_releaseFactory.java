/*
 * Builds a GetGarveNexUseCase for the card module: get() resolves seven dependencies from their
 * providers and passes them, with the module, to a static helper that calls the module's provide
 * method. The constructor and create only store references, so no dependency is created until
 * get() runs. The helper turns a null result from the module into a NullPointerException, so
 * callers of get() receive a use case or an exception.
 */
package com.ixsatix.travel.injection.modules.ui.card;

import android.content.Context;

import com.ixsatix.travel.enterprise.repository.country.CountryRepository;
import com.ixsatix.travel.enterprise.repository.garvenex.GarveNexRepository;

import app.scheduling.SchedulerProvider;
import app.scheduling.SchedulingExecutor;

import app.draririx.GarveNexLoader;
import app.draririx.GarveNexMapper;

import garvenex.GetGarveNexUseCase;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Supplies a GetGarveNexUseCase by passing seven resolved dependencies to the module's
 * provideGarveNexUseCase method. Nothing is cached here, so each get() builds through the
 * module again.
 */
public final class IxviNexCardModule_ProvideGarveNexUseCase$travelMainRoadmap_releaseFactory
    implements Provider {
  /**
   * Receiver for the provide call; the static helper takes it as its first argument, so the same
   * module instance serves every get().
   */
  private final IxviNexCardModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GarveNexRepository> garveNexRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * Typed as GarveNexLoader and passed fourth, right after the two repositories, matching the
   * module method's parameter order.
   */
  private final Provider<GarveNexLoader> garveNexApplicationMapperProvider;

  private final Provider<GarveNexMapper> isosMapperProvider;

  /**
   * The executor is passed sixth and the SchedulerProvider seventh; the two types differ, so a
   * swap in the argument lists fails to compile.
   */
  private final Provider<SchedulingExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  /**
   * Only assigns fields; no provider is queried here, so building the factory resolves nothing and
   * cannot fail on a missing dependency.
   */
  public IxviNexCardModule_ProvideGarveNexUseCase$travelMainRoadmap_releaseFactory(
      IxviNexCardModule module, Provider<Context> contextProvider,
      Provider<GarveNexRepository> garveNexRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<GarveNexLoader> garveNexApplicationMapperProvider,
      Provider<GarveNexMapper> isosMapperProvider,
      Provider<SchedulingExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.garveNexRepositoryProvider = garveNexRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.garveNexApplicationMapperProvider = garveNexApplicationMapperProvider;
    this.isosMapperProvider = isosMapperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Static alternative to the constructor that takes the same eight arguments in the same order.
   */
  public static IxviNexCardModule_ProvideGarveNexUseCase$travelMainRoadmap_releaseFactory create(
      IxviNexCardModule module, Provider<Context> contextProvider,
      Provider<GarveNexRepository> garveNexRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<GarveNexLoader> garveNexApplicationMapperProvider,
      Provider<GarveNexMapper> isosMapperProvider,
      Provider<SchedulingExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new IxviNexCardModule_ProvideGarveNexUseCase$travelMainRoadmap_releaseFactory(module, contextProvider, 
        garveNexRepositoryProvider, countryRepositoryProvider, 
        garveNexApplicationMapperProvider, isosMapperProvider, threadExecutorProvider, 
        postExecutionThreadProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds resolved values; it forwards
   * its seven non-module arguments unchanged and in order.
   */
  public static GetGarveNexUseCase provideGarveNexUseCase$travelMainRoadmap_release(
      IxviNexCardModule instance, Context context,
      GarveNexRepository garveNexRepository,
      CountryRepository countryRepository,
      GarveNexLoader garveNexApplicationMapper,
      GarveNexMapper isosMapper, SchedulingExecutor threadExecutor,
      SchedulerProvider postExecutionThread) {
    // requireNonNull raises the failure here, with the fixed message, instead of letting a null
    // use case reach code that would fail later.
    return Objects.requireNonNull(instance.provideGarveNexUseCase$travelMainRoadmap_release(context, 
        garveNexRepository, countryRepository, garveNexApplicationMapper, isosMapper, 
        threadExecutor, postExecutionThread), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetGarveNexUseCase get() {
    // Each provider is queried once per call, left to right in parameter order; if one throws, the
    // later ones are not called and no use case is built.
    return provideGarveNexUseCase$travelMainRoadmap_release(module, contextProvider.get(), 
        garveNexRepositoryProvider.get(), countryRepositoryProvider.get(), 
        garveNexApplicationMapperProvider.get(), isosMapperProvider.get(), threadExecutorProvider.get(), 
        postExecutionThreadProvider.get());
  }
}
