/*
 * Check box that differs from AppCompatCheckBox only in the typeface it sets at construction.
 */
package com.prilavel.customwidget.customcheckbox;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import unnamed.FontProvider;

/**
 * Check box that applies the light typeface from FontProvider in every constructor.
 */
public class IranSansLightCheckBox extends AppCompatCheckBox {
    public IranSansLightCheckBox(Context context) {
        super(context);
        // Layout editor previews skip this call and show the default typeface instead.
        if (!isInEditMode())
            setupTextView();
    }

    public IranSansLightCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode())
            setupTextView();
    }

    public IranSansLightCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode())
            setupTextView();
    }

    /**
     * Runs after super has read the XML attributes, so it overrides any typeface those attributes
     * set.
     */
    private void setupTextView() {

        setTypeface(FontProvider.getLightTypeface());
    }
}
