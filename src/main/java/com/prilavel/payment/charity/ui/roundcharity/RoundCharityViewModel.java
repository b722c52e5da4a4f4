/*
 * Holds the round-up description for the bottom sheet, formatting a string resource with the given
 * value and pushing it into roundText for the fragment to observe.
 */
package com.prilavel.payment.charity.ui.roundcharity;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.prilavel.base.ui.structure.mvvm.BaseViewModel;

public class RoundCharityViewModel extends BaseViewModel {

    private final MutableLiveData<String> roundText = new MutableLiveData<>();

    public RoundCharityViewModel(Application application) {
        super(application);
    }

    /**
     * setValue delivers immediately, so this must be called on the main thread.
     */
    public void getRoundPriceText(String payablePrice) {
        roundText.setValue(getApplication().getApplicationContext().getString(2131953879, payablePrice));
    }

    public MutableLiveData<String> getRoundText() {
        return roundText;
    }
}
