package app.core.ads.slider;

import android.content.Context;

import app.ads.AdsSliderListener;

import com.prilavel.ads.model.DataAdsSlider;
import com.prilavel.general.util.imageslider.ImageSlider;

/**
 * Stand-in for the ads slider loader (the server's getAdinVideo.php ads, whose reply format stands
 * nowhere; ads are not rebuilt): it loads nothing, so the slider stays empty and no click is ever
 * handed on.
 */
public class AdsSliderLoader {

    /** Hears a click on one of the slider's ads. */
    public interface AdsSliderClickListener {
        void onAdsSliderClick(DataAdsSlider dataAds);
    }

    public final Context context;
    public final ImageSlider slider;
    /** The place the ads are shown in (16 the video list, 17 the conference, 18 the instalments, 19 the overdue instalments). */
    public final int placement;
    /** The video list's click listener. */
    public AdsSliderClickListener clickListener;
    /** The instalment and conference screens' click listener. */
    public AdsSliderListener listener;

    public AdsSliderLoader(Context context, ImageSlider slider, int placement) {
        this.context = context;
        this.slider = slider;
        this.placement = placement;
    }

    /** Would load the ads of the given page tag; the stand-in loads none. */
    public void load(String tag) {
    }
}
