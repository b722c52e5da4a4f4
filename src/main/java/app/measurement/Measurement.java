package app.measurement;

import android.hardware.SensorEvent;

import lorsano.MeasurementInfo;

/**
 * The step counter's peak detector over accelerometer samples. Each sample goes into a 50-slot
 * ring (scores, offsets and weights hold x, y and z) whose average approximates gravity; the
 * sample is projected onto the unit gravity vector and the gravity magnitude subtracted, and the
 * last 10 results (values) are summed. A step is a rise of that sum above 4 from at most 4
 * (ratio holds the previous sum), at least 250 ms (timestamp, ns) after the previous step; info is
 * told of it.
 */
public final class Measurement {

    public MeasurementInfo info;
    public int count;
    public float[] scores = new float[50];
    public float[] offsets = new float[50];
    public float ratio;
    public float[] weights = new float[50];
    public int size;
    public long timestamp;
    public float[] values = new float[10];

    public void detectPeak(SensorEvent event) {
        float[] sample = event.values.clone();
        // count is incremented before the write, so the first sample lands in slot 1.
        count++;
        scores[count % 50] = sample[0];
        offsets[count % 50] = sample[1];
        weights[count % 50] = sample[2];

        // Until 50 samples have arrived the sum is divided by the number seen so far.
        int seen = Math.min(count, 50);
        float[] gravity = {sum(scores) / seen, sum(offsets) / seen, sum(weights) / seen};
        float norm = (float) Math.sqrt(gravity[0] * gravity[0] + gravity[1] * gravity[1]
                + gravity[2] * gravity[2]);
        for (int i = 0; i < 3; i++) {
            gravity[i] /= norm;
        }
        float accel = sample[0] * gravity[0] + sample[1] * gravity[1] + sample[2] * gravity[2] - norm;
        size++;
        values[size % 10] = accel;
        float sum = sum(values);

        if (sum > 4.0f && ratio <= 4 && event.timestamp - timestamp > 250000000L) {
            info.onStep();
            // Only a counted step moves this timestamp.
            timestamp = event.timestamp;
        }
        ratio = sum;
    }

    private static float sum(float[] array) {
        float total = 0;
        for (float v : array) {
            total += v;
        }
        return total;
    }
}
