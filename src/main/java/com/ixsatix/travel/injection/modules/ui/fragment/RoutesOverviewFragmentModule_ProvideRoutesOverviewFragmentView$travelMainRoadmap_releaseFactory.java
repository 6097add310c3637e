/*
 * Supplies a RoutesView on demand: it fetches a TransportOptionsOverviewFragment from its provider
 * and hands it to RoutesOverviewFragmentModule's provide method. The instance get() path and the
 * static helper share one conversion step, so both end in the same non-null check.
 */
package com.ixsatix.travel.injection.modules.ui.fragment;

import com.ixsatix.travel.transportation.overview.TransportOptionsOverviewFragment;

import java.util.Objects;

import javax.inject.Provider;

import transport.overview.RoutesView;

public final class RoutesOverviewFragmentModule_ProvideRoutesOverviewFragmentView$travelMainRoadmap_releaseFactory implements Provider<RoutesView> {
  private final RoutesOverviewFragmentModule module;

  /**
   * The fragment is held as a Provider rather than a value, so nothing is fetched until get()
   * runs.
   */
  private final Provider<TransportOptionsOverviewFragment> routeOverviewFragmentProvider;

  public RoutesOverviewFragmentModule_ProvideRoutesOverviewFragmentView$travelMainRoadmap_releaseFactory(
      RoutesOverviewFragmentModule module,
      Provider<TransportOptionsOverviewFragment> routeOverviewFragmentProvider) {
    this.module = module;
    this.routeOverviewFragmentProvider = routeOverviewFragmentProvider;
  }

  @Override
  public RoutesView get() {
    // Each call asks the fragment provider again and reruns the module method. Nothing is cached
    // here, so whether the same view is reused depends on the provider and the module.
    return provideRoutesOverviewFragmentView$travelMainRoadmap_release(module, routeOverviewFragmentProvider.get());
  }

  public static RoutesOverviewFragmentModule_ProvideRoutesOverviewFragmentView$travelMainRoadmap_releaseFactory create(
      RoutesOverviewFragmentModule module,
      Provider<TransportOptionsOverviewFragment> routeOverviewFragmentProvider) {
    return new RoutesOverviewFragmentModule_ProvideRoutesOverviewFragmentView$travelMainRoadmap_releaseFactory(module, routeOverviewFragmentProvider);
  }

  public static RoutesView provideRoutesOverviewFragmentView$travelMainRoadmap_release(
      RoutesOverviewFragmentModule instance, TransportOptionsOverviewFragment routeOverviewFragment) {
    // A null result from the module fails at once with a NullPointerException that carries this
    // message, so callers of get() never receive null.
    return Objects.requireNonNull(instance.provideRoutesOverviewFragmentView$travelMainRoadmap_release(routeOverviewFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
