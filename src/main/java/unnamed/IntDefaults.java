/*
 * Holds a single zero constant used as a default integer value.
 */
package unnamed;

public final class IntDefaults {
  public static final int DEFAULT_VALUE = 0;
}
