/*
 * Boolean measurement flag holding a fixed value that getValue returns boxed.
 */
package unnamed;

public final class BooleanMeasurementFlag
extends MeasurementBooleanFlag
{

    public final boolean value;

    public BooleanMeasurementFlag(String pkgName, String flagName, MeasurementCache cache, boolean value)
    {
        // The pkgName argument is ignored; a fixed package name is always passed up.
        super("com.google.android.gms.measurement", flagName, cache);
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }

}
