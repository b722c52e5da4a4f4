/*
 * Base class for chart renderers. It sets up shared paints for filled shapes, centered value text
 * and a 2-pixel orange stroke, and leaves drawing of series, highlighted points, labels and grid,
 * plus reset, to subclasses.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

public abstract class ChartRenderer extends OwnedComponent {

    public final AnimatorListenerHolder chart;

    public final Paint textPaint;

    /**
     * Not final, unlike the other paints, so it can be replaced after construction.
     */
    public Paint strokePaint;

    public final Paint fillPaint;

    public ChartRenderer(AnimatorListenerHolder chart, ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
        this.chart = chart;

        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.fillPaint.setStyle(Paint.Style.FILL);

        new Paint(Paint.DITHER_FLAG);

        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setColor(Color.rgb(63, 63, 63));
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        // 9 dp is converted to pixels here, so value text scales with screen density until
        // applyTextStyle overrides the size.
        this.textPaint.setTextSize(DrawUtils.dpToPx(9f));

        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        // This width is 2 raw pixels, not converted from dp.
        this.strokePaint.setStrokeWidth(2F);
        this.strokePaint.setColor(Color.rgb(255, 187, 115));
    }

    public abstract void drawSeries(Canvas canvas);

    public abstract void drawPoints(Canvas canvas, Highlight[] indices);

    public abstract void drawLabels(Canvas canvas);

    public abstract void drawGrid(Canvas canvas);

    /**
     * Copies the data set's typeface and text size onto the text paint.
     */
    public final void applyTextStyle(DataSetInterface set) {
        // set must be a StyledDataSet, or the cast throws ClassCastException.
        Typeface typeface = ((StyledDataSet) set).valueTypeface;
        textPaint.setTypeface(typeface);
        textPaint.setTextSize(((StyledDataSet) set).valueTextSize);
    }

    public abstract void reset();
}
