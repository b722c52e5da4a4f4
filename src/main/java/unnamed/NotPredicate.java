/*
 * Predicate that negates another one: apply returns the opposite of the wrapped predicate. Two
 * instances are equal when their wrapped predicates are equal. The constructor rejects a null
 * predicate.
 */
package unnamed;

import java.io.Serializable;

public final class NotPredicate implements Predicate3, Serializable {
    public final Predicate3 predicate;

    public NotPredicate(Predicate3 predicate3) {
        predicate3.getClass();
        this.predicate = predicate3;
    }

    @Override // unnamed.Predicate3
    public final boolean apply(Object input) {
        return !this.predicate.apply(input);
    }

    public final boolean equals(Object other) {
        if (other instanceof NotPredicate) {
            return this.predicate.equals(((NotPredicate) other).predicate);
        }
        return false;
    }

    public final int hashCode() {
        // The bitwise complement keeps the hash consistent with equals while making it differ from
        // the wrapped predicate's own hash.
        return ~this.predicate.hashCode();
    }

    public final String toString() {
        return "Predicates.not(" + this.predicate + ")";
    }
}
