/*
 * Immutable pair of flags with value equality. The four-argument constructor lets a caller force
 * either flag to false through a bit mask, and the no-argument constructor uses mask 3 to build
 * the all-false state.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TokenErrorUiState {
    public final boolean isCallAuthApiEnabled;
    public final boolean isForceBackupEnabled;

    public TokenErrorUiState() {
        this(false, false, 3, null);
    }

    public TokenErrorUiState(boolean isForceBackupEnabled, boolean isCallAuthApiEnabled) {
        this.isForceBackupEnabled = isForceBackupEnabled;
        this.isCallAuthApiEnabled = isCallAuthApiEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenErrorUiState)) {
            return false;
        }
        TokenErrorUiState tokenErrorUiState = (TokenErrorUiState) other;
        return this.isForceBackupEnabled == tokenErrorUiState.isForceBackupEnabled && this.isCallAuthApiEnabled == tokenErrorUiState.isCallAuthApiEnabled;
    }

    @Override
    public final int hashCode() {
        // Uses 1231 for true and 1237 for false, the values Boolean.hashCode returns, combined as
        // first * 31 + second. For example, both false gives 1237 * 31 + 1237 = 39584.
        return ((this.isForceBackupEnabled ? 1231 : 1237) * 31) + (this.isCallAuthApiEnabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "TokenErrorUiState(isForceBackupEnabled=" + this.isForceBackupEnabled + ", isCallAuthApiEnabled=" + this.isCallAuthApiEnabled + ")";
    }

    /**
     * Bit 0 of mask forces isForceBackupEnabled to false and bit 1 forces isCallAuthApiEnabled to
     * false, while a clear bit keeps the passed value. For example, mask 2 with (true, true) gives
     * (true, false). The DefaultConstructorMarker argument is never read.
     */
    public TokenErrorUiState(boolean isForceBackupEnabled, boolean isCallAuthApiEnabled, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isForceBackupEnabled, (mask & 2) != 0 ? false : isCallAuthApiEnabled);
    }
}
