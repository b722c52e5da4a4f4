/*
 * Storage for motion samples: parallel x, y and t arrays of 50 floats with a shared count and
 * index, plus a 10-float buffer, a timestamp, a last value and a state.
 */
package unnamed;

public class MotionBuffer {

    private static final int MAX_SAMPLES = 50;
    public int count = 0;

    public final float[] xs = new float[MAX_SAMPLES];
    public final float[] ys = new float[MAX_SAMPLES];
    public final float[] ts = new float[MAX_SAMPLES];

    public int index = 0;

    public final float[] samples = new float[10];
    public long timestamp = 0;
    public float lastValue = 0;
    public NotificationActionConsumer state;
}
