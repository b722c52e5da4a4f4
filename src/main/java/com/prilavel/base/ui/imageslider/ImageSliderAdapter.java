/*
 * Pager adapter that shows one image per SliderItem and forwards clicks, touches and visibility to
 * a SliderEventListener. instantiateItem inflates a page, chooses a Glide load by the item's type,
 * wires the click and adds the page to the container. A VisibilityDetector on each page reports
 * its position through logView once it is visible. Each Glide load shows the progress bar, hides
 * the image and hands both views to SliderImageLoadCallback.
 */
package com.prilavel.base.ui.imageslider;

import app.click.SliderEventListener;
import app.click.SliderImageLoadCallback;
import app.click.SliderItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.prilavel.badesaba.R;
import com.prilavel.log.utils.visibilitydetector.VisibilityDetector;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.Unit;

public class ImageSliderAdapter extends PagerAdapter implements View.OnTouchListener {

    public final List<SliderItem> dataList;
    public final SliderEventListener mListener;
    /**
     * May be null; each load then passes -1 as the placeholder resource.
     */
    private final Integer imagePlaceHolder;
    /**
     * Set in instantiateItem and read by the load methods for Glide, so they must run after it is
     * assigned.
     */
    private Context mContext;

    public ImageSliderAdapter(List<SliderItem> list, SliderEventListener listener, Integer placeHolder) {
        this.dataList = list;
        this.mListener = listener;
        this.imagePlaceHolder = placeHolder;
    }

    /**
     * The visible view is ignored; only the position is reported.
     */
    private Unit logViewAt(int position, View it) {
        return logView(position);
    }

    private @NotNull
    Unit logView(int position) {
        mListener.onSlideVisible(position);
        return Unit.INSTANCE;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, @NotNull Object object) {
        // instantiateItem returns the page layout itself as its key, so plain equality matches a
        // page to its key.
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        // Must be assigned before manageSetImage, which builds the Glide request from it.
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.item_image_slider, container, false);

        ImageView imageView = layout.findViewById(R.id.imageView);
        ProgressBar progressBar = layout.findViewById(R.id.progressBar);

        manageSetImage(imageView, progressBar, position);
        manageEvents(imageView, position);

        // Index 0 puts each new page first among the container's children; the pager places pages
        // by position, not by child order.
        container.addView(layout, 0);
        VisibilityDetector visibilityDetector = new VisibilityDetector(layout);
        // The lambda captures this page's position, so the callback reports the page it was built
        // for.
        visibilityDetector.onVisible = (kotlin.jvm.functions.Function1<View, Unit>) it -> logViewAt(position, it);
        visibilityDetector.start();

        // Runs for every page, so the container's touch listener is set to this adapter again each
        // time.
        container.setOnTouchListener(this);

        return layout;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        mListener.onSliderTouched(motionEvent);
        // Returning false lets the touch carry on to the pager so swiping still works.
        return false;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, @NotNull Object view) {
        // The key is the layout returned by instantiateItem, so it can be removed directly.
        collection.removeView((View) view);
    }

    private void manageEvents(ImageView imageView, int position) {
        imageView.setOnClickListener(view -> mListener.onSliderClicked(position));
    }

    /**
     * Uses the SliderImageLoadCallback constructor that takes the position second, unlike the
     * photo loads.
     */
    private void manageGifOnline(ImageView imageView, ProgressBar progressBar, int position) {
        progressBar.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.INVISIBLE);
        Glide.with(mContext)
                .load(dataList.get(position).url)
                .listener(new SliderImageLoadCallback(this, position, progressBar, imageView))
                .placeholder(imagePlaceHolder != null ? imagePlaceHolder : -1)
                .into(imageView);

    }

    private void managePhotoOnline(ImageView imageView, ProgressBar progressBar, int position) {
        progressBar.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.INVISIBLE);
        Glide.with(mContext)
                .load(dataList.get(position).url)
                .listener(new SliderImageLoadCallback(this, progressBar, imageView, position, 0))
                .placeholder(imagePlaceHolder != null ? imagePlaceHolder : -1)
                .into(imageView);
    }

    private void managePhotoOffline(ImageView imageView, ProgressBar progressBar, int position) {
        progressBar.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.INVISIBLE);
        // Loads the item's position field rather than its url.
        Glide.with(mContext)
                .load(dataList.get(position).position)
                .listener(new SliderImageLoadCallback(this, progressBar, imageView, position, 2))
                .placeholder(imagePlaceHolder != null ? imagePlaceHolder : -1)
                .into(imageView);
    }


    private void manageSetImage(ImageView imageView, ProgressBar progressBar, int position) {

        // A type outside these three cases starts no load, so the page keeps its inflated progress
        // bar and image visibility.
        switch (dataList.get(position).type) {
            case JPG_ONLINE:
                managePhotoOnline(imageView, progressBar, position);
                break;

            case GIF_ONLINE:
                manageGifOnline(imageView, progressBar, position);
                break;

            case JPG_OFFLINE:
                managePhotoOffline(imageView, progressBar, position);
                break;
        }
    }
}
