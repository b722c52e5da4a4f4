/*
 * Reads the first two numeric values, either bare or wrapped in an array, and returns them as a
 * FloatPair treated as percentages of scale.
 */
package unnamed;

public class FloatPairTypeAdapter implements ScaledValueReader {

    public static final FloatPairTypeAdapter INSTANCE = new FloatPairTypeAdapter();

    private FloatPairTypeAdapter() {}

    @Override
    public final Object read(to4 reader, float scale) throws JsonReadException {
        boolean array = reader.m0() == to4.b.BEGIN_ARRAY;
        if (array) {
            reader.a();
        }

        float x = (float) reader.S();
        float y = (float) reader.S();

        // Skip any values after the first two.
        while (reader.K()) {
            reader.G0();
        }

        if (array) {
            reader.l();
        }

        // For example, x = 50 with scale 2 gives 50 / 100 * 2 = 1.0.
        return new FloatPair(x / 100 * scale, y / 100 * scale);
    }
}
