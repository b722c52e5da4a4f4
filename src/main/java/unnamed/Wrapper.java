/*
 * Holds one DataSourceOwner reference that is fixed at construction.
 */
package unnamed;

public final class Wrapper {
    public final DataSourceOwner wrapped;

    public Wrapper(DataSourceOwner w) {
        this.wrapped = w;
    }
}
