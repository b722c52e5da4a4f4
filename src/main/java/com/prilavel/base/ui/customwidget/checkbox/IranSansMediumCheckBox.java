/*
 * A MaterialCheckBox that turns off Material theme colors and uses AppUtils.getMediumTypeface()
 * for its text. Each constructor delegates to super and then applies the same two settings.
 */
package com.prilavel.base.ui.customwidget.checkbox;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.support.AppUtils;

public class IranSansMediumCheckBox extends MaterialCheckBox {
    public IranSansMediumCheckBox(Context context) {
        super(context);
        // Keeps MaterialCheckBox from replacing the button tint with theme-derived colors.
        setUseMaterialThemeColors(false);
        if (!isInEditMode()) {
            setupTextView();
        }
    }

    /**
     * This differs from the light checkboxes only in this typeface call.
     */
    private void setupTextView() {
        setTypeface(AppUtils.getMediumTypeface());
    }

    public IranSansMediumCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUseMaterialThemeColors(false);
        if (!isInEditMode()) {
            setupTextView();
        }
    }

    public IranSansMediumCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUseMaterialThemeColors(false);
        // The typeface is applied only outside the editor's preview mode.
        if (!isInEditMode()) {
            setupTextView();
        }
    }
}
