/*
 * A MaterialButton set to FontProvider's medium typeface, applied by all three constructors after
 * the superclass has read its attributes.
 */
package com.prilavel.base.ui.customwidget.button;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

import unnamed.FontProvider;

public class MaterialButtonMedium extends MaterialButton {

    public MaterialButtonMedium(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Unlike the IranSans buttons, there is no edit-mode check, so the typeface is set in the
        // layout preview as well.
        setTypeface(FontProvider.getMediumTypeface());
    }

    public MaterialButtonMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontProvider.getMediumTypeface());
    }

    public MaterialButtonMedium(Context context) {
        super(context);
        setTypeface(FontProvider.getMediumTypeface());
    }

}
