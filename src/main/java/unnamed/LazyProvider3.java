/*
 * Caches the first result of a wrapped provider and returns it on every later get. Double-checked
 * locking on volatile fields makes the provider run at most once across threads.
 */
package unnamed;

public class LazyProvider3 implements Provider2 {
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider2 provider;
  public volatile Object value = UNINITIALIZED;

  public LazyProvider3(Provider2 provider) {
    this.provider = provider;
  }

  /**
   * Starts out already holding the value, so get returns it and never touches the null provider.
   */
  public LazyProvider3(Object value) {
    this.value = value;
  }

  @Override
  public final Object get() {
    Object localRef = value;

    if (localRef == UNINITIALIZED) {
      synchronized (this) {
        localRef = value;
        if (localRef == UNINITIALIZED) {
          value = localRef = provider.get();

          // The provider is no longer needed once the value is computed
          provider = null;
        }
      }
    }

    return localRef;
  }
}
