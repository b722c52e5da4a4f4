/*
 * Text view that applies FontProvider's light typeface right after the base constructor returns,
 * whichever of the three constructors the inflater or a caller uses.
 */
package com.prilavel.base.ui.customwidget.textview;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.BaseTextView;
import unnamed.FontProvider;

public class IranSansLightTextView extends BaseTextView
{
    public IranSansLightTextView(Context context)
    {
        super(context);
        // Skipped in layout editor previews, where the view keeps the default face and the shared
        // typeface is never requested.
        if (!isInEditMode())
            setTypeface(FontProvider.getLightTypeface());
    }

    public IranSansLightTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        if (!isInEditMode())
            setTypeface(FontProvider.getLightTypeface());
    }

    public IranSansLightTextView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode())
            setTypeface(FontProvider.getLightTypeface());
    }
}
