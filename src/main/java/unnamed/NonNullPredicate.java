/*
 * Tests for non-null, with the target chosen by kind: the input itself when kind is 0, and a map
 * entry's key otherwise.
 */
package unnamed;

import java.util.Map;

public final class NonNullPredicate implements Predicate3
{
    public final int kind;

    public NonNullPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean apply(Object input) {
        // A wrong input type throws ClassCastException, and a null entry with a non-zero kind
        // throws NullPointerException.
        switch (kind) {
            case 0:
                return (String) input != null;
            default:
                return ((Map.Entry)input).getKey() != null;
        }
    }

}
