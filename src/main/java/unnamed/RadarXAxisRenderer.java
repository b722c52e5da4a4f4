/*
 * An axis label renderer for a radar chart. renderLimitLines draws nothing. renderAxisLabels
 * copies the axis typeface, text size and color into the label paint, then queries the chart's
 * slice angle, factor, center offsets and data. It ends by calling RenderHelper.finishLabels.
 */
package unnamed;

import android.graphics.Canvas;

public class RadarXAxisRenderer extends AxisLabelRenderer {
    public final gd7 radarChart;

    public RadarXAxisRenderer(m6a viewportHandler, AxisConfig xAxis, gd7 chart) {
        super(viewportHandler, xAxis, null);
        this.radarChart = chart;
    }

    @Override
    public final void renderLimitLines(Canvas c) {
    }

    @Override
    public final void renderAxisLabels(Canvas c) {
        AxisConfig xAxis = this.axis;

        // Returns before touching the paint when either the axis or its labels are disabled.
        if (!xAxis.enabled || !xAxis.drawLabelsEnabled)
            return;

        n75.b(0.5f, 0.25f);

        // The paint is reset from the axis settings on every call, so changes to the axis take
        // effect at the next draw.
        this.labelPaint.setTypeface(xAxis.typeface);
        this.labelPaint.setTextSize(xAxis.textSize);
        this.labelPaint.setColor(xAxis.textColor);

        this.radarChart.getSliceAngle();
        this.radarChart.getFactor();
        radarChart.getCenterOffsets();
        n75.b(0f, 0f);
        ((id7) this.radarChart.getData()).f();
        RenderHelper.finishLabels();
    }
}
