/*
 * Button that differs from AppCompatButton only in the typeface it sets at construction.
 */
package com.prilavel.customwidget.custombutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import unnamed.FontProvider;

/**
 * Button that applies the light typeface from FontProvider in every constructor.
 */
public class IranSansLightButton extends AppCompatButton {
    public IranSansLightButton(Context context) {
        super(context);

        // isInEditMode is true in layout editor previews, where FontProvider is not called and the
        // default typeface shows.
        if (!isInEditMode())
            setupTextView();
    }

    public IranSansLightButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode())
            setupTextView();
    }

    public IranSansLightButton(Context context, AttributeSet attrs, int defStyleAttr) {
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
