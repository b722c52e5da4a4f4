package com.prilavel.badesaba.generated.callback;

import android.view.View;

import app.callback.ClickCallback;

/**
 * The click listener that the data binding compiler generates for a layout's onClick expressions
 * (the compiler does not run in this build). A click on the bound view calls its binding's
 * _internalCallbackOnClick with the expression's source id.
 */
public final class OnClickListener implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public OnClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
