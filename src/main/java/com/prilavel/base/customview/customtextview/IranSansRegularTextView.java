/*
 * A TextView that applies AppConfig.iranSansRegular in every constructor, except in a layout
 * editor preview where isInEditMode is true. The one- and two-argument constructors pass
 * textViewStyle as the default style attribute, so code-created and XML-inflated views get the
 * same base style.
 */
package com.prilavel.base.customview.customtextview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import core.common.general.config.AppConfig;

@SuppressLint("AppCompatCustomView")
public class IranSansRegularTextView extends AppCompatTextView {

    public IranSansRegularTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode())
            setTypeface(AppConfig.iranSansRegular);
    }

    public IranSansRegularTextView(Context context) {
        // Null attributes plus textViewStyle give a view created in code the same theme defaults
        // as the XML path.
        super(context, null, android.R.attr.textViewStyle);
        if (!isInEditMode())
            setTypeface(AppConfig.iranSansRegular);
    }

    public IranSansRegularTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
        if (!isInEditMode())
            setTypeface(AppConfig.iranSansRegular);
    }
}
