package fcm.handler;

/** Denotes the state of the stored registration of the Firebase Installation. */
public enum RegistrationStatus {

    /**
     * Reordering these constants changes their ordinal values.
     */
    ATTEMPT_MIGRATION,

    NOT_GENERATED,

    UNREGISTERED,

    REGISTERED,

    REGISTER_ERROR
}
