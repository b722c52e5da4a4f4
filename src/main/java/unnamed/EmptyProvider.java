/*
 * Stateless singleton whose S() always returns the shared fa2.i.
 */
package unnamed;

public final class EmptyProvider implements td1 {
  public static final EmptyProvider INSTANCE = new EmptyProvider();

  private EmptyProvider() {
  }

  @Override
  public final kd1 S() {
    return fa2.i;
  }
}
