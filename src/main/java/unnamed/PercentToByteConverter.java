/*
 * Wraps another c75 and multiplies each Float it yields by 2.55, which maps 0–100 onto 0–255; for
 * example, 50 becomes 127.5. A null from the source stays null.
 */
package unnamed;

public class PercentToByteConverter extends c75 {

    public final c75 source;

    public PercentToByteConverter(r72 lottieDrawable, c75 source) {
        super();
        this.source = source;

    }

    @Override
    public final Object a(s65 frameInfo) {
        Float value = (Float) this.source.a(frameInfo);
        if (value == null) {
            return null;
        }
        return value * 2.55F;
    }
}
