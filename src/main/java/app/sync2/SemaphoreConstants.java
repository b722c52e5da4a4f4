/*
 * Holds the tuning values and marker objects shared by the semaphore code; the spin and segment
 * sizes come from named system properties, and each state marker is a separate MultiTypeHolder
 * instance.
 */
package app.sync2;

import app.digits.SystemPropertyReader;
import app.multi.MultiTypeHolder;

public abstract class SemaphoreConstants {
    public static final int MAX_SPIN_CYCLES = SystemPropertyReader
            .readIntProperty("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);
    public static final MultiTypeHolder PERMIT_STATE = new MultiTypeHolder("PERMIT", 18);
    public static final MultiTypeHolder TAKEN_STATE = new MultiTypeHolder("TAKEN", 18);
    public static final MultiTypeHolder BROKEN_STATE = new MultiTypeHolder("BROKEN", 18);
    public static final MultiTypeHolder CANCELLED_STATE = new MultiTypeHolder("CANCELLED", 18);

    /**
     * Sets both the length of each SemaphoreSegment's state array and the size that segment
     * reports.
     */
    public static final int SEGMENT_SIZE = SystemPropertyReader.
            readIntProperty("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
}
