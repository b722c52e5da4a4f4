/*
 * Number picker whose child views all get one typeface and an optional text size. Each added child
 * is styled as it is attached, and setTextSize or refreshFont restyle the picker itself and then
 * redraw.
 */
package com.prilavel.persiandatetimepicker.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import unnamed.TitleBarState;
import unnamed.TypefaceApplier;

public class MthNumberPicker extends NumberPicker
{

    /**
     * Negative until setTextSize is called, and passed to TypefaceApplier as it is.
     */
    public float textSize = -1.0f;

    public MthNumberPicker(Context context) {
        super(context);
    }

    public MthNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MthNumberPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final void refreshFont(){
        applyFont(this);
        invalidate();
    }
    @Override
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        applyFont(this);
        invalidate();
    }

    @Override
    public final void addView(View child) {
        super.addView(child);
        applyFont(child);
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        applyFont(child);
    }

    @Override
    public final void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        applyFont(child);
    }

    /**
     * Prefers the shared typeface in TitleBarState and loads the bundled font asset only when that
     * is null. The loaded face is not stored, so every call made while the shared face is null
     * reads the asset again.
     */
    public final void applyFont(View child){

        Typeface mTypeface = TitleBarState.sharedTypeface;
        if (mTypeface == null) {
            mTypeface = Typeface.createFromAsset(child.getContext().getAssets(), "fonts/iransans_fa.ttf");
        }

        TypefaceApplier typefaceApplier = new TypefaceApplier();
        typefaceApplier.apply(child, mTypeface, textSize);
    }
}
