package app.di.provider;

import javax.inject.Provider;

/** A {@link Provider} implementation that memoizes the value returned from a specified delegate. */
public final class DoubleCheck<T> implements Provider<T> {

  /**
   * Sentinel distinct from every provider value, so a null result is cached like any other.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider<T> provider;
  public volatile Object instance = UNINITIALIZED;

  public DoubleCheck(Provider<T> provider) {
    this.provider = provider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    // One volatile read on the fast path. The lock is only taken until a value is stored.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        // Re-read under the lock, because another thread may have stored the value between the
        // first check and acquiring the lock.
        result = instance;
        if (result == UNINITIALIZED) {
          result = provider.get();
          /* A recursive call through provider.get() may already have stored an instance; if it
           * differs from this result, throw.
           */
          checkSameInstance(instance, result);
          instance = result;
          /* Null out the reference to the provider. We are never going to need it again, so we
           * can make it eligible for GC. */
          provider = null;
        }
      }
    }
    return (T) result;
  }

  /**
   * Passes when one is still the sentinel or identical to two, and returns two unchanged.
   */
  public static Object checkSameInstance(Object one, Object two) {
    if (one != UNINITIALIZED && one != two) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning " +
              "different results: " + one + " & " + two + ". This is likely " +
              "due to a circular dependency.");
    }
    return two;
  }
}
