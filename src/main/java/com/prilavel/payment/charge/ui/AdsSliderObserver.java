package com.prilavel.payment.charge.ui;

import androidx.lifecycle.MutableLiveData;

import payment.callback.ApiCallback;

import com.prilavel.payment.internetpacks.ui.main.MainInternetViewModel;

import com.prilavel.ads.data.model.AdsResponse;
import com.prilavel.payment.charity.data.model.SliderModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns ad responses into slider items. Errors are ignored, so the slider keeps its previous
 * value.
 */
public final class AdsSliderObserver implements ApiCallback {
    public final MutableLiveData<List<SliderModel>> slider;

    public AdsSliderObserver(ChargeViewModel chargeViewModel) {
        this.slider = chargeViewModel.getSlider();
    }

    /**
     * The internet-packages screen's banners (the merged Dispatcher's kind 5 did the same there).
     */
    public AdsSliderObserver(MainInternetViewModel internetViewModel) {
        this.slider = internetViewModel.getSlider();
    }

    /**
     * The banners of a screen whose view model hands over its slider (the sound list's).
     */
    public AdsSliderObserver(MutableLiveData<List<SliderModel>> slider) {
        this.slider = slider;
    }

    @Override
    public final void onError(List errorList, int code, String message) {
    }

    @Override
    public final void onSuccess(Object list, int code, String message) {
        ArrayList sliders = new ArrayList();
        // list must be a List of AdsResponse. An empty list publishes an empty slider.
        for (AdsResponse adsResponse : (List<AdsResponse>) list) {
            sliders.add(new SliderModel(String.valueOf(adsResponse.getId()), adsResponse.getAdsContentUrl(), adsResponse.getUriData(), adsResponse.getNeedToken(), adsResponse.getOpenType()));
        }
        this.slider.setValue(sliders);
    }
}
