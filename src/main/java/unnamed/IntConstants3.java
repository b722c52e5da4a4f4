/*
 * Holds a single flag constant whose default value is zero.
 */
package unnamed;

public final class IntConstants3 {
  public static final int DEFAULT_FLAGS = 0;
}
