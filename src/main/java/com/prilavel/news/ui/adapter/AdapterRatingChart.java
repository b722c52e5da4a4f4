/*
 * Shows each ItemMeasure as one row with a title, a subtitle built from its weight and count, and
 * a colored progress bar that animates from 0 up to the weight. onCreateViewHolder inflates and
 * themes a row. onBindViewHolder then colors the bar, fills both texts, sets the progress and
 * starts the animation. The position indexes both dataList and the color array, so the color array
 * must be at least as long as the list.
 */
package com.prilavel.news.ui.adapter;

import app.model6.ItemMeasure;
import app.text.StringUtils;
import app.theme.apply.ThemeResourceManager;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;

import java.util.List;

public class AdapterRatingChart extends RecyclerView.Adapter<RatingViewHolder> {

    private final List<ItemMeasure> dataList;
    private StructThem dataThemeStruct;
    private final Context mContext;
    private final int[] ratingColors;

    public AdapterRatingChart(Context context, List<ItemMeasure> dataList) {
        this.mContext = context;
        this.dataList = dataList;
        // The colors are read once; row i uses ratingColors[i], so a list longer than this array
        // throws ArrayIndexOutOfBoundsException while binding.
        this.ratingColors = mContext.getResources().getIntArray(R.array.rating_colors);
    }

    private void setColorOfProgressBar(RatingViewHolder holder, int position) {
        // mutate gives this bar its own drawable state, so recoloring one row does not recolor
        // other bars that share the same drawable.
        LayerDrawable progressDrawable = (LayerDrawable) (holder.progressBar.getProgressDrawable().mutate());

        // The casts require the bar's progress drawable to be a layer list whose progress layer is
        // a ScaleDrawable wrapping a shape; any other structure throws ClassCastException.
        ScaleDrawable scaleDrawable = (ScaleDrawable) progressDrawable.findDrawableByLayerId(R.id.progress);
        GradientDrawable progressBg = (GradientDrawable) scaleDrawable.getDrawable();

        progressBg.setColor(ratingColors[position]);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RatingViewHolder holder, int position) {
        setColorOfProgressBar(holder, position);
        holder.titleView.setText(dataList.get(position).label);

        String subtitleText = String.format(mContext.getString(R.string.rating_item_subtitle_text),
                dataList.get(position).weight, StringUtils.appendParts(new StringBuilder(), "", dataList.get(position).count));
        holder.subtitleView.setText(subtitleText);

        // The cast drops any fraction, so a weight of 72.9 gives a progress of 72.
        int progressInitialValue = (int) (dataList.get(position).weight);
        setProgressBarValue(holder.progressBar, progressInitialValue);

        // The animation restarts the bar at 0 and drives it back to the same truncated weight.
        startAnimation(holder.progressBar, position);
    }

    @NonNull
    @Override
    public RatingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ThemeResourceManager themeUtils = ThemeResourceManager.getInstance();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_news_rating_chart, parent, false);
        // The struct returned here is kept and passed back on the next inflation, so later rows
        // reuse it.
        dataThemeStruct = themeUtils.applyThemeToView(view, R.layout.item_news_rating_chart, dataThemeStruct);
        return new RatingViewHolder(view);
    }

    private void setProgressBarValue(ProgressBar progressBar, int value) {
        progressBar.setProgress(value);
    }

    private void startAnimation(ProgressBar progressBar, int position) {
        // ObjectAnimator finds setProgress through the "progress" property name; each step slows
        // toward the end over 1000 ms.
        ObjectAnimator animator = ObjectAnimator.ofInt(progressBar, "progress",
                0, (int) (dataList.get(position).weight));
        animator.setDuration(1000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

}
