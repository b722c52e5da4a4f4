/*
 * An immutable pair holding a PrimaryPart and a SecondaryPart; the constructor checks neither for
 * null.
 */
package unnamed;

public final class FieldPair {

    public final PrimaryPart first;

    public final SecondaryPart second;

    public FieldPair(PrimaryPart first, SecondaryPart second) {
        this.first = first;
        this.second = second;
    }
}
