/*
 * Releasable contract with a shared default ReleaseToken built with 7.
 */
package unnamed;

public interface Releasable3 {
    ReleaseToken DEFAULT = new ReleaseToken(7);

    void release();
}
