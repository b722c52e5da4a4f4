/*
 * String-valued flag in the "com.google.android.gms.measurement" namespace. Its conversions c and
 * d pass the value through unchanged. Its current value sits in a volatile field that e reads and
 * f writes, so readers on other threads see the latest write. The constructor ignores its first
 * argument.
 */
package unnamed;

public class MeasurementStringFlag extends awb {
    public volatile String value;

    public MeasurementStringFlag(String str, String name, iyb cache) {
        super("com.google.android.gms.measurement", name, cache);
    }

    @Override
    public final Object c(String str) {
        return str;
    }

    @Override
    public final Object d(Object obj) {
        return (String) obj;
    }

    @Override
    public final Object e() {
        return value;
    }

    @Override
    public final void f(Object obj) {
        value = (String) obj;
    }
}
