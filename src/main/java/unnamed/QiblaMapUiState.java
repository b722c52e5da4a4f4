/*
 * Immutable UI state for the Qibla map holding an optional error, with value equality on that
 * error. The three-argument constructor follows a default-argument mask: bit 1 set replaces error
 * with null, and marker is ignored. The no-argument constructor uses that path to build the
 * error-free state.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class QiblaMapUiState {

    public final ResultProvider2 error;

    public QiblaMapUiState(ResultProvider2 error, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : error);
    }

    public QiblaMapUiState() {
        this(null, 1, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QiblaMapUiState)) return false;
        QiblaMapUiState other = (QiblaMapUiState) o;
        if (!Intrinsics.areEqual(error, other.error)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return error == null ? 0 : error.hashCode();
    }

    @Override
    public String toString() {
        return "QiblaMapUiState(error=" + error + ")";
    }

    public QiblaMapUiState(ResultProvider2 error) {
        this.error = error;
    }
}
