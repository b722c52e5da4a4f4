/*
 * Holds paints and three shade variants of one base color. The variants come from m31.d with 68,
 * 20 and 0, and the first also colors shadowPaint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

public class ShadowRenderer {
    public static final int[] startColors = new int[3];
    public static final float[] startOffsets = {0.0f, 0.5f, 1.0f};
    public static final int[] endColors = new int[4];
    public static final float[] endOffsets = {0.0f, 0.0f, 0.5f, 1.0f};
    public int startAlpha;
    public int midAlpha;
    public int endAlpha;
    public final Path path = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint shadowPaint = new Paint();
    public final Paint fillPaint;
    public final Paint edgePaint;

    public ShadowRenderer() {
        // -16777216 is opaque black, the default base color.
        this(-16777216);
    }

    public ShadowRenderer(int i) {
        setBaseColor(i);
        // Color 0 makes clearPaint fully transparent.
        this.clearPaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG; edgePaint copies this paint's fill style and flags.
        Paint paint = new Paint(4);
        this.fillPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        this.edgePaint = new Paint(paint);
    }

    public final void setBaseColor(int i) {
        this.startAlpha = m31.d(i, 68);
        this.midAlpha = m31.d(i, 20);
        this.endAlpha = m31.d(i, 0);
        this.shadowPaint.setColor(this.startAlpha);
    }
}
