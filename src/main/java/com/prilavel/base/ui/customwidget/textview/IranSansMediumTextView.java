/*
 * Text view that swaps in FontProvider's medium typeface as soon as any of its three constructors
 * finishes the BaseTextView setup.
 */
package com.prilavel.base.ui.customwidget.textview;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.BaseTextView;
import unnamed.FontProvider;

public class IranSansMediumTextView extends BaseTextView
{

    public IranSansMediumTextView(Context context)
    {
        super(context);
        // In layout editor previews the typeface call is skipped, so the preview shows the default
        // face rather than the medium one.
        if (!isInEditMode())
            setTypeface(FontProvider.getMediumTypeface());
    }

    public IranSansMediumTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        if (!isInEditMode())
            setTypeface(FontProvider.getMediumTypeface());
    }

    public IranSansMediumTextView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode())
            setTypeface(FontProvider.getMediumTypeface());
    }
}
