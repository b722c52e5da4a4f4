/*
 * Exception carrying an optional UiText message, with equals, hashCode and toString all based on
 * that message.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
public final class UnAuthorizedException extends Exception {

    public final UiText errorMessage;

    public UnAuthorizedException(
            UiText uiText,
            int i,
            DefaultConstructorMarker defaultConstructorMarker
    ) {

        // Bit 0 of the mask selects the default, so i = 1 ignores uiText and stores null.
        this((i & 1) != 0 ? null : uiText);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof UnAuthorizedException other)) return false;
        return Intrinsics.areEqual(errorMessage, other.errorMessage);
    }

    @Override
    public final int hashCode() {
        final UiText message = errorMessage;
        // A null message hashes to 0, which fits equals treating two null messages as equal.
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("UnAuthorizedException(errorMessage=");
        sb.append(errorMessage);
        sb.append(')');
        return sb.toString();
    }

    public UnAuthorizedException(UiText uiText) {

        errorMessage = uiText;
    }

    public UnAuthorizedException() {

        // Calls the mask constructor with bit 0 set, which leaves errorMessage null.
        this(null, 1, null);
    }
}
