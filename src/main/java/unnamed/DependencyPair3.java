/*
 * Immutable pair of two dependencies. The getClass calls make the constructor throw
 * NullPointerException if either argument is null, so both fields are always non-null.
 */
package unnamed;

public final class DependencyPair3 {
    public final PrimaryDependency first;
    public final IdGenerator second;

    public DependencyPair3(PrimaryDependency first, IdGenerator second) {
        first.getClass();
        this.first = first;
        second.getClass();
        this.second = second;
    }
}
