/*
 * Supplies a new SearchStateMapper on every get() call, and InstanceHolder keeps one shared
 * instance of this factory.
 */
package app.impact.mapping;

import javax.inject.Provider;

public final class SearchStateMapperFactory implements Provider {
  @Override
  public Object get() {
    return new SearchStateMapper();
  }

  public static final class InstanceHolder {
    public static final SearchStateMapperFactory INSTANCE = new SearchStateMapperFactory();
  }
}
