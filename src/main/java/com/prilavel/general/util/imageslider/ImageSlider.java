/*
 * A FrameLayout that shows slider items in a ViewPager with a circle indicator at the bottom and
 * turns the pages on a timer. setData stores the list and builds everything: it adds the pager and
 * the indicator, installs a custom scroller, attaches an ImageSliderAdapter that reports clicks,
 * touches and views back to this class, and starts the timer. The automatic movement goes forward
 * to the end, then backward to the start, and repeats. Touching the slider pauses it and lifting
 * the finger restarts it. As a lifecycle observer it restarts the timer on resume and, on stop,
 * sets cancelTimer, which the static isTimerCancelled exposes.
 */
package com.prilavel.general.util.imageslider;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator;

import com.prilavel.badesaba.R;

import app.click.SliderClickListener;
import slider.OnSliderPositionChangeListener;
import app.click.SliderEventListener;
import app.click.SliderItem;
import com.prilavel.base.ui.imageslider.ImageSliderAdapter;
import app.click.SliderScroller;
import app.click.SliderAutoScrollTask;

public class ImageSlider extends FrameLayout implements SliderEventListener, DefaultLifecycleObserver
{
	/**
	 * Page counter of this ImageSlider. initPager resets it to 0.
	 */
	private int currentPage;

	public ViewPager mPager;
	private List<SliderItem> dataList;
	private TimerTask timerTask;
	private Timer swipeTimer;
	/**
	 * The direction of automatic movement: false moves forward and true moves backward.
	 */
	private boolean reverse = false;
	private CircleIndicator indicator;
	private SliderClickListener mListener;
	/**
	 * When false, startTimerTask schedules nothing, though it still clears cancelTimer.
	 */
	private boolean canChangeAutomatically = true;
	/**
	 * Stored so that a value set before setData is applied when initPager creates the indicator.
	 */
	private boolean showIndicator = true;
	private Integer placeHolder;
	/**
	 * Set by onStop and cleared by every call to startTimerTask.
	 */
	private boolean cancelTimer = false;

	private OnSliderPositionChangeListener changePositionListener;

	public ImageSlider(Context context, AttributeSet attr)
	{
		super(context, attr);
	}

	public ImageSlider(Context context)
	{
		super(context);
	}

	public static boolean isTimerCancelled(ImageSlider slider)
	{
		return slider.cancelTimer;
	}

	private void initPager(CircleIndicator indicator)
	{
		currentPage = 0;
		// The placeholder is read only here, so setImagePlaceHolder has an effect only if it is
		// called before setData.
		mPager.setAdapter(new ImageSliderAdapter(dataList, this, placeHolder));

		mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
			{
			}


			@Override
			public void onPageSelected(int pos)
			{
				// Keeps the counter in step with swipes and with setCurrentItem calls, so
				// automatic movement goes on from the page actually shown.
				currentPage = pos;
				if (changePositionListener != null)
					changePositionListener.changePosition(currentPage);
			}


			@Override
			public void onPageScrollStateChanged(int state)
			{

			}
		});
		indicator.setViewPager(mPager);

		// The timer starts only after the adapter and the indicator are attached, because its
		// first move changes the pager's item.
		startTimerTask();
		showIndicator(showIndicator);
	}

	private void initVariable()
	{
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		mPager = new ViewPager(getContext());
		mPager.setLayoutParams(lp);
		addView(mPager);

		//custom scrollSpeed
		setCustomScrollerToViewPager(new LinearInterpolator(), 300);

		//indicator
		LayoutParams indicatorLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		indicatorLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
		// The bottom margin is the slider_indicator_margin_bottom dimension in pixels, truncated
		// to an int.
		indicatorLayoutParams.setMargins(0, 0, 0, (int) getContext().getResources().getDimension(R.dimen.slider_indicator_margin_bottom));
		indicator = new CircleIndicator(getContext());
		indicator.setLayoutParams(indicatorLayoutParams);
		addView(indicator);
		// initPager needs both the pager and the indicator created above.
		initPager(indicator);
	}

	private void leftToRightMotion()
	{
		// The post-increment requests the counter's current page and then moves the counter ahead.
		// Once the counter reaches the item count, the direction flips to backward.
		mPager.setCurrentItem(currentPage++, true);
		if (currentPage >= dataList.size())
			reverse = true;
	}

	private void rightToLeftMotion()
	{
		// This mirrors the forward move: it requests the current page, steps the counter back, and
		// flips to forward once the counter reaches 0 or below.
		mPager.setCurrentItem(currentPage--, true);
		if (currentPage <= 0)
			reverse = false;
	}

	private void setCustomScrollerToViewPager(Interpolator interpolator, int customSpeed)
	{
		try
		{
			Class<?> viewpager = ViewPager.class;
			// Reflection reaches ViewPager's private mScroller. If the field is missing or cannot
			// be accessed, the error is printed and the pager keeps its default scroller.
			Field scroller = viewpager.getDeclaredField("mScroller");
			scroller.setAccessible(true);
			SliderScroller mScroller = new SliderScroller(getContext(), interpolator);
			// Set to customSpeed, which is 300 in initVariable.
			mScroller.duration = customSpeed;
			scroller.set(mPager, mScroller);
		}
		catch (NoSuchFieldException | IllegalAccessException e)
		{
			e.printStackTrace();
		}
	}

	private void startTimerTask()
	{
		cancelTimer = false;
		if (canChangeAutomatically)
		{
			// new Handler() binds to the calling thread's looper, while Timer tasks run on the
			// Timer's own thread. That is why Update is handed to SliderAutoScrollTask together
			// with this handler.
			final Handler handler = new Handler();
			final Runnable Update = () ->
			{
				if (reverse)
					rightToLeftMotion();
				else
					leftToRightMotion();
			};
			// The earlier Timer is cancelled first so that repeated starts do not leave two
			// timers. A cancelled Timer cannot be reused, so a new one follows.
			cancelSwipeTimer();
			swipeTimer = new Timer();
			timerTask = new SliderAutoScrollTask(this, handler, Update);
			// The first move comes 5000 ms after scheduling, and each later move 3000 ms after the
			// previous one.
			swipeTimer.schedule(timerTask, 5000, 3000);
		}
	}

	public void cancelSwipeTimer()
	{
		// Cancels the Timer but keeps the reference; startTimerTask always replaces it.
		if (swipeTimer != null)
			swipeTimer.cancel();
	}

	// returns true when the last item is shown
	public boolean nextItem()
	{
		// Uses the pager's default animated move. For example, with 4 items and currentPage 2, it
		// requests page 3, onPageSelected sets currentPage to 3, and the method returns true.
		if (currentPage < dataList.size() - 1)
			mPager.setCurrentItem(currentPage + 1);
		return currentPage != dataList.size() - 1 ? false : true;
	}

	@Override
	public void onSlideVisible(int position)
	{
		if (mListener != null)
			mListener.onSliderViewed(position);
	}

	@Override
	public void onSliderClicked(int position)
	{
		if (mListener != null)
			mListener.onSliderClicked(position);
	}

	@Override
	public void onSliderTouched(MotionEvent event)
	{
		// DOWN and MOVE pause the timer. UP also schedules a fresh one, so automatic movement
		// resumes 5000 ms after the finger lifts.
		switch (event.getAction())
		{
			case MotionEvent.ACTION_MOVE:
			case MotionEvent.ACTION_DOWN:
				cancelSwipeTimer();
				break;
			case MotionEvent.ACTION_UP:
				cancelSwipeTimer();
				startTimerTask();
				break;
		}
	}


	// returns true when the first item is shown
	public boolean previousItem()
	{
		// Mirrors nextItem. At currentPage 1 it requests page 0, the page-change listener sets the
		// counter to 0, and the method returns true.
		if (currentPage > 0)
			mPager.setCurrentItem(currentPage - 1);
		return currentPage != 0 ? false : true;
	}

	public void purgeSwipeTimer()
	{
		// Unlike cancelSwipeTimer, this also purges the Timer's queue and cancels the task itself.
		if (swipeTimer != null)
		{
			swipeTimer.cancel();
			swipeTimer.purge();
		}
		if (timerTask != null)
			timerTask.cancel();
	}

	public void setAutoChangeImage(boolean canChangeAutomatically)
	{
		this.canChangeAutomatically = canChangeAutomatically;
		// Starting the timer replaces any timer that is already running.
		if (canChangeAutomatically)
			startTimerTask();
		else
			cancelSwipeTimer();
	}

	public void setChangePositionListener(OnSliderPositionChangeListener changePositionListener)
	{
		// The page-change listener reads this field on every selection, so it can be set before or
		// after setData.
		this.changePositionListener = changePositionListener;
	}

	public void setData(List<SliderItem> images)
	{
		dataList = images;
		// Everything that uses mPager needs this call to have run first.
		initVariable();
	}

	public void setImagePlaceHolder(Integer placeHolder)
	{
		this.placeHolder = placeHolder;
	}

	public ImageSlider setListener(SliderClickListener listiener)
	{
		mListener = listiener;
		return this;
	}

	public void showIndicator(boolean showIndicator)
	{
		this.showIndicator = showIndicator;
		// Before setData the indicator is null, so only the flag is stored here and initPager
		// applies it later.
		if (indicator != null)
		{
			if (showIndicator)
				indicator.setVisibility(VISIBLE);
			else
				indicator.setVisibility(GONE);
		}
	}

	public void stopSlider()
	{
		cancelSwipeTimer();
	}

	@Override
	public void onResume(@NonNull LifecycleOwner owner)
	{
		DefaultLifecycleObserver.super.onResume(owner);
		// The timer restarts only when there is data; resuming an empty slider schedules nothing.
		if (dataList != null && dataList.size() > 0)
			startTimerTask();
	}

	@Override
	public void onStop(@NonNull LifecycleOwner owner)
	{
		DefaultLifecycleObserver.super.onStop(owner);
		// This only sets the flag; the Timer is not cancelled here.
		cancelTimer = true;
	}

}
