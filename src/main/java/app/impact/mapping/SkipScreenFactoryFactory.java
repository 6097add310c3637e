/*
 * Supplies a new SkipScreenFactory on every get() call, and InstanceHolder keeps one shared
 * instance of this factory.
 */
package app.impact.mapping;

import javax.inject.Provider;

public final class SkipScreenFactoryFactory implements Provider {
  @Override
  public Object get() {
    return new SkipScreenFactory();
  }

  public static final class InstanceHolder {
    public static final SkipScreenFactoryFactory INSTANCE = new SkipScreenFactoryFactory();
  }
}
