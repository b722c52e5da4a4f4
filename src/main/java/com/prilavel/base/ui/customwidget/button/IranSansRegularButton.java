/*
 * An AppCompat button whose typeface is set to FontProvider's regular one. All three standard
 * constructors apply it after the superclass has read the XML attributes.
 */
package com.prilavel.base.ui.customwidget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import unnamed.FontProvider;

public class IranSansRegularButton extends AppCompatButton {

    public IranSansRegularButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // FontProvider is called only at run time; the layout editor's preview skips this branch
        // and renders the button with its default typeface.
        if (!isInEditMode()) {
            setTypeface(FontProvider.getRegularTypeface());
        }
    }

    public IranSansRegularButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode()) {
            setTypeface(FontProvider.getRegularTypeface());
        }
    }

    public IranSansRegularButton(Context context) {
        super(context);

        if (!isInEditMode()) {
            setTypeface(FontProvider.getRegularTypeface());
        }
    }
}
