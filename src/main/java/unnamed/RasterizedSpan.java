/*
 * Replacement span that sizes its content from the surrounding paint's font metrics and the
 * rasterizer it is built with; subclasses draw it.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public abstract class RasterizedSpan extends ReplacementSpan {
    public final LocalTracer rasterizer;
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
 public float scale = 1.0F;

    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        // The metrics object is a field reused across calls instead of a new one each time.
        Paint.FontMetricsInt metrics = this.fontMetrics;
        paint.getFontMetricsInt(metrics);
        float height = Math.abs(metrics.descent - metrics.ascent) * 1.0F;
        LocalTracer tracer = rasterizer;
        tracer.getLocalState().readValue(14);
        this.scale = height / tracer.getLocalState().readValue(14);
        tracer.getLocalState().readValue(14);
        tracer.getLocalState().readValue(12);
        short width = (short) (int) (tracer.getLocalState().readValue(12) * scale);
        // Copying the paint's metrics into the caller's object keeps the line height equal to the
        // text around the span.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = metrics.ascent;
            fontMetricsInt.descent = metrics.descent;
            fontMetricsInt.top = metrics.top;
            fontMetricsInt.bottom = metrics.bottom;
        }
        return width;
    }

    public RasterizedSpan(LocalTracer rasterizer) {
        // A null rasterizer is rejected at construction.
        Checks.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }


}
