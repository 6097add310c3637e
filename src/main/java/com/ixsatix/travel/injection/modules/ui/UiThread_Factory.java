/*
 * Provides UiThread instances: get returns a new UiThread on every call, while create always hands
 * back one shared factory.
 */
package com.ixsatix.travel.injection.modules.ui;

import javax.inject.Provider;

public final class UiThread_Factory implements Provider {
  @Override
  public UiThread get() {
    return newInstance();
  }

  public static UiThread_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static UiThread newInstance() {
    return new UiThread();
  }

  /**
   * The JVM initializes this holder class on first use, so INSTANCE is built lazily and only once.
   */
  public static final class InstanceHolder {
    private static final UiThread_Factory INSTANCE = new UiThread_Factory();

    private InstanceHolder() {
    }

    public static UiThread_Factory getInstance() {
      return INSTANCE;
    }
  }
}
