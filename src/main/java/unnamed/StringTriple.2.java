/*
 * Immutable holder of three strings; the constructor passes all three to
 * CommonUtils.requireNonNulls before storing them.
 */
package unnamed;

public final class StringTriple {
    public final String first;

    public final String second;

    public final String third;

    public StringTriple(String first, String second, String third) {
        CommonUtils.requireNonNulls(first, second, third);
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
