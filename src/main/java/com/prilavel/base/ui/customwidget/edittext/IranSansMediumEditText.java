/*
 * Edit text that draws with the typeface from FontProvider.getMediumTypeface() and forwards each
 * pre-IME key event to an optional listener of its own nested type.
 */
package com.prilavel.base.ui.customwidget.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.FontProvider;

public class IranSansMediumEditText extends AppCompatEditText
{

    /**
     * Set through setKeyImeChangeListener or directly, as the field is public; null means key
     * events reach no callback.
     */
    public KeyImeChangeListener keyImeChangeListener;
    public Context context;

    public IranSansMediumEditText(Context context)
    {
        super(context);
        this.context = context;
        // Skipped in layout editor previews, which then show the default typeface.
        if (!isInEditMode())
            setupTextView();
    }

    public IranSansMediumEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        if (!isInEditMode())
            setupTextView();
    }

    public IranSansMediumEditText(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode())
            setupTextView();
    }

    private void setupTextView()
    {
        setTypeface(FontProvider.getMediumTypeface());
    }

    /**
     * Separate from IranSansRegularEditText.KeyImeChangeListener despite the identical signature,
     * so an implementation of one cannot be passed to this class unless it implements both.
     */
    public interface KeyImeChangeListener
    {
        void onKeyImeChanged(int keyCode, KeyEvent event);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, final KeyEvent event)
    {
        if (null != keyImeChangeListener)
        {
            keyImeChangeListener.onKeyImeChanged(keyCode, event);
        }
        return false;
    }

    public void setKeyImeChangeListener(KeyImeChangeListener listener)
    {
        keyImeChangeListener = listener;
    }

}
