/*
 * A one-argument boolean test whose implementations also redeclare equals as part of the contract.
 */
package unnamed;

/**
 * A boolean-valued function of one argument.
 */
public interface Predicate3 {
    /**
     * Returns the result of applying this predicate to {@code input}.
     */
    boolean apply(Object input);

    @Override
    boolean equals(Object object);
}
