/*
 * A Material radio button that turns off Material theme colouring in each constructor. Outside the
 * layout editor's preview, it then sets the regular typeface returned by
 * AppUtils.getRegularTypeface().
 */
package com.prilavel.base.ui.customwidget.radiobutton;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.radiobutton.MaterialRadioButton;

import app.support.AppUtils;

/**
 * customize radioButton with iranSans Regular font.
 */
public class IranSansRegularRadioButton extends MaterialRadioButton {

    public IranSansRegularRadioButton(Context context) {
        super(context);
        // Turning off theme colours lets the button keep the colours from its style or attributes,
        // not Material tints.
        setUseMaterialThemeColors(false);
        // In edit mode the preview skips AppUtils and keeps the default typeface.
        if (!isInEditMode())
            setupTextView();
    }

    public IranSansRegularRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUseMaterialThemeColors(false);
        if (!isInEditMode())
            setupTextView();
    }

    public IranSansRegularRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setUseMaterialThemeColors(false);
        if (!isInEditMode())
            setupTextView();
    }

    private void setupTextView() {
        setTypeface(AppUtils.getRegularTypeface());
    }
}
