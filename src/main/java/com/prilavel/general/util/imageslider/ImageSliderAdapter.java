/*
 * Supplies ViewPager pages for a list of slider items, one inflated slide layout per item, and
 * builds a Glide request for each image based on the item's type. Each page shows its progress bar
 * and hides its image, then passes both views to a SliderImageLoadListener. Clicks on an image and
 * touches on the pager go to the SliderEventListener given at construction; ImageSlider passes
 * itself as that listener.
 */
package com.prilavel.general.util.imageslider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

import app.click.SliderEventListener;
import slider.SliderImageLoadListener;
import app.click.SliderItem;

public class ImageSliderAdapter extends PagerAdapter implements View.OnTouchListener
{
	private List<SliderItem> dataList;
	/**
	 * Taken from the container in instantiateItem, so it stays null until the first page is
	 * created.
	 */
	private Context mContext;
	private SliderEventListener mListener;
	private Integer imagePlaceHolder;

	public ImageSliderAdapter(List<SliderItem> sliderList, SliderEventListener listener, Integer placeHolder)
	{
		dataList = sliderList;
		mListener = listener;
		imagePlaceHolder = placeHolder;
	}

	public static List<SliderItem> getDataList(ImageSliderAdapter adapter)
	{
		return adapter.dataList;
	}

	public static SliderEventListener getListener(ImageSliderAdapter adapter)
	{
		return adapter.mListener;
	}

	private void manageEvents(ImageView ivImage, final int position)
	{
		// Each click reports the position captured when the page was created.
		ivImage.setOnClickListener(v -> mListener.onSliderClicked(position));
	}

	private void manageGifOnline(ImageView ivImage, ProgressBar progressBar, int position)
	{
		progressBar.setVisibility(View.VISIBLE);
		ivImage.setVisibility(View.INVISIBLE);
		// When no placeholder was given, the request gets -1 instead.
		Glide.f(mContext)
				.o(dataList.get(position).imageUrl)
				.D(new SliderImageLoadListener(this, position, progressBar, ivImage))
				.k(imagePlaceHolder != null ? imagePlaceHolder : -1)
				.into(ivImage);
	}

	private void managePhotoOffline(ImageView ivImage, ProgressBar progressBar, final int position)
	{
		progressBar.setVisibility(View.VISIBLE);
		ivImage.setVisibility(View.INVISIBLE);
		// The load listener here gets an extra argument of 2, online photos pass 0, and GIFs use a
		// different constructor that takes the position first.
		Glide.f(mContext)
				.n(dataList.get(position).offlineImage)
				.D(new SliderImageLoadListener(this, progressBar, ivImage, position, 2))
				.k(imagePlaceHolder != null ? imagePlaceHolder : -1)
				.into(ivImage);
	}

	private void managePhotoOnline(ImageView ivImage, ProgressBar progressBar, final int position)
	{
		progressBar.setVisibility(View.VISIBLE);
		ivImage.setVisibility(View.INVISIBLE);
		Glide.f(mContext)
				.o(dataList.get(position).imageUrl)
				.D(new SliderImageLoadListener(this, progressBar, ivImage, position, 0))
				.k(imagePlaceHolder != null ? imagePlaceHolder : -1)
				.into(ivImage);
	}

	private void manageSetImage(ImageView ivImage, ProgressBar progressBar, int position)
	{
		// An item whose type matches none of these cases gets no image request, and its progress
		// bar stays visible.
		switch (dataList.get(position).type)
		{
			case GIF_ONLINE:
				manageGifOnline(ivImage, progressBar, position);
				break;
			case JPG_OFFLINE:
				managePhotoOffline(ivImage, progressBar, position);
				break;
			case JPG_ONLINE:
				managePhotoOnline(ivImage, progressBar, position);
				break;
		}
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		// Removes the same view that instantiateItem returned as the page key.
		container.removeView((View) object);
	}

	@Override
	public int getCount()
	{
		return dataList.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		mContext = container.getContext();
		View view = LayoutInflater.from(mContext).inflate(pasaj.persianreminder.R.layout.slide_image_view, container, false);
		final ImageView ivImage = view.findViewById(pasaj.persianreminder.R.id.ivImage);
		ProgressBar progressBar = view.findViewById(pasaj.persianreminder.R.id.progressBarImage);
		manageSetImage(ivImage, progressBar, position);
		manageEvents(ivImage, position);
		// The page is added at index 0 of the container. The view itself is returned as the key
		// that isViewFromObject compares.
		container.addView(view, 0);
		// The touch listener goes on the whole pager each time a page is created. It is always
		// this same adapter, so touches anywhere on the pager reach onSliderTouched.
		container.setOnTouchListener(this);
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		return view.equals(object);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		mListener.onSliderTouched(event);
		// Returning false leaves the event unconsumed, so the ViewPager still handles the swipe
		// after the touch is reported.
		return false;
	}
}
