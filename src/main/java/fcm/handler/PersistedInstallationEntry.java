/*
 * Holds one stored installation record as an immutable value whose fields are set only by the
 * constructor. To change a record, toEntryBuilder() copies all seven fields into a
 * FcmMessageHandler used as a builder, from which a changed copy can be built. equals, hashCode
 * and toString all cover the same seven fields, in the same order.
 */
package fcm.handler;

import app.text.StringUtils;

/** This POJO class represents the properties of Firebase Installations. */
public final class PersistedInstallationEntry {

    // Unique identifier
    public final String installationId;

    // The status of the Firebase Installation.
    public final RegistrationStatus registrationStatus;

    public final String authToken;

    public final String refreshToken;

    public final long expiresInSecs;

    // When this token was created, in epoch seconds.
    public final long tokenCreationEpochInSecs;

    public final String fisError;

    /**
     * Zero, the same value the static block gives both time fields.
     */
    public static final int UNSET = 0;

    // Builds a default entry once; the result is not kept. The builder is FcmMessageHandler's
    // builder role (R8 merged it there): converterOrPayload = tokenCreationEpochInSecs,
    // statementOrLogger = expiresInSecs, statementOrNotifier = registrationStatus.
    static {
        // Runs once, when the class is first initialized; an exception thrown here would surface
        // as ExceptionInInitializerError, and the class would then be unusable.
        FcmMessageHandler builder = new FcmMessageHandler();
        builder.converterOrPayload = 0L;
        builder.onFcmRegistration(RegistrationStatus.ATTEMPT_MIGRATION);
        builder.statementOrLogger = 0L;
        builder.build();
    }

    /**
     * Stores the arguments as given, without checks; registrationStatus must not be null, because
     * equals and hashCode call methods on it directly.
     */
    public PersistedInstallationEntry(String installationId, RegistrationStatus registrationStatus, String authToken, String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
        this.installationId = installationId;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }


    // Create a new builder object with the existing instance properties copied over.
    public final FcmMessageHandler toEntryBuilder() {
        // Only references are copied and this entry's fields are final, so changing the builder
        // never changes this entry.
        FcmMessageHandler builder = new FcmMessageHandler();
        builder.databaseOrReason = this.installationId;
        builder.statementOrNotifier = this.registrationStatus;
        builder.contextOrAdapter = this.authToken;
        builder.statementOrRepository = this.refreshToken;
        builder.statementOrLogger = this.expiresInSecs;
        builder.converterOrPayload = this.tokenCreationEpochInSecs;
        builder.statementOrChecker = this.fisError;
        return builder;
    }


    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof PersistedInstallationEntry)) {
            return false;
        }

        PersistedInstallationEntry another = (PersistedInstallationEntry) o;
        // String fields count as equal when both are null; the two long fields are compared by
        // value.
        return ((installationId == null) ? (another.installationId == null) : installationId.equals(another.installationId))
                && registrationStatus.equals(another.registrationStatus)
                && ((authToken == null) ? (another.authToken == null) : authToken.equals(another.authToken))
                && ((refreshToken == null) ? (another.refreshToken == null) : refreshToken.equals(another.refreshToken))
                && (expiresInSecs == another.expiresInSecs)
                && (tokenCreationEpochInSecs == another.tokenCreationEpochInSecs)
                && ((fisError == null) ? (another.fisError == null) : fisError.equals(another.fisError));
    }

    @Override
    public final int hashCode() {
        int result = 1;

        // Each field is folded in by multiplying by 1000003 and then XOR-ing, in the same order as
        // equals, so equal entries get equal hashes.
        result *= 1000003;
        result ^= ((installationId == null) ? 0 : installationId.hashCode());

        result *= 1000003;
        result ^= registrationStatus.hashCode();

        result *= 1000003;
        result ^= ((authToken == null) ? 0 : authToken.hashCode());

        result *= 1000003;
        result ^= ((refreshToken == null) ? 0 : refreshToken.hashCode());

        result *= 1000003;
        // The long is folded into an int by XOR-ing its high half into its low half; for example,
        // 2^32 + 5 gives 1 ^ (2^32 + 5), which casts to 4.
        result ^= (int) (expiresInSecs >>> 32 ^ expiresInSecs);

        result *= 1000003;
        result ^= (int) (tokenCreationEpochInSecs >>> 32 ^ tokenCreationEpochInSecs);

        result *= 1000003;
        result ^= ((fisError == null) ? 0 : fisError.hashCode());

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder =
                new StringBuilder(
                        "PersistedInstallationEntry{"
                                + "firebaseInstallationId="
                                + installationId
                                + ", registrationStatus="
                                + registrationStatus
                                + ", authToken="
                                + authToken
                                + ", refreshToken="
                                + refreshToken
                                + ", expiresInSecs="
                                + expiresInSecs
                                + ", tokenCreationEpochInSecs="
                                + tokenCreationEpochInSecs
                                + ", fisError=");
        // StringUtils.appendWithSuffix adds fisError and the closing "}" and returns the finished
        // string.
        return StringUtils.appendWithSuffix(builder, fisError, "}");
    }
}
