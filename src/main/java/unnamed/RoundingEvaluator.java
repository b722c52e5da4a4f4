/*
 * Multiplies the value gp4.d returns for the reader by scale and rounds to the nearest whole
 * number; for example, 2.5 with scale 1 gives 3.
 */
package unnamed;

public class RoundingEvaluator implements s1a {
    public static final RoundingEvaluator INSTANCE = new RoundingEvaluator();

    private RoundingEvaluator() {
    }

    @Override
    public final Object a(to4 jsonReader, float scale) throws jo4 {
        return Math.round(gp4.d(jsonReader) * scale);
    }

}
