/*
 * Checked exception for a break in audio track timestamps; its message gives the expected
 * timestamp first, then the actual one.
 */
package unnamed;

public final class AudioTimestampDiscontinuityException extends Exception {
    public AudioTimestampDiscontinuityException(long actual, long expected) {
        super(ViewUtils2.buildWithLong("Unexpected audio track timestamp discontinuity: expected ", ", got ", expected).append(actual).toString());
    }
}
