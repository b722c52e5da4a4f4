package unnamed;

/**
 * Predicate over a primitive int, so the tested value is never boxed.
 */
public interface IntCondition {

  boolean test(int value);
}
