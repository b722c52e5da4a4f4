/*
 * An EditText that uses FontProvider's regular typeface, except in the layout editor preview. It
 * can store a KeyImeChangeListener, but the interface declares no methods and the stored listener
 * is never called here.
 */
package com.prilavel.base.ui.customwidget.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.FontProvider;

public class IranSansEditText extends AppCompatEditText {
    private Context context;
    private KeyImeChangeListener keyImeChangeListener;
    public interface KeyImeChangeListener {

    }

    /**
     * isInEditMode keeps the layout preview from loading the regular typeface. Only this
     * constructor stores the context.
     */
    public IranSansEditText(final Context context) {
        super(context);
        this.context = context;
        if(!isInEditMode())
            setTypeface(FontProvider.getRegularTypeface());
    }

    public IranSansEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        if(!isInEditMode())
            setTypeface(FontProvider.getRegularTypeface());
    }

    public IranSansEditText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        if(!isInEditMode())
            setTypeface(FontProvider.getRegularTypeface());
    }

    public void setKeyImeChangeListener(KeyImeChangeListener listener){
        keyImeChangeListener = listener;
    }

    /**
     * Returning false without calling super leaves every key event unhandled at this stage, so the
     * IME and normal dispatch still receive it.
     */
    @Override
    public boolean onKeyPreIme(final int keyCode, final KeyEvent event) {
        return false;
    }
}
