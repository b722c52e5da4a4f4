/*
 * Holds twenty paired timestamp and float slots plus a cursor index, with every timestamp starting
 * at Long.MIN_VALUE.
 */
package unnamed;

import java.util.Arrays;

public class SampleBuffer {
    public final long[] timestamps;
    public final float[] values;
    public int index;

    public SampleBuffer() {
        timestamps = new long[20];
        values = new float[20];
        index = 0;
        Arrays.fill(timestamps, Long.MIN_VALUE);
    }
}
