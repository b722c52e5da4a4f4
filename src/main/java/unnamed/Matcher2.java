package unnamed;

/**
 * A predicate to determine if given argument matches a criterion.
 */
public interface Matcher2 extends Predicate2 {
    /**
     * @param item Item to be checked
     * @return true if matches, false otherwise
     */
    boolean matches(Object item);
}
