/*
 * Draws a color swatch: a border rectangle, a checkerboard inside it, then the current color
 * painted over both, so a translucent color lets the checkerboard show through. onSizeChanged
 * builds the rectangles and the checkerboard from the size and padding, and onDraw only reads
 * them, so drawing relies on a size change having happened first. setColor and setBorderColor
 * store the value and invalidate the view to trigger a redraw. The display density read in the
 * constructor scales the checker tile size.
 */
package com.prilavel.general.component.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import core.common.colorpicker.drawable.CheckerboardDrawable;

public class ColorPickerPanelView
        extends View {
    public int borderColor = ColorPickerPanelView.DEFAULT_BORDER_COLOR;
    private static final int DEFAULT_BORDER_COLOR = 0xFF6E6E6E;
    private static final int DEFAULT_COLOR = Color.BLACK;

    public Paint borderPaint;
    public Paint colorPaint;

    public RectF borderRect;
    public RectF colorRect;

    /**
     * The color that is currently shown by this view.
     * Default color is black
     */
    public int color = DEFAULT_COLOR;


    public CheckerboardDrawable checkerboard;
    /**
     * Display density from the three-argument constructor; at 2.0 the checker tiles are 10 pixels.
     */
    public float density = 1f;

    /**
     * Create a new ColorPickerPanelView with the default color.
     *
     * @param context
     */
    public ColorPickerPanelView(Context context) {
        this(context, null);
    }

    public int getBorderColor() {
        return this.borderColor;
    }

    /**
     * Get the color currently show by this ColorPickerPanelView.
     *
     * @return
     */
    public int getColor() {
        return this.color;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Drawn in order border, checkerboard, then color, so each layer covers the one before it.
        final RectF colorRect = this.colorRect;
        this.borderPaint.setColor(this.borderColor);
        canvas.drawRect(this.borderRect, this.borderPaint);
        if (this.checkerboard != null) {
            canvas.drawBitmap(
                    this.checkerboard.bitmap,
                    null,
                    this.checkerboard.getBounds(),
                    this.checkerboard.paint);
        }
        this.colorPaint.setColor(this.color);
        canvas.drawRect(colorRect, this.colorPaint);
    }

    /**
     * 指定View在Layout上的宽高
     *
     * @see android.view.View#measure(int,
     * int)
     * @see android.view.View#MeasureSpec
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the spec sizes whatever their mode, so wrap_content takes the full size the parent
        // allows.
        setMeasuredDimension(
                MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With w=100, h=40 and padding 4, the border spans 4..96 by 4..36 and colorRect spans
        // 5..95 by 5..35, leaving a 1-pixel border ring.
        this.borderRect = new RectF();
        this.borderRect.left =
                (this.getPaddingLeft());
        this.borderRect.right = w
                - this.getPaddingRight();
        this.borderRect.top =
                (this.getPaddingTop());
        this.borderRect.bottom = h
                - this.getPaddingBottom();
        this.colorRect =
                new RectF(
                        this.borderRect.left + 1f,
                        this.borderRect.top + 1f,
                        this.borderRect.right - 1f,
                        this.borderRect.bottom - 1f);
        // The tile size is density times 5, truncated to an int; density 1.5 gives 7.
        this.checkerboard =
                new CheckerboardDrawable(
                        (int) (this.density
                                * 5f));
        // Bounds are colorRect rounded to whole pixels, so the checkerboard sits exactly under the
        // color fill.
        this.checkerboard.setBounds(
                Math.round(this.colorRect.left),
                Math.round(this.colorRect.top),
                Math.round(this.colorRect.right),
                Math.round(this.colorRect.bottom));
    }

    /**
     * Set the border color of the panel.
     *
     * @param color
     */
    public void setBorderColor(int color) {
        this.borderColor = color;
        this.invalidate();
    }

    /**
     * Update the color which is displayed in this panel.
     *
     * @param color the color value
     */
    public void setColor(int color) {
        this.color = color;
        this.invalidate();
    }


    /**
     * The constructors chain down to the three-argument one with defStyle 0, so density and the
     * paints are set up whichever constructor is used.
     */
    public ColorPickerPanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ColorPickerPanelView(Context context,
                                AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.density =
                this.getContext()
                        .getResources()
                        .getDisplayMetrics().density;
        // The paints are created without colors; onDraw sets each color just before it draws.
        this.borderPaint = new Paint();
        this.colorPaint = new Paint();
    }

}
