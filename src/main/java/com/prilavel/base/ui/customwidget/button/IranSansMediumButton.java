/*
 * An AppCompat button drawn with the medium typeface from FontProvider. Every standard view
 * constructor runs the superclass setup first, so the typeface is set after XML attributes are
 * applied.
 */
package com.prilavel.base.ui.customwidget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import unnamed.FontProvider;

public class IranSansMediumButton extends AppCompatButton {

    public IranSansMediumButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Skipped in the layout editor's preview, where the button keeps its stock typeface and
        // FontProvider is never called.
        if (!isInEditMode()) {
            setTypeface(FontProvider.getMediumTypeface());
        }
    }

    public IranSansMediumButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode()) {
            setTypeface(FontProvider.getMediumTypeface());
        }
    }

    public IranSansMediumButton(Context context) {
        super(context);

        if (!isInEditMode()) {
            setTypeface(FontProvider.getMediumTypeface());
        }
    }

}
