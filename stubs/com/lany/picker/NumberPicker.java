/*
 * Stand-in for the lany picker library's NumberPicker (com.lany.picker), which no Maven registry
 * serves; written from the app's callers. A View that picks an int between a minimum and a maximum
 * (wrapping around): it shows the value with its neighbours above and below, between two divider
 * lines; a tap on a neighbour or a drag up or down steps the value, and the listener hears each
 * change.
 */
package com.lany.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Locale;

public class NumberPicker extends View {
    private int minValue;
    private int maxValue;
    private int value;
    private boolean twoDigits;
    private Drawable selectionDivider;
    private int selectionDividerHeight;
    private i_2 listener;
    private float downY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        selectionDividerHeight = (int) getResources().getDisplayMetrics().density;
        setFocusable(true);
        setClickable(true);
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        setValue(value);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        setValue(value);
    }

    /** Sets the value, kept within the range, without telling the listener. */
    public void setValue(int value) {
        this.value = Math.max(minValue, Math.min(maxValue, value));
        invalidate();
    }

    public int getValue() {
        return value;
    }

    /** Shows the values with two digits (e.g. minutes). */
    public void setTwoDigits(boolean twoDigits) {
        this.twoDigits = twoDigits;
        invalidate();
    }

    public void setOnValueChangedListener(i_2 listener) {
        this.listener = listener;
    }

    public void setSelectionDivider(Drawable divider) {
        this.selectionDivider = divider;
        invalidate();
    }

    public void setSelectionDividerHeight(int height) {
        this.selectionDividerHeight = height;
        invalidate();
    }

    /** Moves the value by delta, wrapping around the range, and tells the listener. */
    public void step(int delta) {
        int old = value;
        int count = maxValue - minValue + 1;
        value = minValue + Math.floorMod(value - minValue + delta, count);
        invalidate();
        if (listener != null && old != value) {
            listener.e(this, old, value);
        }
    }

    private String format(int v) {
        return twoDigits ? String.format(Locale.getDefault(), "%02d", v) : String.format(Locale.getDefault(), "%d", v);
    }

    private int wrap(int v) {
        int count = maxValue - minValue + 1;
        return minValue + Math.floorMod(v - minValue, count);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float line = paint.getFontSpacing();
        int width = (int) (paint.measureText("000") + getPaddingLeft() + getPaddingRight());
        int height = (int) (line * 3 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float third = getHeight() / 3f;
        float cx = getWidth() / 2f;
        float baseline = -(paint.ascent() + paint.descent()) / 2f;
        paint.setColor(Color.GRAY);
        canvas.drawText(format(wrap(value - 1)), cx, third / 2f + baseline, paint);
        canvas.drawText(format(wrap(value + 1)), cx, third * 2.5f + baseline, paint);
        paint.setColor(Color.BLACK);
        canvas.drawText(format(value), cx, third * 1.5f + baseline, paint);
        if (selectionDivider != null) {
            selectionDivider.setBounds(0, (int) third, getWidth(), (int) third + selectionDividerHeight);
            selectionDivider.draw(canvas);
            selectionDivider.setBounds(0, (int) (2 * third) - selectionDividerHeight, getWidth(), (int) (2 * third));
            selectionDivider.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float dy = event.getY() - downY;
            if (Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                step(dy < 0 ? 1 : -1);
            } else if (event.getY() < getHeight() / 3f) {
                step(-1);
            } else if (event.getY() > getHeight() * 2f / 3f) {
                step(1);
            }
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
