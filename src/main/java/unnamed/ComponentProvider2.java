/*
 * Provider that hands out a new qu2 on every get, with one shared provider kept in
 * SingletonHolder.
 */
package unnamed;

public final class ComponentProvider2 implements Provider {
  @Override
  public final Object get() {
    return new qu2();
  }

  public static final class SingletonHolder {
    public static final ComponentProvider2 INSTANCE = new ComponentProvider2();

    private SingletonHolder() {}
  }
}
