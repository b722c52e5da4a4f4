/*
 * Singleton whose a() always returns the one n27 built at class load from the name
 * "kotlin.time.Duration" and k27.i.a.
 */
package unnamed;

public final class DurationSerializer implements vp4 {
    public static final DurationSerializer INSTANCE = new DurationSerializer();
    public static final n27 b = new n27("kotlin.time.Duration", k27.i.a);

    private DurationSerializer() {
    }

    @Override
    public final df8 a() {
        return b;
    }
}
