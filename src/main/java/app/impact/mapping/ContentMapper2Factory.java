package app.impact.mapping;

import javax.inject.Provider;

public final class ContentMapper2Factory implements Provider {
  @Override
  public Object get() {
    // Each call constructs a new ContentMapper2; no instance is cached here.
    return new ContentMapper2();
  }

  public static final class InstanceHolder {
    public static final ContentMapper2Factory INSTANCE = new ContentMapper2Factory();
  }
}
