/*
 * Button that differs from AppCompatButton only in the typeface it sets at construction.
 */
package com.prilavel.customwidget.custombutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import unnamed.FontProvider;

/**
 * Button that applies the medium typeface from FontProvider in every constructor.
 */
public class IranSansMediumButton extends AppCompatButton {
    public IranSansMediumButton(Context context) {
        super(context);
        // Layout editor previews skip this call and show the default typeface instead.
        if (!isInEditMode())
            setupTextView();
    }

    public IranSansMediumButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode())
            setupTextView();
    }

    public IranSansMediumButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode())
            setupTextView();
    }

    /**
     * Runs after super has read the XML attributes, so it overrides any typeface those attributes
     * set.
     */
    private void setupTextView() {

        setTypeface(FontProvider.getMediumTypeface());
    }
}
