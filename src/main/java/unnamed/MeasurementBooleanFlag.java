/*
 * A boolean flag whose namespace is always the fixed measurement string, so the uri argument is
 * ignored. Text is parsed with Boolean.parseBoolean, which gives true only for a case-insensitive
 * "true".
 */
package unnamed;

public class MeasurementBooleanFlag extends MeasurementFlag {
    public volatile boolean enabled;

    public MeasurementBooleanFlag(String uri, String fid, MeasurementCache defaultValue) {
        super("com.google.android.gms.measurement", fid, defaultValue);
    }

    @Override
    public final Object fromString(String data) {
        return Boolean.parseBoolean(data);
    }

    @Override
    public final Object cast(Object value) {
        return (Boolean) value;
    }

    @Override
    public final Object getValue() {
        return enabled;
    }

    @Override
    public final void setValue(Object value) {
        // A null value throws NullPointerException when it is unboxed.
        enabled = (Boolean) value;
    }
}
