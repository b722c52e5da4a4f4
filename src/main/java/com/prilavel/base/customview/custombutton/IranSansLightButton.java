/*
 * A Button that applies AppConfig.iranSansLight in every constructor, skipping it when
 * isInEditMode reports a layout editor preview. The two-argument constructor passes the AppCompat
 * buttonStyle attribute, so XML inflation keeps the default button styling.
 */
package com.prilavel.base.customview.custombutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatButton;

import core.common.general.config.AppConfig;

public class IranSansLightButton extends AppCompatButton
{
    public IranSansLightButton(Context context, AttributeSet attrs)
    {
        super(context, attrs, R.attr.buttonStyle);
        // In the editor preview the app's typeface fields may not be set up, so the theme's
        // default font is kept.
        if (!isInEditMode())
            setTypeface(AppConfig.iranSansLight);
    }

    public IranSansLightButton(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode())
            setTypeface(AppConfig.iranSansLight);
    }

    public IranSansLightButton(Context context)
    {
        super(context);
        if (!isInEditMode())
            setTypeface(AppConfig.iranSansLight);
    }
}
