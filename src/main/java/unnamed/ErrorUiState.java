/*
 * Immutable state for an error screen: message and image ids, button text, and a flag for
 * coarse-location-only permission, with equals, hashCode and toString built from all four fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorUiState {
    public final int errorMessageId;

    public final int errorImageId;

    public final String buttonText;

    public final boolean hasCoarseLocationPermissionOnly;

    @Override
    public final int hashCode() {
        // The two ids are mixed as (message * 31 + image) * 31, buttonText's hash is added and the
        // sum times 31, and 1231 or 1237 is added for true or false. For message 2 and image 3 the
        // first part is 2015.
        return ((this.errorMessageId * 31 + this.errorImageId) * 31 + this.buttonText.hashCode()) * 31
                + (hasCoarseLocationPermissionOnly ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ErrorUiState(errorMessageId=").append(errorMessageId).append(", errorImageId=")
                .append(errorImageId).append(", buttonText=").append(buttonText)
                .append(", hasCoarseLocationPermissionOnly=").append(hasCoarseLocationPermissionOnly).append(")")
                .toString();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ErrorUiState)) {
            return false;
        }
        ErrorUiState errorUiState = (ErrorUiState) object;
        if (errorMessageId != errorUiState.errorMessageId) {
            return false;
        }
        if (errorImageId != errorUiState.errorImageId) {
            return false;
        }
        // buttonText is compared through zi4.a, not by reference.
        if (!Intrinsics.areEqual(buttonText, errorUiState.buttonText)) {
            return false;
        }
        return hasCoarseLocationPermissionOnly == errorUiState.hasCoarseLocationPermissionOnly;
    }


    public ErrorUiState(int errorMessageId, int errorImageId, String buttonText, boolean hasCoarseLocationPermissionOnly) {
        // getClass throws NullPointerException for null text, so buttonText is never null.
        buttonText.getClass();
        this.errorMessageId = errorMessageId;
        this.errorImageId = errorImageId;
        this.buttonText = buttonText;
        this.hasCoarseLocationPermissionOnly = hasCoarseLocationPermissionOnly;
    }

    /**
     * Bits in mask replace arguments with defaults: 2 gives image -1, 4 gives empty text, 8 gives
     * false. No bit covers errorMessageId, so it always comes from the arguments; mask 14 keeps
     * only the message id.
     */
    public ErrorUiState(int errorMessageId, int errorImageId, String buttonText, boolean hasCoarseLocationPermissionOnly,
            int mask, DefaultConstructorMarker marker) {
        this(
                errorMessageId,
                (mask & 2) != 0 ? -1 : errorImageId,
                (mask & 4) != 0 ? "" : buttonText,
                (mask & 8) != 0 ? false : hasCoarseLocationPermissionOnly);
    }
}
