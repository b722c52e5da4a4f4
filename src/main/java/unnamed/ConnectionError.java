/*
 * Two outcomes for a failed connection: no internet access, or any other error.
 */
package unnamed;

public enum ConnectionError {
    NOT_ACCESS_TO_THE_INTERNET,
    UNKNOWN_ERROR
}
