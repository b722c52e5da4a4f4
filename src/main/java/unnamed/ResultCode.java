/*
 * Outcome of the checks a push message goes through before it is shown: rejected (unauthorized
 * or duplicate), its display conditions not met, or shown.
 */
package unnamed;

public enum ResultCode {
    BAD_REQUEST,
    CONDITIONS_NOT_MET,
    DISPLAY
}
