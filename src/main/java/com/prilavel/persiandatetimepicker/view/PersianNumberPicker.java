/*
 * A NumberPicker that gives each child added through any of its three addView overloads the shared
 * FontHolder typeface, so its text views draw in that font. Children that are not TextViews, and
 * children added while no typeface is held, keep their own font.
 */
package com.prilavel.persiandatetimepicker.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import app.core.font.FontHolder;

public class PersianNumberPicker extends NumberPicker {


    public PersianNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Sets the shared font on every TextView child that is added to the picker
    public final void applyTypeface(View pView) {
        if (pView instanceof TextView) {
            Typeface typeface = FontHolder.typeface;
            // A null shared typeface leaves the view's current font in place rather than resetting
            // it.
            if (typeface != null)
                ((TextView) pView).setTypeface(typeface);
        }
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        applyTypeface(child);
    }

    public void setTypeFace(Typeface typeFace) {
        super.invalidate();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        applyTypeface(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        applyTypeface(child);
    }

}
