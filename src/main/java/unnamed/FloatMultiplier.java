/*
 * Singleton s1a reader that returns gp4.d of the reader multiplied by the given float.
 */
package unnamed;

public class FloatMultiplier implements s1a {
    public static final FloatMultiplier INSTANCE = new FloatMultiplier();

    private FloatMultiplier() {
    }

    @Override
    public final Object a(to4 jsonReader, float f) throws jo4 {
        return gp4.d(jsonReader) * f;
    }
}
