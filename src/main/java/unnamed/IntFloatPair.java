/*
 * Value pair of an int and a float, with equality and hashing over both fields.
 */
package unnamed;

public final class IntFloatPair {
    public final int intValue;
    public final float floatValue;

    public IntFloatPair(int intValue, float floatValue) {
        this.intValue = intValue;
        this.floatValue = floatValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                Class cls = other.getClass();
                if (IntFloatPair.class == cls) {
                    IntFloatPair intFloatPair = (IntFloatPair) other;
                    // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f,
                    // which matches floatToIntBits in hashCode.
                    return this.intValue == intFloatPair.intValue && Float.compare(intFloatPair.floatValue, this.floatValue) == 0 ? true : false;

                }
            }

            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: (0, 0f) hashes to (0+527)*31 + 0 = 16337.
        int i = (this.intValue + 527) * 31;
        return Float.floatToIntBits(this.floatValue) + i;
    }
}
