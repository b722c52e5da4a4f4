/*
 * Keeps the timestamp polling state for an AudioTrack as a small state machine, where each state
 * sets delayUs. On API 19 and later it wraps the track in a TimestampHelper and starts in state 0.
 * Earlier versions get no helper and are fixed in state 3.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTimestampTracker {
    public long delayUs;
    public long lastFramePosition;
    public long lastRawPosition;
    public long lastSystemTimeUs;
    public final TimestampHelper helper;
    public int state;

    public AudioTimestampTracker(AudioTrack audioTrack) {
        if (Flags2.sdkInt >= 19) {
            this.helper = new TimestampHelper(audioTrack);
            reset();
            return;
        }
        // Without a helper, reset does nothing, so state 3 and its 10000000 us delay stay in
        // place.
        this.helper = null;
        setState(3);
    }

    /**
     * Only trackers with a helper go back to state 0. That state zeroes the frame position, sets
     * the raw position to -1 and stamps the current time.
     */
    public final void reset() {
        if (this.helper != null) {
            setState(0);
        }
    }

    /**
     * Delays by state: 0 and 1 give 10000 us (10 ms), 2 and 3 give 10000000 us (10 s), and 4 gives
     * 500000 us. Any other value is stored first and then passed to ErrorHandler2.invalidState.
     */
    public final void setState(int i) {
        this.state = i;
        if (i == 0) {
            this.lastFramePosition = 0L;
            this.lastRawPosition = -1L;
            // Time is kept in microseconds, so nanoTime is divided by 1000.
            this.lastSystemTimeUs = System.nanoTime() / 1000;
            this.delayUs = 10000L;
        } else if (i != 1) {
            if (i != 2 && i != 3) {
                if (i == 4) {
                    this.delayUs = 500000L;
                    return;
                }
                ErrorHandler2.invalidState();
                return;
            }
            this.delayUs = 10000000L;
        } else {
            this.delayUs = 10000L;
        }
    }

    /**
     * Pairs the track with one AudioTimestamp, created once and reused, plus counters for wrap
     * count and positions.
     */
    public static final class TimestampHelper {
        public long wrapCount;
        public long lastRawPosition;
        public long lastPosition;
        public final AudioTimestamp timestamp;
        public final AudioTrack track;

        public TimestampHelper(AudioTrack audioTrack) {
            this.track = audioTrack;
            this.timestamp = new AudioTimestamp();
        }
    }
}
