/*
 * Holds a single nullable UiText, todayShiftMessage, which alone decides equality, hash code and
 * string form.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class ShiftUiState {
    public final UiText todayShiftMessage;

    /**
     * Kotlin default-argument constructor: when bit 1 of mask is set, uiText is ignored and the
     * message defaults to null.
     */
    public ShiftUiState(UiText uiText, int mask, DefaultConstructorMarker constructorMarker) {
        this((mask & 1) != 0 ? null : uiText);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof ShiftUiState))
            return false;

        ShiftUiState other = (ShiftUiState) object;
        // Intrinsics.areEqual is null-safe, so two states whose messages are both null compare
        // equal.
        if (!Intrinsics.areEqual(todayShiftMessage, other.todayShiftMessage))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        UiText uiText = todayShiftMessage;
        return (uiText == null) ? 0 : uiText.hashCode();
    }

    @Override
    public final String toString() {
        return "ShiftUiState(todayShiftMessage=" + todayShiftMessage + ")";
    }

    public ShiftUiState(UiText uiText) {
        this.todayShiftMessage = uiText;
    }

    /**
     * Goes through the default-argument path with mask 1, giving a null message.
     */
    public ShiftUiState() {
        this(null, 1, null);
    }
}
