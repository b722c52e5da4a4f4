/*
 * Converts a moment inside a time interval into a sun angle and pairs it with a phase label in an
 * immutable value. Callers pass the interval bounds and the elapsed time in one unit, such as
 * minutes from toMinutes, and calculate scales the elapsed share linearly. SunPosition equality
 * and hashing use both the angle and the phase.
 */
package unnamed;

public final class SunPositionCalculator {

    public static final SunPositionCalculator INSTANCE = new SunPositionCalculator();

    private SunPositionCalculator() {
    }

    // Maps the elapsed part of the interval onto degrees, from 150 down to 30.
    public static SunPosition calculate(
            final int start,
            final int end,
            final int elapsed,
            final SunPhase sunPhase) {
        // Integer division truncates. With start 300, end 420 and elapsed 60, 60*120/120 is 60,
        // giving 90 degrees. Equal start and end throw ArithmeticException, and an elapsed value
        // outside the interval gives angles beyond 30..150.
        return new SunPosition(150 - ((elapsed * 120) / (end - start)), sunPhase);
    }

    public static int toMinutes(final int hours, final int minutes) {
        // There is no range check: toMinutes(5, 30) gives 330, and minutes above 59 simply carry
        // into the total.
        return (hours * 60) + minutes;
    }

    public enum SunPhase {
        BEFORE_MORNING(0),
        MORNING(1),
        SUNRISE(2),
        NOON(3),
        AFTERNOON(4),
        SUNSET(5),
        MAGHREB(6);

        public final int value;

        SunPhase(final int value) {
            this.value = value;
        }
    }

    public static final class SunPosition {

        public final int degree;
        public final SunPhase phase;

        public SunPosition(final int degree, final SunPhase sunPhase) {
            this.degree = degree;
            this.phase = sunPhase;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SunPosition) {
                    final SunPosition sunPosition = (SunPosition) other;
                    if (this.degree != sunPosition.degree || this.phase != sunPosition.phase) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.phase.hashCode() + (this.degree * 31);
        }

        @Override
        public final String toString() {
            final StringBuilder sb = new StringBuilder("SunPosition(degree=");
            sb.append(this.degree);
            sb.append(", phase=");
            sb.append(this.phase);
            sb.append(')');
            return sb.toString();
        }
    }
}
