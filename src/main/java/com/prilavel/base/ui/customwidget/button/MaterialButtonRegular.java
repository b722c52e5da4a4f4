/*
 * A MaterialButton drawn with FontProvider's regular typeface; each constructor sets it once the
 * superclass has applied the attributes.
 */
package com.prilavel.base.ui.customwidget.button;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

import unnamed.FontProvider;

public class MaterialButtonRegular extends MaterialButton {

    public MaterialButtonRegular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // There is no edit-mode guard, so the layout preview also gets this typeface.
        setTypeface(FontProvider.getRegularTypeface());
    }

    public MaterialButtonRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontProvider.getRegularTypeface());
    }

    public MaterialButtonRegular(Context context) {
        super(context);
        setTypeface(FontProvider.getRegularTypeface());
    }

}
