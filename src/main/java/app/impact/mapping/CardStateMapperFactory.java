/*
 * Supplies a new CardStateMapper on every get() call, and InstanceHolder keeps one shared instance
 * of this factory.
 */
package app.impact.mapping;

import javax.inject.Provider;

public final class CardStateMapperFactory implements Provider {
  @Override
  public Object get() {
    return new CardStateMapper();
  }

  public static final class InstanceHolder {
    public static final CardStateMapperFactory INSTANCE = new CardStateMapperFactory();
  }
}
