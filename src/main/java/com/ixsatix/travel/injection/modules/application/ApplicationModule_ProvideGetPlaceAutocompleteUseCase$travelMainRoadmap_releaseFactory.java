/*
 * Supplies GetPlaceAutocompleteUseCase by resolving a PlaceAutocompleteMapper, a
 * GooglePlaceAutocompleteRepository, a SchedulingExecutor and a SchedulerProvider and passing them
 * to the ApplicationModule's autocomplete method. Unlike in the PriteTro factory, the mapper comes
 * before the repository here, so code that builds this factory or calls the static helper must
 * follow this order.
 */
package com.ixsatix.travel.injection.modules.application;

import com.ixsatix.travel.enterprise.repository.place.GooglePlaceAutocompleteRepository;

import java.util.Objects;

import javax.inject.Provider;

import app.place.usecase.GetPlaceAutocompleteUseCase;

import app.di3.PlaceAutocompleteMapper;

import app.scheduling.SchedulerProvider;
import app.scheduling.SchedulingExecutor;

public final class ApplicationModule_ProvideGetPlaceAutocompleteUseCase$travelMainRoadmap_releaseFactory implements Provider<GetPlaceAutocompleteUseCase> {
  private final ApplicationModule module;

  /**
   * First module argument, ahead of the repository.
   */
  private final Provider<PlaceAutocompleteMapper> mapperProvider;

  private final Provider<GooglePlaceAutocompleteRepository> repositoryProvider;

  /**
   * The executor and scheduler are the third and fourth arguments, matching the last two arguments
   * of the PriteTro factory.
   */
  private final Provider<SchedulingExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  public ApplicationModule_ProvideGetPlaceAutocompleteUseCase$travelMainRoadmap_releaseFactory(
      ApplicationModule module, Provider<PlaceAutocompleteMapper> mapperProvider,
      Provider<GooglePlaceAutocompleteRepository> repositoryProvider,
      Provider<SchedulingExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetPlaceAutocompleteUseCase get() {
    // Resolves the mapper, repository, executor and scheduler in that order on every call and
    // keeps none of them.
    return provideGetPlaceAutocompleteUseCase$travelMainRoadmap_release(module, mapperProvider.get(), repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Equivalent to the constructor, with the same five arguments in the same order.
   */
  public static ApplicationModule_ProvideGetPlaceAutocompleteUseCase$travelMainRoadmap_releaseFactory create(
      ApplicationModule module, Provider<PlaceAutocompleteMapper> mapperProvider,
      Provider<GooglePlaceAutocompleteRepository> repositoryProvider,
      Provider<SchedulingExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new ApplicationModule_ProvideGetPlaceAutocompleteUseCase$travelMainRoadmap_releaseFactory(module, mapperProvider, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetPlaceAutocompleteUseCase provideGetPlaceAutocompleteUseCase$travelMainRoadmap_release(
      ApplicationModule instance, PlaceAutocompleteMapper mapper,
      GooglePlaceAutocompleteRepository repository, SchedulingExecutor threadExecutor,
      SchedulerProvider postExecutionThread) {
    return Objects.requireNonNull(instance.provideGetPlaceAutocompleteUseCase$travelMainRoadmap_release(mapper, repository, threadExecutor, postExecutionThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
