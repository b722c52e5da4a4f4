package app.measurement;

import lorsano.MeasurementInfo;

/**
 * Plain holder whose public fields are set without checks or copies.
 */
public final class Measurement {

    public MeasurementInfo info;
    public int count;
    public float[] scores;
    public float[] offsets;
    public float ratio;
    public float[] weights;
    public int size;
    public long timestamp;
    public float[] values;

}
