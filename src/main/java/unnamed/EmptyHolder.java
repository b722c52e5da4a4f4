/*
 * Holds no state. Both constructors do nothing, and the public one ignores its marker.
 */
package unnamed;

public final class EmptyHolder {
    public EmptyHolder(AccessMarker marker) {
    }

    private EmptyHolder() {
    }
}
