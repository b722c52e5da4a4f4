/*
 * Declares one test method that takes any object and returns a boolean.
 */
package unnamed;

public interface ItemPredicate {
    boolean test(Object item);
}
