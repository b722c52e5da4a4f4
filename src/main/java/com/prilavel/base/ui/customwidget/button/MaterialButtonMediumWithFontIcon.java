/*
 * A medium MaterialButton whose icon is a glyph from an icon font, drawn as text by a
 * TextAppearanceDrawable. readAttributes fills the icon fields from XML, and every setter stores
 * its value and rebuilds the drawable through setFontIconAsDrawable. The colour field holds a
 * resource id until setFontIconColor is called; from then on it holds a colour value, and the flag
 * records which.
 */
package com.prilavel.base.ui.customwidget.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import unnamed.FontProvider;
import com.prilavel.badesaba.R;
import unnamed.TextAppearanceDrawable;

/**
 * a material button that renders a character from an icon font as its icon
 */
public class MaterialButtonMediumWithFontIcon extends MaterialButtonMedium {

    public int fontIconRes;
    public int fontIconColor;
    public int fontIconSize;
    public int fontIconGravity;
    /**
     * Starts false, because readAttributes stores a colour resource id, and becomes true for good
     * once setFontIconColor is called.
     */
    public boolean fontIconColorSet = false;

    public MaterialButtonMediumWithFontIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
    }

    public MaterialButtonMediumWithFontIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0);
    }

    /**
     * No attributes are read here, so every icon field stays 0 until a setter changes it.
     */
    public MaterialButtonMediumWithFontIcon(Context context) {
        super(context);
    }

    private void setFontIconAsDrawable(Context context) {
        // A zero resource id means no icon, so any current icon is removed.
        if (fontIconRes == 0) {
            setIcon(null);
            return;
        }

        String iconString = context.getResources().getString(fontIconRes);
        Typeface iconTypeFace = FontProvider.getIconTypeface();

        TextAppearanceDrawable drawable = new TextAppearanceDrawable(getContext());
        // The size is in dp, e.g. 24 from XML is scaled to the screen density.
        drawable.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontIconSize);
        drawable.setAlignmentCenter();
        drawable.setTypefaceIfChanged(iconTypeFace);
        drawable.setText(iconString);

        // A color set in code is a color value, one from attributes a resource id
        if (fontIconColorSet) {
            drawable.setTextColor(fontIconColor);
        } else if (fontIconColor != 0) {
            drawable.setTextColor(context.getColor(fontIconColor));
        }

        setIcon(drawable);

        // Gravity 0 leaves MaterialButton's own icon gravity unchanged.
        if (fontIconGravity != 0) {
            setIconGravity(fontIconGravity);
        }
    }

    public void setFontIcon(int iconRes) {
        fontIconRes = iconRes;
        setFontIconAsDrawable(getContext());
    }

    public void setFontIconColor(int color) {
        fontIconColor = color;
        fontIconColorSet = true;
        setFontIconAsDrawable(getContext());
    }

    public final void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        // Indices follow R.styleable.MaterialButtonRegularWithFontIcon: 0 glyph string resource, 1 colour resource, 2
        // gravity, 3 size; every missing value defaults to 0.
        TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MaterialButtonRegularWithFontIcon, defStyle, 0);
        try {
            fontIconSize = arr.getInt(3, 0);
            fontIconColor = arr.getResourceId(1, 0);
            fontIconRes = arr.getResourceId(0, 0);
            fontIconGravity = arr.getInt(2, 0);
        } finally {
            // Recycled in finally, so the TypedArray is released even if a read throws.
            arr.recycle();
        }

        // The icon is rebuilt from the values just read.
        setFontIconAsDrawable(context);
    }
}
