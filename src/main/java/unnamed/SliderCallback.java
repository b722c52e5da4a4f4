/*
 * Mapper that applies a view event to one of two adapters, chosen by kind. With kind 0 it logs a
 * news banner analytics event for the item at position. With any other kind it forwards position
 * to the image slider's selection listener. Both branches return VoidResult.INSTANCE.
 */
package unnamed;

import app.logging.ScreenName;

import app.logging.ElementType;

import android.view.View;

import com.prilavel.base.ui.imageslider.ImageSlider;

import java.util.Objects;

public final class SliderCallback implements Mapper {
    public final int kind;
    public final Object target;
    public final int position;

    public SliderCallback(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                NewsAdapter newsAdapter = (NewsAdapter) this.target;
                View view = (View) obj;
                int itemPosition = this.position;
                // Positions past the end of the item list are skipped silently rather than
                // throwing.
                if (itemPosition < newsAdapter.items.size()) {
                    AdsResponse adsResponse = ((NewsItem) newsAdapter.items.get(itemPosition)).adsResponse;
                    if (adsResponse != null) {
                        Tracker tracker = Analytics.getTracker();
                        AnalyticsEvent analyticsEvent = new AnalyticsEvent(ElementType.BANNER);
                        ScreenName moduleName = ScreenName.NEWS;
                        Integer position = adsResponse.getPosition();
                        // A banner with no position throws NullPointerException here, so no
                        // analytics event is sent for it.
                        Objects.requireNonNull(position);
                        // The banner's position and id are passed as strings, together with the
                        // fixed view label "parentView".
                        analyticsEvent.setParams(moduleName, "", "", position.toString(), "parentView", String.valueOf(adsResponse.getId()));
                        ((AnalyticsTracker) tracker).track(analyticsEvent);
                    }
                }
                return VoidResult.INSTANCE;
            default:
                // Every kind other than 0 lands here, so target must be an ImageSliderAdapter
                // whose listener is an ImageSlider.
                ImageSliderAdapter imageSliderAdapter = (ImageSliderAdapter) this.target;
                View clickedView = (View) obj;
                SelectionListener selectionListener = ((ImageSlider) imageSliderAdapter.listener).scrollListener;
                // The slider's listener may be unset, in which case the selection is ignored.
                if (selectionListener != null) {
                    selectionListener.onItemSelected(this.position);
                }
                return VoidResult.INSTANCE;
        }
    }
}
