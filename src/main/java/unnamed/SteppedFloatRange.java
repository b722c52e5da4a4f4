/*
 * Contract for a float range with an inclusive end, a zq4 stepper, and membership, emptiness and
 * lessThan tests.
 */
package unnamed;

public interface SteppedFloatRange {
    zq4 getStepper();

    boolean contains(float value);

    float getStart();

    float getEndInclusive();

    boolean isEmpty();

    boolean lessThan(float value);
}
