/*
 * Stand-in for MPAndroidChart's chart base (com.github.mikephil.charting), which no Maven registry
 * serves; written from the app's callers. A View that holds its data, description, legend, extra
 * offsets (dp) and the highlighted entry; onDraw draws the data (BarChart, PieChart), then the
 * description and the legend. It does not zoom or pan.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class Chart<D extends ChartData<?>> extends View {
    protected D data;
    protected Description description = new Description();
    protected final ComponentBase legend = new ComponentBase();
    protected float extraLeft, extraTop, extraRight, extraBottom;
    protected Highlight highlighted;
    protected boolean touchEnabled = true;
    /** How much of each value's height is drawn, from 0 to 1 while animateY runs. */
    protected float phaseY = 1f;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(D data) {
        this.data = data;
        this.highlighted = null;
        invalidate();
    }

    public D getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
    }

    public void setExtraLeftOffset(float offset) {
        extraLeft = offset;
    }

    public void highlightValue(Highlight highlight) {
        this.highlighted = highlight;
        invalidate();
    }

    /** Grows the values from 0 to their height in durationMillis; 0 draws them at once. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchEnabled && super.onTouchEvent(event);
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected void textStyle(ComponentBase component) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(component.getTypeface());
        paint.setTextSize(dp(component.getTextSize()));
        paint.setColor(component.getTextColor());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            return;
        }
        float legendHeight = 0f;
        if (legend.isEnabled() && hasLegendLabels()) {
            legendHeight = dp(legend.getTextSize()) * 1.5f;
        }
        RectF content = new RectF(getPaddingLeft() + dp(extraLeft), getPaddingTop() + dp(extraTop),
                getWidth() - getPaddingRight() - dp(extraRight),
                getHeight() - getPaddingBottom() - dp(extraBottom) - legendHeight);
        drawData(canvas, content);
        if (description.isEnabled() && !description.getText().isEmpty()) {
            textStyle(description);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(4),
                    getHeight() - getPaddingBottom() - dp(4), paint);
        }
        if (legendHeight > 0f) {
            drawLegend(canvas, getHeight() - getPaddingBottom() - dp(extraBottom));
        }
    }

    private boolean hasLegendLabels() {
        for (DataSet<?> set : data.getDataSets()) {
            if (!set.getLabel().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** One colour square and label a data set, left to right along the bottom line. */
    private void drawLegend(Canvas canvas, float bottom) {
        textStyle(legend);
        paint.setTextAlign(Paint.Align.LEFT);
        float size = paint.getTextSize();
        float x = getPaddingLeft() + dp(extraLeft);
        for (DataSet<?> set : data.getDataSets()) {
            if (set.getLabel().isEmpty()) {
                continue;
            }
            paint.setColor(set.getColor(0));
            canvas.drawRect(x, bottom - size, x + size, bottom, paint);
            paint.setColor(legend.getTextColor());
            canvas.drawText(set.getLabel(), x + size * 1.5f, bottom, paint);
            x += size * 3f + paint.measureText(set.getLabel());
        }
    }

    /** Draws the data inside content. */
    protected abstract void drawData(Canvas canvas, RectF content);
}
