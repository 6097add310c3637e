/*
 * Creates a new MessageEnterpriseMapper on each get() call; InstanceHolder keeps one shared
 * provider, built on first use.
 */
package app.message;

import javax.inject.Provider;

public final class SingletonProvider implements Provider {
  @Override public Object get() {
    return new MessageEnterpriseMapper();
  }
  public static final class InstanceHolder {
    public static final SingletonProvider instance = new SingletonProvider();
  }
}
