package app.impact.mapping;

import javax.inject.Provider;

public final class ActionStateMapper2Factory implements Provider {
  @Override
  public Object get() {
    // Each call constructs a new ActionStateMapper2; no instance is cached here.
    return new ActionStateMapper2();
  }

  public static final class InstanceHolder {
    public static final ActionStateMapper2Factory INSTANCE = new ActionStateMapper2Factory();
  }
}
