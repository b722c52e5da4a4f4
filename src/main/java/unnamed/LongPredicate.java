/*
 * Functional interface that tests a primitive long without boxing it.
 */
package unnamed;

public interface LongPredicate {
    boolean test(long value);
}
