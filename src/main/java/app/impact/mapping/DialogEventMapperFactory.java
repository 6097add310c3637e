package app.impact.mapping;

import javax.inject.Provider;

public final class DialogEventMapperFactory implements Provider {
  @Override
  public Object get() {
    // Each call constructs a new DialogEventMapper; no instance is cached here.
    return new DialogEventMapper();
  }

  public static final class InstanceHolder {
    public static final DialogEventMapperFactory INSTANCE = new DialogEventMapperFactory();
  }
}
