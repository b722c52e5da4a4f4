package com.prilavel.lorsano.ui.shareGift;

import android.net.Uri;

import androidx.lifecycle.Observer;

import com.prilavel.lorsano.data.model.LorsaNoModel;

import java.util.List;

/**
 * type picks the handler: 0 is a LorsaNoModel, 1 is the slider list, and any other value is the
 * share Uri. Observe only LiveData of the matching type.
 */
public final /* synthetic */ class ShareGiftObserver implements Observer {
    public final /* synthetic */ int type;
    public final /* synthetic */ ShareLorsaNoFragment fragment;

    public /* synthetic */ ShareGiftObserver(ShareLorsaNoFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.type) {
            case 0:
                ShareLorsaNoFragment.bindStepModel(this.fragment, (LorsaNoModel) object);
                return;
            case 1:
                ShareLorsaNoFragment.bindSlider(this.fragment, (List) object);
                return;
            default:
                ShareLorsaNoFragment.onShareImageReady(this.fragment, (Uri) object);
                return;
        }
    }
}
