/*
 * Immutable value holding a day-of-week number, compared and hashed by that number alone. The mask
 * constructor supplies defaults, and the no-argument form gives 0.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AmaalUiState {

    public final int dayOfWeek;

    public AmaalUiState() {
        this(0, 1, null);
    }

    public AmaalUiState(int dayOfWeek, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask replaces dayOfWeek with 0: (5, 1, null) gives 0, while (5, 0, null) gives
        // 5.
        this((mask & 1) != 0 ? 0 : dayOfWeek);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof AmaalUiState)) {
                return false;
            } else {
                AmaalUiState other = (AmaalUiState) object;
                // Equality depends only on dayOfWeek, matching hashCode, which returns it
                // directly.
                return dayOfWeek == other.dayOfWeek;
            }
        }
    }

    @Override
    public final int hashCode() {
        return dayOfWeek;
    }

    @Override
    public final String toString() {

        return CommonUtils.concatWithInt(dayOfWeek, "AmaalUiState(dayOfWeek=", ")");
    }

    public AmaalUiState(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }


}
