/*
 * Declares one test method that takes any object and returns a boolean.
 */
package unnamed;

public interface ItemFilter {
    boolean test(Object item);
}
