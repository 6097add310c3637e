/*
 * Builds a CylafenRemoteDataStore on demand. get() pulls one value from each of five providers and
 * hands them, with the stored RemoteModule, to the static provide method, which calls the module
 * and rejects a null result. The constructor and create() only store references, so no dependency
 * is resolved until get() runs. Every get() call resolves all of them again.
 */
package com.ixsatix.travel.injection.modules.remote;

import com.ixsatix.travel.enterprise.repository.review.CylafenRemoteDataStore;
import com.ixsatix.travel.remote.cylafen.CylafenService;

import java.util.Objects;

import javax.inject.Provider;

import place.mappers.PlaceReviewsMapper;
import place.mappers.PlaceMapper;
import place.mappers.PlaceTypeMapper;
import place.mappers.ReviewMapper;

/**
 * Supplies the CylafenRemoteDataStore from the Cylafen service and four mappers. The fields are in
 * the same order as the module method's parameters.
 */
public final class RemoteModule_ProvideCylafenRemote$travelMainRoadmap_releaseFactory implements Provider {
  /**
   * The module whose provide method does the actual construction; this class keeps the reference
   * and uses it on every get() call.
   */
  private final RemoteModule module;

  private final Provider<CylafenService> serviceProvider;

  private final Provider<ReviewMapper> reviewMapperProvider;

  private final Provider<PlaceTypeMapper> placeTypeMapperProvider;

  private final Provider<PlaceMapper> placeRemoteMapperProvider;

  private final Provider<PlaceReviewsMapper> placeDetailsRemoteMapperProvider;

  public RemoteModule_ProvideCylafenRemote$travelMainRoadmap_releaseFactory(
      RemoteModule module,
      Provider<CylafenService> serviceProvider,
      Provider<ReviewMapper> reviewMapperProvider,
      Provider<PlaceTypeMapper> placeTypeMapperProvider,
      Provider<PlaceMapper> placeRemoteMapperProvider,
      Provider<PlaceReviewsMapper> placeDetailsRemoteMapperProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.reviewMapperProvider = reviewMapperProvider;
    this.placeTypeMapperProvider = placeTypeMapperProvider;
    this.placeRemoteMapperProvider = placeRemoteMapperProvider;
    this.placeDetailsRemoteMapperProvider = placeDetailsRemoteMapperProvider;
  }

  @Override
  public CylafenRemoteDataStore get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order, and
    // if one throws, the later providers and the module are not reached. Nothing is cached, so a
    // second get() repeats all five lookups and the module call.
    return provideCylafenRemote$travelMainRoadmap_release(
        module,
        serviceProvider.get(),
        reviewMapperProvider.get(),
        placeTypeMapperProvider.get(),
        placeRemoteMapperProvider.get(),
        placeDetailsRemoteMapperProvider.get());
  }

  /**
   * Static alternative to the constructor with the same parameter order; it resolves no provider
   * and does no null checks on them.
   */
  public static RemoteModule_ProvideCylafenRemote$travelMainRoadmap_releaseFactory create(
      RemoteModule module,
      Provider<CylafenService> serviceProvider,
      Provider<ReviewMapper> reviewMapperProvider,
      Provider<PlaceTypeMapper> placeTypeMapperProvider,
      Provider<PlaceMapper> placeRemoteMapperProvider,
      Provider<PlaceReviewsMapper> placeDetailsRemoteMapperProvider) {
    return new RemoteModule_ProvideCylafenRemote$travelMainRoadmap_releaseFactory(
        module,
        serviceProvider,
        reviewMapperProvider,
        placeTypeMapperProvider,
        placeRemoteMapperProvider,
        placeDetailsRemoteMapperProvider);
  }

  /**
   * Takes already-resolved values, so it can be used without providers; the module receives the
   * service and the four mappers in the same order as here.
   */
  public static CylafenRemoteDataStore provideCylafenRemote$travelMainRoadmap_release(
      RemoteModule module,
      CylafenService service,
      ReviewMapper reviewMapper,
      PlaceTypeMapper placeTypeMapper,
      PlaceMapper placeRemoteMapper,
      PlaceReviewsMapper placeDetailsRemoteMapper) {
    CylafenRemoteDataStore store = module.provideCylafenRemote$travelMainRoadmap_release(
        service, reviewMapper, placeTypeMapper, placeRemoteMapper, placeDetailsRemoteMapper);
    // A null from the module becomes a NullPointerException with this message here, so callers of
    // get() never receive null.
    Objects.requireNonNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
