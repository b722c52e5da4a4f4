/*
 * Singleton y13 whose j ignores both arguments and always returns VoidResult.INSTANCE.
 */
package unnamed;

public final class UnitProvider implements y13 {

  public static final UnitProvider INSTANCE = new UnitProvider();

  private UnitProvider() {
  }

  @Override
  public final Object j(Object value, SubscriberSink subscriber) {
    return VoidResult.INSTANCE;
  }
}
