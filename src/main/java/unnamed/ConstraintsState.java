/*
 * A two-case state: the shared ConstraintsMet instance, or a ConstraintsNotMet that carries an int
 * reason and is compared by that value.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ConstraintsState {

    public static final class ConstraintsMet extends ConstraintsState {
        /**
         * The private constructor makes INSTANCE the only object, so the identity equality
         * inherited from Object is enough.
         */
        public static final ConstraintsMet INSTANCE = new ConstraintsMet();
        private ConstraintsMet() {
            super(null);
        }
    }

    public static final class ConstraintsNotMet extends ConstraintsState {
        public final int reason;

        public ConstraintsNotMet(int reason) {
            super(null);
            this.reason = reason;
        }

        /**
         * Example: two ConstraintsNotMet(3) objects are equal, share hash code 3 and print as
         * ConstraintsNotMet(reason=3); a ConstraintsNotMet never equals ConstraintsMet.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConstraintsNotMet)) {
                return false;
            }
            ConstraintsNotMet that = (ConstraintsNotMet) other;
            return reason == that.reason;
        }

        @Override
        public final int hashCode() {
            return reason;
        }

        @Override
        public final String toString() {
            return "ConstraintsNotMet(reason=" + reason + ")";
        }
    }

    private ConstraintsState() {}

    /**
     * The subclasses call this overload with null, and it only runs the private constructor.
     */
    public ConstraintsState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
