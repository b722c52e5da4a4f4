/*
 * Holds a single nullable internet flag, with equals, hashCode and toString based on its value.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class WorkManagerConstraints {
    @SerializedName("internet")
    private Boolean internet;

    /**
     * Bit 1 of mask replaces bool with null, e.g. (TRUE, 1, null) gives null and (TRUE, 0, null)
     * gives TRUE.
     */
    public WorkManagerConstraints(Boolean bool, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : bool);
    }

    public final Boolean getInternet() {
        return internet;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkManagerConstraints)) {
            return false;
        }

        WorkManagerConstraints workManagerConstraints = (WorkManagerConstraints) other;
        if (!Intrinsics.areEqual(internet, (workManagerConstraints).internet)) {
            return false;
        }
        return true;
    }

    /**
     * A null flag hashes to 0.
     */
    public final int hashCode() {
        Boolean bool;
        bool = internet;

        if (bool == null) {
            return 0;
        }
        return bool.hashCode();
    }

    public final String toString() {
        return "WorkManagerConstraints(internet=" + internet + ")";
    }

    public WorkManagerConstraints(Boolean checkNetworkBeforeExecutingWorkManager) {
        this.internet = checkNetworkBeforeExecutingWorkManager;
    }

    /**
     * Passes mask bit 1, so internet starts as null.
     */
    public WorkManagerConstraints() {
        this(null, 1, null);
    }
}
