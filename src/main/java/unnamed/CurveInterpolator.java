package unnamed;

/**
 * Maps a time to a vector of double values.
 */
public abstract class CurveInterpolator {
    /**
     * Writes the values at the given time into position.
     *
     * @param time     the time of the position
     * @param position receives the values
     */
    public abstract void getPos(double time, double[] position);

    /**
     * Writes the values at the given time into position as floats.
     *
     * @param time     the time of the position
     * @param position receives the values
     */
    public abstract void getPosFloat(double time, float[] position);

    /**
     * Returns the times of the curve.
     */
    public abstract double[] getTimes();

    /**
     * Writes the slope at the given time.
     *
     * @param time  the time of the slope
     * @param slope receives the slope
     */
    public abstract void getSlope(double time, double[] slope);

    /**
     * Creates a curve for the given times and values; a single time gives a constant curve.
     *
     * @param type  kind of curve
     * @param time  the values for time
     * @param y     values linked to time
     */
    public static CurveInterpolator create(int type, double[] time, double[][] y){
        if (time.length == 1){
            type = 2;
        }
        switch (type){
            case 0:
                return new yt5(time, y);
            case 2:
                return new ConstantCurve(time[0], y[0]);
            default:
                return new fx4(time, y);
        }
    }

    /**
     * A constant function is used to represent a one time point
     */
    public static class ConstantCurve extends CurveInterpolator {
        public final double value;
        public final double[] values;

        public ConstantCurve(double value, double[] values){
            this.value = value;
            this.values = values;
        }

        @Override
        public final void getPos(double time, double[] position) {
            System.arraycopy(this.values, 0, position, 0, this.values.length);
        }

        @Override
        public final void getPosFloat(double value, float[] output) {
            for (int i = 0; i < this.values.length; i++) {
                output[i] = (float) this.values[i];
            }
        }

        @Override
        public final double getValue(double value) {
            return values[0];
        }

        @Override
        public final double[] getTimes() {
            return new double[]{value};
        }

        @Override
        public final void getSlope(double value, double[] slope) {
            for (int i = 0; i < this.values.length; i++) {
                slope[i] = 0.0;
            }
        }
    }

    public abstract double getValue(double value);
}
