/*
 * Page-change listener that acts only when a page is selected. It records the selected page
 * through ImageSlider and, if the slider has a change-position listener, forwards the new position
 * to the fragment along with that listener's list.
 */
package app.click;

import androidx.viewpager.widget.ViewPager;

import com.prilavel.base.ui.imageslider.ImageSlider;
import com.prilavel.lorsano.ui.shareGift.ShareLorsaNoFragment;

import java.util.List;

import unnamed.DialogClickListener;

public final class SliderPageListener implements ViewPager.OnPageChangeListener {
    public final ImageSlider slider;

    public SliderPageListener(ImageSlider imageSlider) {
        this.slider = imageSlider;
    }

    /**
     * Scroll state and scroll offsets need no handling here.
     */
    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // setCurrentPage is static and receives only the position, not this slider.
        ImageSlider.setCurrentPage(position);
        ImageSlider imageSlider = this.slider;
        // Without a change-position listener, only the page is recorded.
        if (ImageSlider.getChangePositionListener(imageSlider) != null) {
            // The listener must be a DialogClickListener whose target is a ShareLorsaNoFragment
            // and whose payload is a List, or the casts throw.
            DialogClickListener dialogClickListener = (DialogClickListener) ImageSlider.getChangePositionListener(imageSlider);
            ShareLorsaNoFragment.onSliderPositionChanged((ShareLorsaNoFragment) dialogClickListener.target, (List) dialogClickListener.payload, position);
        }
    }
}
