/*
 * Shows RatingItem entries as rows, each with a title, a text built from the ratingPercentTitle
 * format with the percent and count, and a bar that is colored per row and animated from 0 up to
 * the percent. Bar colors come from the ratingColors array indexed by row position, so that array
 * needs at least as many entries as the list.
 */
package com.prilavel.news.adapter;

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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fonts.FontProvider;

import com.prilavel.badesaba.R;
import com.prilavel.applytheme.model.StructThem;

import java.util.List;

import newsmodel.RatingItem;

import theme.ThemeApplier;

public class AdapterRatingChart extends RecyclerView.Adapter<AdapterRatingChart.RatingViewHolder> {

    private StructThem dataThemeStruct;
    private Context mContext;
    private List<RatingItem> dataList;

    private int[] ratingColors;

    public AdapterRatingChart(Context mContext, List<RatingItem> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
        ratingColors = mContext.getResources().getIntArray(R.array.ratingColors);
    }

    @Override
    public AdapterRatingChart.RatingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ThemeApplier mUtilTheme = ThemeApplier.getInstance();

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rating_rv, parent, false);
        // The StructThem returned by applyTheme is kept and passed back into every later creation.
        dataThemeStruct = mUtilTheme.applyTheme(view, R.layout.item_rating_rv, dataThemeStruct);

        return new RatingViewHolder(view);
    }

    /**
     * mutate() gives this bar its own drawable state, so recoloring one row leaves other bars that
     * share the resource unchanged. The casts require a layer-list progress drawable whose
     * R.id.progress layer is a scale drawable wrapping a shape.
     */
    private void setColorOfProgressBar(AdapterRatingChart.RatingViewHolder myViewHolder, int position) {

        //Particularly for this we use LayerDrawable
        LayerDrawable layerDrawable = (LayerDrawable) myViewHolder.progressBar.getProgressDrawable().mutate();

        //get progress object using its id
        ScaleDrawable progressDrawable = (ScaleDrawable) layerDrawable.findDrawableByLayerId(R.id.progress);

        //Again for setting color we use GradientDrawable
        GradientDrawable shape = (GradientDrawable) progressDrawable.getDrawable();

        //Set Color using this object
        shape.setColor(ratingColors[position]);

    }

    @Override
    public void onBindViewHolder(AdapterRatingChart.RatingViewHolder holder, int position) {

        setColorOfProgressBar(holder, position);

        holder.titleView.setText(dataList.get(position).title);

        String countStr = String.format(mContext.getString(R.string.ratingPercentTitle), dataList.get(position).percent, dataList.get(position).count + "");
        holder.countView.setText(countStr);

        // The percent is truncated to int, so 62.7 becomes 62; the animator below then restarts
        // the bar from 0 and runs it to that value.
        holder.progressBar.setProgress((int) dataList.get(position).percent);

        ObjectAnimator animation = ObjectAnimator.ofInt(holder.progressBar, "progress", 0, (int) dataList.get(position).percent); // see this max value coming back here, we animate towards that value
        animation.setDuration(1000); //in milliseconds
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public final class RatingViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView countView;
        public ProgressBar progressBar;

        public RatingViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.title);
            countView = view.findViewById(R.id.count);
            progressBar = view.findViewById(R.id.progressBar);

            titleView.setTypeface(FontProvider.getRegularFont());
            countView.setTypeface(FontProvider.getRegularFont());

        }
    }
}
