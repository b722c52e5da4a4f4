package com.prilavel.base.customwidget.radiobutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import unnamed.FontProvider;

/**
 * Radio button that applies the typeface from FontProvider when the app runs. All three
 * constructors do the same setup.
 */
public class CustomRadioButton extends AppCompatRadioButton {

    public CustomRadioButton(Context context) {
        super(context);

        // Skipped in the layout editor preview, so FontProvider is only called on a running
        // app.
        if (!isInEditMode())
            setupTextView();
        setDefaultSelector();


    }

    private void setupTextView() {
        this.setTypeface(FontProvider.getTypeface());

    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode())
            setupTextView();
        setDefaultSelector();
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode())
            setupTextView();
        setDefaultSelector();
    }

    private void setDefaultSelector() {
    }
}
