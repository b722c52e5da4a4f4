/*
 * Event record carrying a long value that getValue returns boxed as a Long. The base always
 * receives the fixed measurement package name as its first argument.
 */
package unnamed;

public final class MeasurementEventRecord extends EventRecordBase {
    public final long value;

    public MeasurementEventRecord(String origin, String name, MeasurementCache cache, long value) {
        super("com.google.android.gms.measurement", name, cache);
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
