/*
 * Supplies a new CommandMapper on every get() call, and InstanceHolder keeps one shared instance
 * of this factory.
 */
package app.impact.mapping;

import javax.inject.Provider;

public final class CommandMapperFactory implements Provider {
  @Override
  public Object get() {
    return new CommandMapper();
  }

  public static final class InstanceHolder {
    public static final CommandMapperFactory INSTANCE = new CommandMapperFactory();
  }
}
