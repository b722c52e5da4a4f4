package autostart;

/**
 * What the device reports about the app's auto-start permission: ENABLED and DISABLED are the
 * system's answers, NO_INFO means the device offers no way to ask, UNEXPECTED_RESULT an answer
 * that is neither.
 */
public enum AutoStartState {
    ENABLED,
    DISABLED,
    NO_INFO,
    UNEXPECTED_RESULT
}
