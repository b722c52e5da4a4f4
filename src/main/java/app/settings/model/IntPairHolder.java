/*
 * Mutable holder of two public ints, both starting at zero.
 */
package app.settings.model;

public final class IntPairHolder {
   public int first;
   public int second;
}
