/*
 * Builds an auto-advancing image carousel inside a FrameLayout. setData creates a ViewPager and a
 * bottom-centered PageIndicator, wires an ImageSliderAdapter and a PageChangeListener to this
 * view, and starts a Timer. The timer runs an ImageSliderTimerTask that is given a Handler and a
 * DispatchRunnable, and autoChangeEnabled gates every timer start. The lifecycle callbacks restart
 * the timer on resume when there is data, and set stopped on stop. setImagePlaceHolder and
 * indicatorVisible must be set before setData, because setData reads them while it builds the
 * adapter and the indicator.
 */
package com.prilavel.base.ui.imageslider;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.prilavel.badesaba.R;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Timer;

import unnamed.ChangePositionListener;
import unnamed.DispatchRunnable;
import unnamed.FixedDurationScroller;
import unnamed.ImageSliderAdapter;
import unnamed.ImageSliderTimerTask;
import unnamed.PageChangeListener;
import unnamed.PageIndicator;
import unnamed.SelectionListener;
import unnamed.SliderCallbacks;
import unnamed.SliderItem;

public class ImageSlider extends FrameLayout implements SliderCallbacks, DefaultLifecycleObserver {
    public ViewPager viewPager;
    public List data;
    public PageIndicator indicator;
    /**
     * Static, so every ImageSlider instance shares one value, and each setData call resets it to
     * 0.
     */
    public static int currentPosition;
    public SelectionListener scrollListener;
    public boolean started = false;
    public Timer timer;
    public Integer imagePlaceHolder;
    public boolean autoChangeEnabled = true;
    public ChangePositionListener changePositionListener;
    public boolean indicatorVisible = true;
    /**
     * startTimer clears this flag and onStop sets it. Stopping only sets the flag and leaves the
     * timer as it is.
     */
    public boolean stopped = false;

    public ImageSlider(Context context) {
        super(context);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Enabling restarts the timer from scratch, so the first tick comes after 5 s. Disabling
     * cancels any running timer and keeps the flag false, so a later onResume will not restart it.
     */
    public void setAutoChangeImage(boolean enable) {
        autoChangeEnabled = enable;
        if (enable) {
            startTimer();
        } else {
            if (timer != null)
                timer.cancel();

        }

    }

    public void setChangePositionListener(ChangePositionListener changePositionListener) {
        this.changePositionListener = changePositionListener;
    }

    /**
     * The adapter takes imagePlaceHolder here, so setImagePlaceHolder must come first. Each call
     * adds a new pager and a new indicator to this layout.
     */
    public void setData(List<SliderItem> data) {
        this.data = data;
        viewPager = new ViewPager(getContext());
        viewPager.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(viewPager);
        LinearInterpolator i = new LinearInterpolator();
        // If the field named "E" is missing or cannot be accessed, the stack trace is printed and
        // the pager keeps its own scroller.
        try {
            // Replace the pager's scroller through reflection to get a fixed scroll duration
            FixedDurationScroller scroller = new FixedDurationScroller(getContext(), i, 300);
            Field jj = ViewPager.class.getDeclaredField("E");
            jj.setAccessible(true);
            jj.set(viewPager, scroller);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER;
        // The dimension is converted to pixels and truncated to an int, then used as the
        // indicator's bottom margin.
        int bottomPadding = (int) getContext().getResources().getDimension(R.dimen.public_margin_4);
        params.setMargins(0, 0, 0, bottomPadding);
        PageIndicator indicator = new PageIndicator(getContext());
        indicator.setLayoutParams(params);
        this.indicator = indicator;
        addView(indicator);
        currentPosition = 0;
        viewPager.setAdapter(new ImageSliderAdapter(data, this, imagePlaceHolder));
        viewPager.setOnPageChangeListener(new PageChangeListener(this));
        // The adapter is set before this call, so the indicator binds to a pager that already has
        // pages.
        indicator.setViewPager(viewPager);
        startTimer();
        // indicatorVisible is read only here, so changing it after setData has no effect.
        if (this.indicator != null) {
            if (indicatorVisible) {
                this.indicator.setVisibility(View.VISIBLE);
            } else {
                this.indicator.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Each call cancels the previous Timer and schedules a new task: first after 5000 ms, then
     * every 3000 ms, so slides change at 5 s, 8 s, 11 s and so on. The Handler binds to the
     * calling thread's Looper, so this must run on a thread that has one, such as the main thread.
     */
    public final void startTimer() {
        stopped = false;
        if (autoChangeEnabled) {
            final Handler handler = new Handler();
            final DispatchRunnable update = new DispatchRunnable(this, 0);
            if (timer != null)
                timer.cancel();
            timer = new Timer();
            ImageSliderTimerTask imageSliderTimerTask = new ImageSliderTimerTask(this, handler, update);
            timer.schedule(imageSliderTimerTask, 5000, 3000);

        }

    }

    public void setImagePlaceHolder(Integer imagePlaceHolder) {
        this.imagePlaceHolder = imagePlaceHolder;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {

    }

    @Override
    public final void onStart(LifecycleOwner owner) {

    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // The timer is restarted only when there are slides. This observer must be added to a
        // Lifecycle for these callbacks to run.
        if (data != null && !data.isEmpty())
            startTimer();
    }

    @Override
    public final void onPause(LifecycleOwner owner) {

    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        stopped = true;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {

    }
}
