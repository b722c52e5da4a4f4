/*
 * Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting), which no Maven registry
 * serves; written from the app's callers. Draws one bar per entry, scaled to the largest value, with
 * the values over the bars, the x labels from the x axis's formatter and the scale on the left and
 * right axes. The stand-in never zooms, so the zoom and scale settings are only kept.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class BarChart extends Chart<BarData> {
    private static final int AXIS_STEPS = 4;

    private final XAxis xAxis = new XAxis();
    private final ComponentBase axisLeft = new ComponentBase();
    private final ComponentBase axisRight = new ComponentBase();
    private boolean doubleTapToZoom = true;
    private boolean pinchZoom;
    private boolean scaleEnabled = true;
    private boolean drawGridBackground = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public ComponentBase getAxisLeft() {
        return axisLeft;
    }

    public ComponentBase getAxisRight() {
        return axisRight;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        float yMax = data.getYMax();
        if (yMax <= 0f) {
            yMax = 1f;
        }
        ValueFormatter axisFormat = new ValueFormatter();
        // Room for the axis labels around the bars.
        RectF bars = new RectF(content);
        if (axisLeft.isEnabled()) {
            textStyle(axisLeft);
            bars.left += paint.measureText(axisFormat.getFormattedValue(yMax)) + dp(4);
        }
        if (axisRight.isEnabled()) {
            textStyle(axisRight);
            bars.right -= paint.measureText(axisFormat.getFormattedValue(yMax)) + dp(4);
        }
        float xLabelHeight = xAxis.isEnabled() ? dp(xAxis.getTextSize()) * 1.5f : 0f;
        if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            bars.bottom -= xLabelHeight;
        } else {
            bars.top += xLabelHeight;
        }
        float valueRoom = data.isDrawValuesEnabled() ? dp(14) : 0f;
        bars.top += valueRoom;
        if (bars.width() <= 0f || bars.height() <= 0f) {
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(bars, paint);
        }
        drawScale(canvas, bars, yMax, axisFormat);

        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        for (BarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                xMin = Math.min(xMin, set.getEntryForIndex(i).getX());
                xMax = Math.max(xMax, set.getEntryForIndex(i).getX());
            }
        }
        float slot = bars.width() / (xMax - xMin + 1f);
        int setCount = data.getDataSets().size();
        float barWidth = slot * 0.8f / setCount;
        for (int s = 0; s < setCount; s++) {
            BarDataSet set = data.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float left = bars.left + (entry.getX() - xMin) * slot + slot * 0.1f + s * barWidth;
                float top = bars.bottom - Math.max(entry.getY(), 0f) / yMax * bars.height() * phaseY;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                canvas.drawRect(left, top, left + barWidth, bars.bottom, paint);
                if (data.isDrawValuesEnabled()) {
                    paint.setColor(Color.BLACK);
                    paint.setTypeface(set.getValueTypeface());
                    paint.setTextSize(dp(set.getValueTextSize()));
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(data.getValueFormatter().getFormattedValue(entry.getY()),
                            left + barWidth / 2f, top - dp(3), paint);
                }
            }
        }
        if (xAxis.isEnabled()) {
            textStyle(xAxis);
            paint.setTextAlign(Paint.Align.CENTER);
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                    ? bars.bottom + paint.getTextSize() * 1.2f : bars.top - valueRoom - paint.getTextSize() * 0.3f;
            for (float x = xMin; x <= xMax; x++) {
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(x),
                        bars.left + (x - xMin) * slot + slot / 2f, y, paint);
            }
        }
    }

    /** Scale labels from 0 to yMax on the enabled vertical axes. */
    private void drawScale(Canvas canvas, RectF bars, float yMax, ValueFormatter format) {
        for (int step = 0; step <= AXIS_STEPS; step++) {
            float value = yMax * step / AXIS_STEPS;
            float y = bars.bottom - bars.height() * step / AXIS_STEPS;
            if (axisLeft.isEnabled()) {
                textStyle(axisLeft);
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(format.getFormattedValue(value), bars.left - dp(2), y, paint);
            }
            if (axisRight.isEnabled()) {
                textStyle(axisRight);
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(format.getFormattedValue(value), bars.right + dp(2), y, paint);
            }
        }
    }
}
