/*
 * Check box using the typeface from FontProvider.getLightTypeface() that, on devices below
 * Lollipop, swaps its box graphic for the check_selector drawable.
 */
package com.prilavel.customwidget.customcheckbox;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.prilavel.badesaba.R;

import unnamed.FontProvider;

public class CheckBoxCustom extends AppCompatCheckBox {
    public CheckBoxCustom(Context context) {
        super(context);
        if (!isInEditMode()) {
            setupTextView();
        }
        // Outside the edit-mode check, so previews also get the selector on old API levels.
        setDefaultSelector();
    }

    public CheckBoxCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            setupTextView();
        }
        setDefaultSelector();
    }

    public CheckBoxCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            setupTextView();
        }
        setDefaultSelector();
    }

    private void setupTextView() {
        setTypeface(FontProvider.getLightTypeface());
    }

    private void setDefaultSelector() {
        // API 21 and up keep the button drawable from the theme or XML attributes; below that it
        // is replaced, overriding any android:button value.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            this.setButtonDrawable(R.drawable.check_selector);
        }
    }
}
