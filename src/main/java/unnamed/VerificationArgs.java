package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * An immutable pair of phone number and validation token with value-based equals, hashCode and
 * toString.
 */
public final class VerificationArgs {

    public final String phoneNumber;

    public final String validationToken;

    public VerificationArgs(
            String phoneNumber,
            String validationToken
    ) {
        this.phoneNumber = phoneNumber;
        this.validationToken = validationToken;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VerificationArgs)) return false;

        VerificationArgs args = (VerificationArgs) other;
        // Intrinsics.areEqual is null-safe, so two null phone numbers count as equal.
        if (!Intrinsics.areEqual(this.phoneNumber, args.phoneNumber))
            return false;

        if (!Intrinsics.areEqual(this.validationToken, args.validationToken))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {

        // The hash is 31 times the phone hash plus the token hash, with null counting as 0, e.g.
        // both fields null give 0, and it stays consistent with equals.
        int result = this.phoneNumber == null
                ? 0
                : this.phoneNumber.hashCode();

        result = result * 31;

        result = result + (this.validationToken == null
                ? 0
                : this.validationToken.hashCode());

        return result;
    }

    @Override
    public final String toString() {
        return "VerificationArgs(phoneNumber=" + this.phoneNumber
                + ", validationToken=" + this.validationToken + ")";
    }
}
