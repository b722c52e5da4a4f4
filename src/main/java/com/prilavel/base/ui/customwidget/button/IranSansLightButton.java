/*
 * An AppCompat button that replaces its default typeface with the light one from FontProvider.
 * Each of the three standard view constructors lets the superclass apply attributes first and then
 * sets the typeface.
 */
package com.prilavel.base.ui.customwidget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import unnamed.FontProvider;

public class IranSansLightButton extends AppCompatButton {

    public IranSansLightButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // In the layout editor's preview the stock typeface is kept, so FontProvider is called
        // only when the view runs inside the app.
        if (!isInEditMode()) {
            setTypeface(FontProvider.getLightTypeface());
        }
    }

    public IranSansLightButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode()) {
            setTypeface(FontProvider.getLightTypeface());
        }
    }

    public IranSansLightButton(Context context) {
        super(context);

        if (!isInEditMode()) {
            setTypeface(FontProvider.getLightTypeface());
        }
    }

}
