/*
 * Draws a colour swatch: a border-coloured rectangle over the padded area, a checkerboard
 * TransparencyDrawable inside it, and the current colour painted on top. Semi-transparent colours
 * therefore show the pattern through them. All geometry is built in onSizeChanged, and onDraw only
 * reads it. outerRect and innerRect stay null until the first size change. setColor and
 * setBorderColor store the value and call invalidate, which schedules a redraw with it.
 */
package com.prilavel.setting.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.TransparencyDrawable;

/**
 * یک ویو ساده می باشد که عمل نمایش انتخاب رنگ را انجام می دهد
 * این ویو بر ردی یک کانواس رنگ را رسم کرده و نمایش می دهد
 */
public class ColorPickerPanelView extends View {

    /**
     * رنگ مرزبندی
     */
    public int borderColor;

    /**
     * محل و ابعاد رسم
     * این پارامتر ها به ترتیب خارجی (کل ویو) و داخلی (داخل ویو) می باشند
     */
    public RectF outerRect, innerRect;

    /**
     * پارامتر رنگ آلفا
     */
    public TransparencyDrawable alphaPattern;

    /**
     * چگالی تصویر
     */
    public float density = 1f;

    /**
     * برای رسم مرز ویو
     */
    public final Paint borderPaint;

    /**
     * برای رسم خود رنگ
     */
    public final Paint colorPaint;

    /**
     * رنگ مقصد
     */
    public int color = Color.BLACK;


    public ColorPickerPanelView(Context context) {
        this(context, null);
    }

    public ColorPickerPanelView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ColorPickerPanelView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);

        // Opaque ARGB default. setBorderColor replaces it, and onDraw reads it on every pass.
        borderColor = 0xff6E6E6E;

        borderPaint = new Paint();
        colorPaint = new Paint();

        // Scales the checker square size in onSizeChanged. At density 2.0, the 5-unit square
        // becomes 10 pixels.
        density = getContext().getResources().getDisplayMetrics().density;


    }


    public int getBorderColor() {
        return borderColor;
    }

    public int getColor() {
        return color;
    }

    /**
     * @param canvas ، این متغیر از سیستم ترسیم اندرویید گرفته می شود که عمل رسم را انجام می دهد
     * */
    @Override
    public final void onDraw(Canvas canvas) {

        //محل رسم جعبه داخلی را گرفته
        RectF rect = innerRect;

        //رنگ خارجی را برای مرزبندی ویو تنظیم می کند.
        int borderColor = this.borderColor;
        // Drawing order matters: each later draw covers the earlier ones. Only a 1-pixel band of
        // the border stays visible around the inner rectangle.
        Paint borderPaint = this.borderPaint;
        borderPaint.setColor(borderColor);
        //محل و ابعاد ویو را می گیرد و آنرا رسم می کند
        canvas.drawRect(outerRect, borderPaint);

        //رنگ آلفای رنگ مقصد را می گیرد
        TransparencyDrawable alphaDrawable = alphaPattern;
        // Null until the first onSizeChanged. After that a fresh pattern is built on every resize.
        if (alphaDrawable != null) {
            alphaDrawable.draw(canvas);
        }

        //رنگ مقصد را به ترسیمی کننده تنظیم کنده و رنگ مقصد را رسم می کند
        int color = this.color;
        Paint paint = this.colorPaint;
        paint.setColor(color);
        // With a fully opaque colour, this hides the checkerboard completely. With alpha 0, only
        // the pattern shows.
        canvas.drawRect(rect, paint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the parent's offered size as-is, whatever the measure mode. Under an unspecified
        // spec the size comes straight from that spec.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    public final void onSizeChanged(int differenceX, int differenceY, int oldDifferenceX, int oldDifferenceY) {
        super.onSizeChanged(differenceX, differenceY, oldDifferenceX, oldDifferenceY);
        // Example: width 100, height 40 and padding 4 on all sides give an outer rect of
        // (4,4,96,36).
        outerRect = new RectF();
        outerRect.left = (float) getPaddingLeft();
        outerRect.right = (float) (differenceX - getPaddingRight());
        outerRect.top = (float) getPaddingTop();
        outerRect.bottom = (float) (differenceY - getPaddingBottom());
        // Continuing that example, the inner rect is (5,5,95,35), which leaves the 1-pixel border.
        this.innerRect = new RectF(outerRect.left + 1.0f, outerRect.top + 1.0f, outerRect.right - 1.0f, outerRect.bottom - 1.0f);
        this.alphaPattern = new TransparencyDrawable((int) (this.density * 5.0f));
        // Drawable bounds are integers, so the inner rect is rounded. The pattern then fills
        // exactly the area the colour is painted over.
        this.alphaPattern.setBounds(Math.round(this.innerRect.left), Math.round(this.innerRect.top), Math.round(this.innerRect.right), Math.round(this.innerRect.bottom));
    }

    public void setBorderColor(int color) {
        this.borderColor = color;
        invalidate();
    }

    /**
     * @param color رنگ انتخاب شده
     * */
    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

}
