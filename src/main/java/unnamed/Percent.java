/*
 * Holds a percentage in [0, 100], or -1 when unset, with equality by value.
 */
package unnamed;

import java.util.Objects;

public final class Percent extends BundleableBase {
    public static final String FIELD_PERCENT;

    public static final ErrorHandler2 CREATOR;
    public final float percent;

    static {
        int flag = Flags2.value;
        FIELD_PERCENT = Integer.toString(1, 36);
        CREATOR = new ErrorHandler2(20);
    }

    public Percent() {
        this.percent = -1.0f;
    }

    public Percent(float f) {
        // Values outside the range, e.g. 150 or -0.5, fail the check; -1 can come only from the
        // no-argument constructor.
        Checks.require(
                "percent must be in the range of [0, 100]", f >= 0.0f && f <= 100.0f);
        this.percent = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Percent)) {
            return false;
        }
        // Exact float comparison, so two unset instances compare equal.
        return this.percent == ((Percent) obj).percent;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Float.valueOf(this.percent));
    }
}
