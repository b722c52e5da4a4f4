package app.ads;

import com.prilavel.ads.data.model.DataAdsSlider;

/**
 * The interface has a single abstract method, so an implementation can be written as a lambda.
 */
public interface AdsSliderListener {

    /**
     * این متد زمانی فراخوانی می شود که هر کدام از اسلایدر های تصویری کلیک شده باشند.
     */
    void onAdsSliderClick(DataAdsSlider adsSlider);
}
