package app.impact.mapping;

import javax.inject.Provider;

public final class SaveButtonEventMapperFactory implements Provider {
  @Override
  public Object get() {
    // Each call constructs a new SaveButtonEventMapper; no instance is cached here.
    return new SaveButtonEventMapper();
  }

  public static final class InstanceHolder {
    public static final SaveButtonEventMapperFactory INSTANCE = new SaveButtonEventMapperFactory();
  }
}
