/*
 * Declares a yes-or-no test, matches, and an integer score, rank, over arbitrary objects.
 */
package unnamed;

public interface Matcher3 {

    boolean matches(Object item);

    int rank(Object item);

}
