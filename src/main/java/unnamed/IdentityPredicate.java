/*
 * Predicate that returns a boxed true only when the argument is the very same reference as the
 * target; an equal but distinct object gives false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IdentityPredicate implements Function1 {
    public final Object target;

    public IdentityPredicate(Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        return value == this.target;
    }
}
