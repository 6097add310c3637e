/*
 * Produces a review repository on each get() by obtaining a data store from the stored provider
 * and passing it to the module's provide method. A null result is rejected before it is returned.
 * The static methods let callers build either the factory or the repository directly.
 */
package com.ixsatix.travel.injection.modules.enterprise;

import com.ixsatix.travel.enterprise.repository.review.ReviewRepository;
import com.ixsatix.travel.enterprise.repository.review.CylafenRemoteDataStore;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Provider of ReviewRepository, backed by a single CylafenRemoteDataStore.
 */
public final class EnterpriseModule_ProvideReviewsRepository$travelMainRoadmap_releaseFactory
    implements Provider<ReviewRepository> {
  private final EnterpriseModule module;

  private final Provider<CylafenRemoteDataStore> datastoreProvider;

  public EnterpriseModule_ProvideReviewsRepository$travelMainRoadmap_releaseFactory(
      EnterpriseModule module, Provider<CylafenRemoteDataStore> datastoreProvider) {
    this.module = module;
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public ReviewRepository get() {
    // A new provider lookup and module call happen on every invocation; nothing is kept between
    // calls.
    return provideReviewsRepository$travelMainRoadmap_release(module, datastoreProvider.get());
  }

  public static EnterpriseModule_ProvideReviewsRepository$travelMainRoadmap_releaseFactory create(
      EnterpriseModule module, Provider<CylafenRemoteDataStore> datastoreProvider) {
    return new EnterpriseModule_ProvideReviewsRepository$travelMainRoadmap_releaseFactory(
        module, datastoreProvider);
  }

  public static ReviewRepository provideReviewsRepository$travelMainRoadmap_release(
      EnterpriseModule instance, CylafenRemoteDataStore datastore) {
    // requireNonNull throws NullPointerException with the given message if the module returns
    // null.
    return Objects.requireNonNull(
        instance.provideReviewsRepository$travelMainRoadmap_release(datastore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
