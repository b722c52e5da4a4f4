/*
 * Edit text that draws with the typeface from FontProvider.getLightTypeface() and reports each
 * pre-IME key event to an optional listener, using the listener type declared in
 * IranSansRegularEditText so one listener fits both classes.
 */
package com.prilavel.base.ui.customwidget.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.FontProvider;

public class IranSansLightEditText extends AppCompatEditText {

    /**
     * While this is null, onKeyPreIme skips the callback and only passes the event on.
     */
    public IranSansRegularEditText.KeyImeChangeListener keyImeChangeListener;
    public Context context;

    public IranSansLightEditText(Context context) {
        super(context);
        this.context = context;
        // isInEditMode is true in layout editor previews, where the typeface stays at its default.
        if (!isInEditMode()) {
            setupTextView();
        }
    }

    public IranSansLightEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            setupTextView();
        }
    }

    public IranSansLightEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            setupTextView();
        }
    }

    private void setupTextView() {

        setTypeface(FontProvider.getLightTypeface());
    }


    @Override
    public boolean onKeyPreIme(int keyCode, final KeyEvent event) {
        if (null != keyImeChangeListener) {
            keyImeChangeListener.onKeyImeChanged(keyCode, event);
        }
        // False leaves the event unconsumed, so the input method and normal key handling still
        // receive it after the listener has seen it.
        return false;
    }

    public void setKeyImeChangeListener(IranSansRegularEditText.KeyImeChangeListener listener) {
        keyImeChangeListener = listener;
    }

}
