/*
 * Four consent kinds: two plain, and two prefixed with FLEXIBLE.
 */
package unnamed;

public enum ConsentType2 {
    CONSENT,
    LEGITIMATE_INTEREST,
    FLEXIBLE_CONSENT,
    FLEXIBLE_LEGITIMATE_INTEREST
}
