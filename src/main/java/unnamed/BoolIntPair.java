/*
 * Immutable holder that pairs one boolean with one int.
 */
package unnamed;

public class BoolIntPair {
    public final boolean first;
    public final int second;

    public BoolIntPair(boolean first, int second) {
        this.first = first;
        this.second = second;
    }
}
