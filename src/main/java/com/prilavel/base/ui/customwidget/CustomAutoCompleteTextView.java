package com.prilavel.base.ui.customwidget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import unnamed.FontProvider;

/**
 * The auto-complete input of the bill and internet pack forms, in the light font of the other
 * inputs beside it.
 */
public class CustomAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public CustomAutoCompleteTextView(Context context) {
        super(context);
        setupTextView();
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupTextView();
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupTextView();
    }

    private void setupTextView() {
        if (!isInEditMode()) {
            setTypeface(FontProvider.getLightTypeface());
        }
    }
}
