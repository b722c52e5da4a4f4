/*
 * Fills an MPAndroidChart PieChart and its text labels from the three counts held in
 * PieChartLabels. bind turns each count into a whole-number percentage slice, colours the slices
 * with three fixed colours in order and writes the count labels. It also puts the largest share's
 * percentage and caption in the hole, wires the info icon to a dialog and highlights the biggest
 * slice. Touch, legend, description and slice labels are all turned off.
 */
package app.pie.chart;

import android.content.Context;
import android.graphics.Typeface;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ColorTemplate;

import android.text.Html;
import android.text.Spanned;

import com.prilavel.badesaba.R;

import dialog.DialogBuilder;
import dialog.InfoDialog;

import java.util.ArrayList;

public final class PieChartBinder {

    public final PieChart chart;
    public final PieChartLabels labels;
    public Context context;
    public final ArrayList<PieEntry> entries = new ArrayList<>();
    /**
     * Sum of the three counts, set by bind and used as the divisor for every percentage.
     */
    public float total;

    public PieChartBinder(PieChart chart, PieChartLabels labels) {
        this.chart = chart;
        this.labels = labels;
    }

    /**
     * The Context is stored because the info-icon click listener reads it later.
     */
    public final void bind(Context context) {
        this.context = context;
        // total
        total = labels.firstCount +
                labels.secondCount +
                labels.thirdCount;

        // config pie entries
        for (int value : labels.values) {
            // The percentage is truncated, so counts of 1, 1, 1 give 33 each. If all counts are 0,
            // 0/0 is NaN, which casts to 0.
            entries.add(new PieEntry((int) (value * 100.0F / total)));
        }

        // config colors
        ArrayList<Integer> colors = new ArrayList<>();
        // Colours apply by entry order: first, second, then third count.
        colors.add(ColorTemplate.rgb("#6FD687"));
        colors.add(ColorTemplate.rgb("#FFEF78"));
        colors.add(ColorTemplate.rgb("#FF686D"));

        // config data-set
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSelectionShift(4f);
        dataSet.setColors(colors);
        dataSet.setValueTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/iransans_fa_light.ttf"));

        // config pie data
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setDrawValues(false);
        data.setHighlightEnabled(true);
        chart.setData(data);

        // config views
        labels.firstLabel.setText(context.getString(2131951947, labels.firstCount));
        labels.secondLabel.setText(context.getString(2131951933, labels.secondCount));
        labels.headerLabel.setText(context.getString(2131951936));
        labels.thirdLabel.setText(context.getString(2131951935, labels.thirdCount));

        // config pie layout
        chart.setDrawHoleEnabled(true);
        chart.setHoleRadius(75f);
        chart.getDescription().setEnabled(false);
        String centerText;
        // First wins only if it is strictly largest; second wins ties with first but must beat
        // third; everything else, such as 3, 3, 3, falls to third. Example: 5, 5, 2 shows 41%
        // (5*100/12 truncated) with the second caption.
        if (labels.firstCount > labels.secondCount && labels.firstCount > labels.thirdCount) {
            centerText = (int) (labels.firstCount * 100.0F / total) + "%\n" + this.context.getString(2131951948);
        } else if (labels.secondCount >= labels.firstCount && labels.secondCount > labels.thirdCount) {
            centerText = (int) (labels.secondCount * 100.0F / total) + "%\n" + this.context.getString(2131951934);
        } else {
            centerText = (int) (labels.thirdCount * 100.0F / total) + "%\n" + this.context.getString(2131951937);
        }

        chart.setCenterText(centerText);
        chart.setCenterTextSize(this.context.getResources().getDimension(2131165677));
        chart.setCenterTextColor(this.context.getResources().getColor(2131099843));
        chart.setDrawCenterText(true);
        Typeface font = Typeface.createFromAsset(this.context.getAssets(), "fonts/iransans_fa_light.ttf");
        chart.setCenterTextTypeface(font);
        chart.setDrawEntryLabels(false);
        chart.setExtraOffsets(0, 10, 5, 5);
        chart.setTouchEnabled(false);
        chart.getLegend().setEnabled(false);

        labels.infoIcon.setOnClickListener(view -> {
            Spanned result = Html.fromHtml(this.context.getResources().getString(R.string.infinite_pie_chart_info));
            DialogBuilder builder = new DialogBuilder();
            new InfoDialog(this.context, builder);
            builder.spannedMessage = result;
            builder.cancelable = true;
            builder.positiveText = this.context.getResources().getString(R.string.ok_fa);
            builder.title = this.context.getResources().getString(R.string.infinite_pie_chart_title);
            builder.cancelable = false;
            builder.show();
        });

        // indexOf returns the first slot holding the maximum, so ties highlight the earliest
        // slice; for example 2, 7, 7 highlights index 1, which is used as both the slice x and the
        // data index.
        Highlight highlight = new Highlight(labels.values.indexOf(Math.max(labels.firstCount, Math.max(labels.secondCount, labels.thirdCount))), 0, 0);
        highlight.setDataIndex(labels.values.indexOf(Math.max(labels.firstCount, Math.max(labels.secondCount, labels.thirdCount))));
        chart.highlightValue(highlight);
        chart.invalidate();
    }
}
