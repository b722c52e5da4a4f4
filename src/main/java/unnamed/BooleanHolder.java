/*
 * Immutable wrapper around one boolean that compares by value; FALSE is a shared instance for
 * false.
 */
package unnamed;

public final class BooleanHolder {
    public static final BooleanHolder  FALSE = new BooleanHolder(false);;
    public final boolean value;

    public BooleanHolder(boolean val) {
        this.value = val;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if ((other == null) || (BooleanHolder.class != other.getClass()))
            return false;
        BooleanHolder otherFlag = (BooleanHolder) other;
        return value == otherFlag.value;
    }

    @Override
    public final int hashCode() {
        // true hashes to 0 and false to 1, which matches equals comparing only value.
        return value ? 0 : 1;
    }
}
