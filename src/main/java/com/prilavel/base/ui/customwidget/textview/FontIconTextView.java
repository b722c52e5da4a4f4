/*
 * Text view whose three constructors each run the base constructor and then apply
 * FontProvider.getIconTypeface, so any text set on it is drawn with that icon face.
 */
package com.prilavel.base.ui.customwidget.textview;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.BaseTextView;
import unnamed.FontProvider;

public class FontIconTextView extends BaseTextView
{

    public FontIconTextView(Context context)
    {
        super(context);
        // At run time the icon face replaces the default; in the layout editor preview the default
        // face is kept.
        if (!isInEditMode())
            setTypeface(FontProvider.getIconTypeface());
    }

    public FontIconTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        if (!isInEditMode())
            setTypeface(FontProvider.getIconTypeface());
    }

    public FontIconTextView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode())
            setTypeface(FontProvider.getIconTypeface());
    }
}
