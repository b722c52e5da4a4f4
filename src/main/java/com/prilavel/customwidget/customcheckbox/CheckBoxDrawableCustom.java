/*
 * Check box using the typeface from FontProvider.getRegularTypeface() that removes its compound
 * drawables on devices below Lollipop.
 */
package com.prilavel.customwidget.customcheckbox;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import unnamed.FontProvider;

public class CheckBoxDrawableCustom extends AppCompatCheckBox {
    public CheckBoxDrawableCustom(Context context) {
        super(context);
        if (!isInEditMode()) {
            setupTextView();
        }
        // Runs after super has read the XML attributes, so drawables declared there are the ones
        // that get cleared.
        setDefaultSelector();
    }

    public CheckBoxDrawableCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            setupTextView();
        }
        setDefaultSelector();
    }

    public CheckBoxDrawableCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            setupTextView();
        }
        setDefaultSelector();
    }

    private void setupTextView() {
        setTypeface(FontProvider.getRegularTypeface());
    }

    private void setDefaultSelector() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Sets the left, top, right and bottom drawables to null; the check box button itself
            // is untouched, and API 21 and up keep them all.
            this.setCompoundDrawables(null, null, null, null);
        }
    }
}
