/*
 * An auto-scrolling image carousel. setData builds a ViewPager over an ImagePagerAdapter, lays a
 * CircleIndicator over its bottom edge and starts a timer. Every 2.5 seconds the timer thread
 * posts to a Handler, so the page change runs on the thread that created the Handler; that change
 * advances currentPage and wraps at the end. Touches reported by the adapter pause the timer, and
 * attaching to or detaching from the window restarts or stops it. The adapter's page-change
 * callback is forwarded to the public listener.
 */
package com.prilavel.util.imageslider;

import android.content.Context;
import android.os.Handler;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.prilavel.badesaba.R;
import com.prilavel.util.SlidePageTransformer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator;

public class ImageSlider extends FrameLayout implements ImagePagerAdapter.PagerEventListener {
    private List<SliderItem> items;
    private ViewPager pager;
    private Timer autoScrollTimer;
    /**
     * The position of this ImageSlider.
     */
    int currentPage;
    /**
     * This field is public and may be null; onPageChanged checks it before forwarding.
     */
    public PageSelectedListener listener;

    public interface PageSelectedListener {
        void onPageSelected(int position);
    }

    public ImageSlider(Context context, AttributeSet atr) {
        super(context, atr);
    }

    /**
     * This creates pager and autoScrollTimer; onTouch uses the timer without a null check, so this
     * must run before any touch arrives.
     */
    public void setData(List<SliderItem> items) {
        this.items = items;
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                ,ViewGroup.LayoutParams.WRAP_CONTENT);
        pager = new ViewPager(getContext());
        pager.setLayoutParams(layoutParams);
        pager.setPageTransformer$382b7817(new SlidePageTransformer());
        addView(pager);

        Interpolator interpolator = new LinearInterpolator();
        setCustomScrollerToViewPager(interpolator);

        final LayoutParams indicatorParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        indicatorParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        indicatorParams.setMargins(0,0,0, (int)getContext().getResources().getDimension(R.dimen.public_margin_16));

        CircleIndicator mIndicator = new CircleIndicator(getContext());
        mIndicator.setLayoutParams(indicatorParams);
        addView(mIndicator);

        pager.setAdapter(new ImagePagerAdapter(items,this));
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void a(int i) {
                // This stores the next index rather than the current one, so after landing on page
                // 2 the next tick shows page 3.
                currentPage = i + 1;
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void b(int i) {

            }
        });

        mIndicator.setViewPager(pager);

        startAutoScroll();
    }

    private void startAutoScroll() {
        final Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // This wraps before running past the item count: with 3 items, currentPage 3
                // resets to 0, page 0 is shown and currentPage becomes 1.
                if (currentPage == items.size()) {
                    currentPage = 0;
                }
                pager.setCurrentItem$2563266(currentPage++);
            }
        };
        autoScrollTimer = new Timer();
        // The first tick comes after 2500 ms, then one every 2500 ms; a cancelled Timer cannot
        // schedule again, so each restart builds a new one.
        autoScrollTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(runnable);
            }
        }, 2500, 2500);
    }

    private void setCustomScrollerToViewPager(Interpolator interpolator) {
        try {
            ViewPagerScroller mScroller = new ViewPagerScroller(getContext(),interpolator);
            // "d" is the scroller field of the ViewPager class in this build
            Field mScrollerField = ViewPager.class.getDeclaredField("d");
            mScrollerField.setAccessible(true);
            // Failures are only printed, which leaves the pager's default scroller in place.
            mScrollerField.set(pager, mScroller);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTouch(MotionEvent e) {
        // Down or move cancels the timer; up cancels it and starts a fresh one, so auto-scroll
        // resumes 2.5 seconds after release; other actions such as cancel leave it stopped.
        switch (e.getAction()){
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                autoScrollTimer.cancel();
                break;
            case MotionEvent.ACTION_UP:
                autoScrollTimer.cancel();
                startAutoScroll();
                break;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // pager is null until setData runs, and the timer exists only from then, so this check
        // guards both.
        if (pager != null) {
            autoScrollTimer.cancel();
            startAutoScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (autoScrollTimer != null) {
            autoScrollTimer.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onPageChanged(int pagePosition) {
        if (listener != null) {
            listener.onPageSelected(pagePosition);
        }
    }
}
