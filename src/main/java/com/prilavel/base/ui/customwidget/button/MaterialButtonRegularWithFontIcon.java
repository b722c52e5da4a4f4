/*
 * A regular MaterialButton that shows one glyph of an icon font as its icon. readAttributes loads
 * the glyph, colour, size and gravity from XML, and the setters for glyph and colour rebuild a
 * TextAppearanceDrawable through setFontIconAsDrawable. The colour is always treated as a resource
 * id, so setFontIconColor also expects an id rather than a colour value.
 */
package com.prilavel.base.ui.customwidget.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import unnamed.FontProvider;
import com.prilavel.badesaba.R;
import unnamed.TextAppearanceDrawable;

/**
 * a material button that renders a character from an icon font as its icon
 */
public class MaterialButtonRegularWithFontIcon extends MaterialButtonRegular {

    public int fontIconRes;
    public int fontIconColor;
    public int fontIconSize;
    public int fontIconGravity;

    public MaterialButtonRegularWithFontIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
    }

    public MaterialButtonRegularWithFontIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0);
    }

    public MaterialButtonRegularWithFontIcon(Context context) {
        // Attributes are not read, so the icon fields start at 0 and no icon is built.
        super(context);
    }

    private void setFontIconAsDrawable(Context context) {
        // A glyph resource of 0 clears the icon instead of drawing one.
        if (fontIconRes != 0) {
            String iconString = context.getResources().getString(fontIconRes);
            Typeface iconTypeFace = FontProvider.getIconTypeface();

            TextAppearanceDrawable drawable = new TextAppearanceDrawable(getContext());
            // fontIconSize is taken as dp, so 20 becomes 20 density-scaled pixels.
            drawable.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontIconSize);
            drawable.setAlignmentCenter();
            drawable.setTypefaceIfChanged(iconTypeFace);
            drawable.setText(iconString);
            // fontIconColor is resolved as a colour resource id through the context; 0 uses the button's text colour.
            drawable.setTextColor(fontIconColor != 0 ? context.getColor(fontIconColor) : getCurrentTextColor());

            setIcon(drawable);

            if (fontIconGravity != 0) {
                setIconGravity(fontIconGravity);
            }
        } else {
            setIcon(null);
        }
    }

    public void setFontIcon(int iconRes) {
        fontIconRes = iconRes;
        setFontIconAsDrawable(getContext());
    }

    public void setFontIconColor(int color) {
        fontIconColor = color;
        setFontIconAsDrawable(getContext());
    }

    public void setFontIconGravity(int gravity) {
        fontIconGravity = gravity;
        // A gravity of 0 is stored but not applied, so the button keeps its previous icon gravity.
        if (fontIconGravity != 0) {
            setIconGravity(fontIconGravity);
        }
    }

    public final void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        // Indices follow R.styleable.MaterialButtonRegularWithFontIcon: 0 glyph string, 1 colour resource, 2 gravity, 3
        // size, each defaulting to 0 when absent.
        TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MaterialButtonRegularWithFontIcon, defStyle, 0);
        try {
            fontIconSize = arr.getInt(3, 0);
            fontIconColor = arr.getResourceId(1, 0);
            fontIconRes = arr.getResourceId(0, 0);
            fontIconGravity = arr.getInt(2, 0);
        } finally {
            // Released in finally, so the TypedArray is recycled even when a read fails.
            arr.recycle();
        }

        // The icon is built only after every field has been read, so the drawable sees the final
        // size, colour and gravity.
        setFontIconAsDrawable(context);
    }

    /** Shows a spinner in the icon's place and takes no taps until stopLoading. */
    public void startLoading(Context context) {
        CircularProgressDrawable progress = new CircularProgressDrawable(context);
        progress.setStyle(CircularProgressDrawable.DEFAULT);
        progress.setColorSchemeColors(getCurrentTextColor());
        progress.start();
        setIcon(progress);
        setEnabled(false);
    }

    /** Ends startLoading: the font icon comes back and the button takes taps again. */
    public void stopLoading() {
        Drawable icon = getIcon();
        if (icon instanceof CircularProgressDrawable) {
            ((CircularProgressDrawable) icon).stop();
        }
        setFontIconAsDrawable(getContext());
        setEnabled(true);
    }
}
