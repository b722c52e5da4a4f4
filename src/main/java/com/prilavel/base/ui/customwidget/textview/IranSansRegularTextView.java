/*
 * Text view that sets FontProvider's regular typeface immediately after the BaseTextView
 * constructor runs, so every construction path ends with the same face.
 */
package com.prilavel.base.ui.customwidget.textview;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.BaseTextView;
import unnamed.FontProvider;

public class IranSansRegularTextView extends BaseTextView
{

    public IranSansRegularTextView(Context context)
    {
        super(context);
        // Only applied outside the layout editor; previews keep the platform default face because
        // isInEditMode is true there.
        if (!isInEditMode())
            setTypeface(FontProvider.getRegularTypeface());
    }

    public IranSansRegularTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        if (!isInEditMode())
            setTypeface(FontProvider.getRegularTypeface());
    }

    public IranSansRegularTextView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode())
            setTypeface(FontProvider.getRegularTypeface());
    }
}
