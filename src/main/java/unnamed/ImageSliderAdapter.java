/*
 * Supplies the pages of an image slider to a ViewPager. getCount follows mSliderItems,
 * instantiateItem builds and adds one page per position, and destroyItem removes it again. Each
 * page loads its picture through Glide, from either a URL or a drawable resource, and gets a click
 * listener and a ViewScrollWatcher tied to its position. The adapter is also the pager's touch
 * listener and pauses or restarts the ImageSlider's timer around touches.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.imageslider.ImageSlider;

import java.util.List;
import java.util.Timer;

public class ImageSliderAdapter extends PagerAdapterBase implements View.OnTouchListener {
    public Context context;
    public final ImageSliderListener listener;
    public final List<SliderItem> mSliderItems;
    public final Integer placeHolderDrawableId;

    public ImageSliderAdapter(List<SliderItem> list, ImageSliderListener imageSliderListener, Integer num) {
        this.mSliderItems = list;
        this.listener = imageSliderListener;
        this.placeHolderDrawableId = num;
    }

    @Override
    public final void destroyItem(ViewPager viewPager, int i, Object obj) {
        viewPager.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        return this.mSliderItems.size();
    }

    @Override
    public final Object instantiateItem(ViewPager viewPager, int i) {
        this.context = viewPager.getContext();
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.image_slider, viewPager, false);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.image_slider_iv_photo);
        ProgressBar progressBar = (ProgressBar) inflate.findViewById(R.id.image_slider_pb_photo);
        // The item's type picks the load path through ImageSliderSwitchMap. Cases 1 and 2 load
        // imageUrl with different listeners, and case 3 loads imageResource. Any other value loads
        // nothing but still wires the listeners below.
        int i2 = ImageSliderSwitchMap.$SwitchMap$unnamed$SliderItemType[this.mSliderItems.get(i).type.ordinal()];
        Integer num = this.placeHolderDrawableId;
        if (i2 == 1) {
            // The progress bar is set VISIBLE (0) and the image INVISIBLE (4) before the request
            // starts. A null placeholderDrawableId is passed on as -1.
            progressBar.setVisibility(0);
            imageView.setVisibility(4);
            ((GlideImageRequest) Glide.f(this.context).q(this.mSliderItems.get(i).imageUrl).J(new ImageLoadListener(this, progressBar, imageView, i)).m(num != null ? num.intValue() : -1)).G(imageView);
        } else if (i2 == 2) {
            progressBar.setVisibility(0);
            imageView.setVisibility(4);
            ((GlideImageRequest) Glide.f(this.context).q(this.mSliderItems.get(i).imageUrl).J(new PositionedImageLoadListener(this, i, progressBar, imageView)).m(num != null ? num.intValue() : -1)).G(imageView);
        } else if (i2 == 3) {
            progressBar.setVisibility(0);
            imageView.setVisibility(4);
            ((GlideImageRequest) Glide.f(this.context).p(this.mSliderItems.get(i).imageResource).J(new ResourceImageLoadListener(this, progressBar, imageView, i)).m(num != null ? num.intValue() : -1)).G(imageView);
        }
        imageView.setOnClickListener(new ImageSliderClickListener(this, i));
        // Index 0 places the page first among the pager's children. isViewFromObject can match it
        // later because instantiateItem returns this same view.
        viewPager.addView(inflate, 0);
        ViewScrollWatcher viewScrollWatcher = new ViewScrollWatcher(inflate);
        viewScrollWatcher.listener = new SliderCallback(this, i, 1);
        viewScrollWatcher.attach();
        // This runs on every instantiation; each call just replaces the previous listener with
        // this same adapter.
        viewPager.setOnTouchListener(this);
        return inflate;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view.equals(obj);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ImageSlider imageSlider = (ImageSlider) this.listener;
        imageSlider.getClass();
        int action = motionEvent.getAction();
        // Only ACTION_DOWN (0), ACTION_UP (1) and ACTION_MOVE (2) are handled. Each of them
        // cancels the timer, and only UP starts it again, so any other ending leaves it stopped.
        // Returning false lets the ViewPager still process the swipe.
        if (!(action == 0 || action == 1 || action == 2)) {
            return false;
        }
        Timer timer = imageSlider.timer;
        if (timer != null) {
            timer.cancel();
        }
        if (action != 1) {
            return false;
        }
        imageSlider.startTimer();
        return false;
    }
}
