/*
 * Immutable options holding one boolean flag and whether it was given explicitly; equality and
 * hashing use both. The field keys are the base-36 strings "1" and "2".
 */
package unnamed;

import java.util.Objects;

public final class FlagOptions extends BundleableBase {
    public static final String FIELD_INDEX_ONE;
    public static final String FIELD_INDEX_TWO;
    public static final OptionsCreator CREATOR;
    public final boolean hasExplicitFirst;
    public final boolean flag;

    static {
        // Only read so that Flags2 is initialized before the keys below.
        int level = Flags2.LEVEL;
        FIELD_INDEX_ONE = Integer.toString(1, 36);
        FIELD_INDEX_TWO = Integer.toString(2, 36);
        CREATOR = new OptionsCreator(19);
    }

    /**
     * The default instance has flag false and is not explicit, so it is not equal to new
     * FlagOptions(false).
     */
    public FlagOptions() {
        this.hasExplicitFirst = false;
        this.flag = false;
    }

    public FlagOptions(boolean flag) {
        this.hasExplicitFirst = true;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FlagOptions)) {
            return false;
        }
        FlagOptions top = (FlagOptions) obj;
        // Two instances are equal only when both fields match.
        return this.flag == top.flag && this.hasExplicitFirst == top.hasExplicitFirst;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Boolean.valueOf(this.hasExplicitFirst), Boolean.valueOf(this.flag));
    }
}
