/*
 * Lists rating chart rows, each with a title, a percentage-and-count line and a progress bar whose
 * fill colour comes from chartColors at the same position. Rows are inflated from
 * rating_chart_item_list and passed through ThemeResourceManager. The returned theme is kept in theme and
 * handed back on the next inflation. Binding sets the bar's progress and then animates it up from
 * zero.
 */
package unnamed;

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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;

import java.util.List;

public class ChartColorAdapter extends RecyclerView.Adapter {
    /**
     * Indexed by adapter position, so the array needs at least as many entries as items, or
     * binding throws ArrayIndexOutOfBoundsException.
     */
    public final int[] chartColors;
    public final Context context;
    public final List items;
    public StructThem theme;

    public ChartColorAdapter(Context context, List<RatingChartItem> list) {
        this.context = context;
        this.items = list;
        this.chartColors = context.getResources().getIntArray(R.array.chartColors);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ChartViewHolder chartViewHolder = (ChartViewHolder) viewHolder;
        ((GradientDrawable) ((ScaleDrawable) ((LayerDrawable) chartViewHolder.progressBar.getProgressDrawable().mutate()).findDrawableByLayerId(R.id.progress)).getDrawable()).setColor(this.chartColors[i]);
        chartViewHolder.titleView.setText(((RatingChartItem) this.items.get(i)).title);
        // Formats rateTitleDarsad with the percent as a Float and the count converted to a string,
        // so the resource must take a float argument followed by a string.
        chartViewHolder.countView.setText(String.format(this.context.getString(R.string.rateTitleDarsad), Float.valueOf(((RatingChartItem) this.items.get(i)).percent), CommonUtils.appendIntAndString(new StringBuilder(), ((RatingChartItem) this.items.get(i)).count, "")));
        chartViewHolder.progressBar.setProgress((int) ((RatingChartItem) this.items.get(i)).percent);
        // The percent is truncated to int, so 42.9 draws as 42. The animator then runs progress
        // from 0 to that value over 1000 ms, slowing toward the end.
        ObjectAnimator ofInt = ObjectAnimator.ofInt(chartViewHolder.progressBar, "progress", 0, (int) ((RatingChartItem) this.items.get(i)).percent);
        ofInt.setDuration(1000L);
        ofInt.setInterpolator(new DecelerateInterpolator());
        ofInt.start();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ThemeResourceManager themeManager = ThemeResourceManager.getInstance();
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.rating_chart_item_list, viewGroup, false);
        this.theme = themeManager.applyThemeToView(inflate, R.layout.rating_chart_item_list, this.theme);
        return new ChartViewHolder(inflate);
    }

    public static class ChartViewHolder extends RecyclerView.ViewHolder {
        public final ProgressBar progressBar;
        public final TextView countView;
        public final TextView titleView;

        public ChartViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.rating_chart_item_list_title_tv);
            this.countView = (TextView) view.findViewById(R.id.rating_chart_item_list_count_tv);
            this.progressBar = (ProgressBar) view.findViewById(R.id.rating_chart_item_list_rate_pb);
            this.titleView.setTypeface(FontProvider.getTypeface());
            this.countView.setTypeface(FontProvider.getTypeface());
        }
    }
}
