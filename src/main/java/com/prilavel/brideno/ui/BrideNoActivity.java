/*
 * Keeps seven stored counters (sobh, zohr, asr, maghrib, esha, ayat, rooze), each addressed by an
 * index from 1 to 7, and shows them as one text row each and as a bar chart of all seven. onCreate
 * binds the views, sends every click to onClick, and fills the rows and the chart once from
 * the Namaz_Rooze table (RoozeTable). A change can be a plus/minus step through changeCount and adjustCount, or an absolute
 * value through setCount. Either way it is written to the store first and then all counts are read
 * back, so the rows and the chart show stored values rather than requested ones. Tapping a row
 * opens BrideNoDialog seeded with the count shown in that row.
 */
package com.prilavel.brideno.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.badesaba.R;

import java.util.ArrayList;

import analytics.ScreenTracker;
import app.data.TaggedValue;
import app.multi.EventChannel;
import app.prayer.fasting.RoozeTable;
import app.ui.widget.ToolbarBuilder;
import android.graphics.Color;
import unnamed.FontProvider;
import unnamed.BrideNoDialog;
import prayercount.BrideNoCount;
import unnamed.StringUtils;

/**
 * Acts as the single click listener for every button and row; the dialogs it opens
 * (unnamed.BrideNoDialog) write the counts back through it.
 */
public class BrideNoActivity extends Hilt_BrideNoActivity implements View.OnClickListener {
    /**
     * Four bar colours for a seven-bar chart; updateChart copies them into a new list in this
     * order on every call.
     */
    public static final int[] chartColors = new int[]{Color.parseColor("#2ecc71"), Color.parseColor("#f1c40f"), Color.parseColor("#e74c3c"), Color.parseColor("#3498db")};
    public BarChart barChart;
    public FloatingActionButton fabButton;
    public LinearLayout sobhTextLayout, zohrTextLayout, asrTextLayout, maghribTextLayout, eshaTextLayout, ayatTextLayout, roozeTextLayout;
    /**
     * These views also hold the current value: adjustCount and showGhazaDialog parse their text
     * with Integer.parseInt, so each must show a plain integer before any click is handled, which
     * the initial fill in onCreate provides.
     */
    public TextView sobhCountView, zohrCountView, asrCountView, maghribCountView, eshaCountView, ayatCountView, roozeCountView;
    public ImageView sobhAddButton, sobhMinusButton, zohrAddButton, zohrMinusButton, asrAddButton, asrMinusButton, maghribAddButton, maghribMinusButton, eshaAddButton, eshaMinusButton, ayatAddButton, ayatMinusButton, roozeAddButton, roozeMinusButton;
    public ToolbarBuilder builder;
    /**
     * The Namaz_Rooze table (RoozeTable.getInstance() makes sure it holds its one row); all writes go
     * through RoozeTable.updateColumn, and all reads through RoozeTable.readRow.
     */
    public RoozeTable countStore;
    /**
     * X-axis labels, one per bar position, with position 0 for sobh through 6 for rooze; empty
     * until onCreate loads R.array.namaz_ghaza_label, which it does before its first updateChart
     * call.
     */
    public String[] labelNames = new String[0];

    /**
     * Rebuilds the chart from values, where values[i] becomes the bar at x = i, so counter index
     * 1..7 lands at positions 0..6. Every chart setting is reapplied on each call, so callers only
     * need to pass the fresh seven counts after any change to redraw.
     */
    public final void updateChart(int[] values) {
        ArrayList<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            entries.add(new BarEntry(i, values[i]));
        }

        BarDataSet barDataSet = new BarDataSet(entries, "");

        ArrayList<Integer> colors = new ArrayList<>();

        for (int c : chartColors) colors.add(c);

        barDataSet.setColors(colors);
        // Value labels on the bars use the shared typeface at 12dp.
        barDataSet.setValueTypeface(FontProvider.getTypeface());
        barDataSet.setValueTextSize(12);

        // configure chart
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setScaleEnabled(false);

        Description description = new Description();
        description.setText("");
        description.setTypeface(FontProvider.getTypeface());
        barChart.setDescription(description);

        // run the vertical phase animation with zero duration so the bars appear at full height at once
        barChart.animateY(0);

        barChart.setDrawGridBackground(false);
        barChart.setExtraLeftOffset(5);
        barChart.setData(new BarData(barDataSet));
        // IndexAxisValueFormatter maps x positions to labelNames, so the label order must match the
        // order in which callers fill values.
        barChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labelNames));

        XAxis xAxis = barChart.getXAxis();
        xAxis.setTypeface(FontProvider.getTypeface());
        xAxis.setTextSize(12);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        ComponentBase leftAxis = barChart.getAxisLeft();
        leftAxis.setTypeface(FontProvider.getTypeface());
        leftAxis.setTextSize(14);
        // Values are labelled on the left axis only.
        barChart.getAxisRight().setEnabled(false);

        ComponentBase legend = barChart.getLegend();
        legend.setTypeface(FontProvider.getTypeface());
        legend.setTextSize(14);
    }


    /**
     * Steps one counter by count in the given direction, where 1 adds, -1 subtracts and any other value
     * saves nothing. It starts from the number shown in textView rather than the stored one, then
     * reloads all counts, writes the stored value for indexPrayer back into textView and redraws
     * the chart.
     */
    public final void adjustCount(int indexPrayer, TextView textView, int direction, int count) {
        // Increases are saved only while the result stays below 36500: with a step of 1, "36498"
        // becomes 36499, but "36499" would reach 36500 and is dropped.
        if (direction == 1 && Integer.parseInt(textView.getText().toString()) + count < 36500) {
            RoozeTable.updateColumn(indexPrayer, Integer.parseInt(textView.getText().toString()) + count);
        } else if (direction == -1 && Integer.parseInt(textView.getText().toString()) > 0) {
            // Decreases need the shown value to be above 0; with the step of 1 that changeCount
            // always uses, "1" becomes 0 and "0" is left unchanged.
            RoozeTable.updateColumn(indexPrayer, Integer.parseInt(textView.getText().toString()) - count);
        }

        // Reading back after the save means the text shows the stored value even when nothing was
        // saved, as at the limits above.
        BrideNoCount prayers = RoozeTable.readRow(RoozeTable.getDatabase());
        // Only the field for indexPrayer is written to textView; an index outside 1..7 updates no
        // text but still redraws the chart.
        switch (indexPrayer) {
            case 1:
                StringUtils.appendAndSetText(new StringBuilder(), prayers.sobh, "", textView);
                break;
            case 2:
                StringUtils.appendAndSetText(new StringBuilder(), prayers.zohr, "", textView);
                break;
            case 3:
                StringUtils.appendAndSetText(new StringBuilder(), prayers.asr, "", textView);
                break;
            case 4:
                StringUtils.appendAndSetText(new StringBuilder(), prayers.maghrib, "", textView);
                break;
            case 5:
                StringUtils.appendAndSetText(new StringBuilder(), prayers.esha, "", textView);
                break;
            case 6:
                StringUtils.appendAndSetText(new StringBuilder(), prayers.ayat, "", textView);
                break;
            case 7:
                StringUtils.appendAndSetText(new StringBuilder(), prayers.rooze, "", textView);
                break;
        }
        // Same order as labelNames and as the initial fill in onCreate.
        updateChart(new int[]{prayers.sobh, prayers.zohr, prayers.asr, prayers.maghrib, prayers.esha, prayers.ayat, prayers.rooze});
    }


    /**
     * Maps a counter index to its count view and forwards to adjustCount. Here count is the
     * direction (+1 or -1 from onClick), passed on as adjustCount's i, and the step size is fixed
     * at 1.
     */
    public final void changeCount(int indexPrayer, int count) {
        switch (indexPrayer) {
            case 1:
                adjustCount(1, sobhCountView, count, 1);
                break;
            case 2:
                adjustCount(2, zohrCountView, count, 1);
                break;
            case 3:
                adjustCount(3, asrCountView, count, 1);
                break;
            case 4:
                adjustCount(4, maghribCountView, count, 1);
                break;
            case 5:
                adjustCount(5, eshaCountView, count, 1);
                break;
            case 6:
                adjustCount(6, ayatCountView, count, 1);
                break;
            case 7:
                adjustCount(7, roozeCountView, count, 1);
                break;
        }
    }


    /**
     * Sets a counter to an absolute value. Values from 0 to 36499 are saved and anything else is
     * ignored. The text is refreshed from the store either way, so -5 or 40000 leaves the old
     * stored value on screen.
     */
    public final void setCount(int indexPrayer, int count, TextView textView) {
        if (count < 36500 && count >= 0) {
            RoozeTable.updateColumn(indexPrayer, count);
        }

        BrideNoCount prayers = RoozeTable.readRow(RoozeTable.getDatabase());
        switch (indexPrayer) {
            case 1:
                StringUtils.appendAndSetText(new StringBuilder(), prayers.sobh, "", textView);
                break;
            case 2:
                StringUtils.appendAndSetText(new StringBuilder(), prayers.zohr, "", textView);
                break;
            case 3:
                StringUtils.appendAndSetText(new StringBuilder(), prayers.asr, "", textView);
                break;
            case 4:
                StringUtils.appendAndSetText(new StringBuilder(), prayers.maghrib, "", textView);
                break;
            case 5:
                StringUtils.appendAndSetText(new StringBuilder(), prayers.esha, "", textView);
                break;
            case 6:
                StringUtils.appendAndSetText(new StringBuilder(), prayers.ayat, "", textView);
                break;
            case 7:
                StringUtils.appendAndSetText(new StringBuilder(), prayers.rooze, "", textView);
                break;
        }
        updateChart(new int[]{prayers.sobh, prayers.zohr, prayers.asr, prayers.maghrib, prayers.esha, prayers.ayat, prayers.rooze});
    }

    /**
     * Opens BrideNoDialog for one counter, titled with the string resource for that index; an
     * index outside 1..7 leaves the title empty.
     */
    public final void showGhazaDialog(int index, String count) {
        String title = "";
        switch (index) {
            case 1:
                title = getResources().getString(R.string.namaz_ghaza_sobh);
                break;
            case 2:
                title = getResources().getString(R.string.namaz_ghaza_zohr);
                break;
            case 3:
                title = getResources().getString(R.string.namaz_ghaza_asr);
                break;
            case 4:
                title = getResources().getString(R.string.namaz_ghaza_maghrib);
                break;
            case 5:
                title = getResources().getString(R.string.namaz_ghaza_esha);
                break;
            case 6:
                title = getResources().getString(R.string.namaz_ayat);
                break;
            case 7:
                title = getResources().getString(R.string.rooze_ghaza);
                break;
        }

        // count is the text of the matching count view and is parsed here, so it must be a plain
        // integer or Integer.parseInt throws NumberFormatException.
        BrideNoDialog dialog = new BrideNoDialog(this, this, title, index, Integer.parseInt(count));
        dialog.showDialog();
    }


    @Override
    public void onClick(View view) {
        // Each counter has three click targets. The add button sends direction 1, the minus button
        // sends -1, and the text row opens the edit dialog with the count currently displayed.
        switch (view.getId()) {
            case R.id.fab:
                // The floating button uses the three-argument dialog, which gets a message but no
                // counter index or current value.
                BrideNoDialog dialog = new BrideNoDialog(this, this, getString(R.string.message_register_namaz_ghaza_count));
                dialog.showDialog();
                break;

            case R.id.namaz_ghaza_bt_sobh_add:
                changeCount(1, 1);
                break;
            case R.id.namaz_ghaza_bt_sobh_minus:
                changeCount(1, -1);
                break;
            case R.id.namaz_ghaza_bt_zohr_add:
                changeCount(2, 1);
                break;
            case R.id.namaz_ghaza_bt_zohr_minus:
                changeCount(2, -1);
                break;
            case R.id.namaz_ghaza_bt_asr_add:
                changeCount(3, 1);
                break;
            case R.id.namaz_ghaza_bt_asr_minus:
                changeCount(3, -1);
                break;
            case R.id.namaz_ghaza_bt_maghrib_add:
                changeCount(4, 1);
                break;
            case R.id.namaz_ghaza_bt_maghrib_minus:
                changeCount(4, -1);
                break;
            case R.id.namaz_ghaza_bt_esha_add:
                changeCount(5, 1);
                break;
            case R.id.namaz_ghaza_bt_esha_minus:
                changeCount(5, -1);
                break;
            case R.id.namaz_ghaza_bt_ayat_add:
                changeCount(6, 1);
                break;
            case R.id.namaz_ghaza_bt_ayat_minus:
                changeCount(6, -1);
                break;
            case R.id.rooze_ghaza_bt_add:
                changeCount(7, 1);
                break;
            case R.id.rooze_ghaza_bt_minus:
                changeCount(7, -1);
                break;
            case R.id.namaz_ghaza_ll_sobh_text:
                showGhazaDialog(1, sobhCountView.getText().toString());
                break;
            case R.id.namaz_ghaza_ll_zohr_text:
                showGhazaDialog(2, zohrCountView.getText().toString());
                break;
            case R.id.namaz_ghaza_ll_asr_text:
                showGhazaDialog(3, asrCountView.getText().toString());
                break;
            case R.id.namaz_ghaza_ll_maghrib_text:
                showGhazaDialog(4, maghribCountView.getText().toString());
                break;
            case R.id.namaz_ghaza_ll_esha_text:
                showGhazaDialog(5, eshaCountView.getText().toString());
                break;
            case R.id.namaz_ghaza_ll_ayat_text:
                showGhazaDialog(6, ayatCountView.getText().toString());
                break;
            case R.id.namaz_ghaza_ll_rooze_text:
                showGhazaDialog(7, roozeCountView.getText().toString());
                break;
        }
    }

    /**
     * Binds every view, sets up the toolbar and listeners, then loads the stored counts into the
     * rows and the chart. labelNames and countStore are assigned first because the final
     * updateChart call needs both.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.activity_namaz_ghaza_, "View_BrideNo");
        ScreenTracker.trackScreen(14);

        labelNames = getResources().getStringArray(R.array.namaz_ghaza_label);
        countStore = RoozeTable.getInstance();

        // The chart is the view with id pieChart, bound as a BarChart; the generic findViewById
        // needs no cast.
        barChart = findViewById(R.id.pieChart);
        fabButton = (FloatingActionButton) findViewById(R.id.fab);

        sobhTextLayout = (LinearLayout) findViewById(R.id.namaz_ghaza_ll_sobh_text);
        zohrTextLayout = (LinearLayout) findViewById(R.id.namaz_ghaza_ll_zohr_text);
        asrTextLayout = (LinearLayout) findViewById(R.id.namaz_ghaza_ll_asr_text);
        maghribTextLayout = (LinearLayout) findViewById(R.id.namaz_ghaza_ll_maghrib_text);
        eshaTextLayout = (LinearLayout) findViewById(R.id.namaz_ghaza_ll_esha_text);
        ayatTextLayout = (LinearLayout) findViewById(R.id.namaz_ghaza_ll_ayat_text);
        roozeTextLayout = (LinearLayout) findViewById(R.id.namaz_ghaza_ll_rooze_text);

        sobhCountView = (TextView) findViewById(R.id.namaz_ghaza_tv_sobh_count);
        zohrCountView = (TextView) findViewById(R.id.namaz_ghaza_tv_zohr_count);
        asrCountView = (TextView) findViewById(R.id.namaz_ghaza_tv_asr_count);
        maghribCountView = (TextView) findViewById(R.id.namaz_ghaza_tv_maghrib_count);
        eshaCountView = (TextView) findViewById(R.id.namaz_ghaza_tv_esha_count);
        ayatCountView = (TextView) findViewById(R.id.namaz_ghaza_tv_ayat_count);
        roozeCountView = (TextView) findViewById(R.id.rooze_ghaza_tv_count);

        sobhAddButton = (ImageView) findViewById(R.id.namaz_ghaza_bt_sobh_add);
        sobhMinusButton = (ImageView) findViewById(R.id.namaz_ghaza_bt_sobh_minus);
        zohrAddButton = (ImageView) findViewById(R.id.namaz_ghaza_bt_zohr_add);
        zohrMinusButton = (ImageView) findViewById(R.id.namaz_ghaza_bt_zohr_minus);
        asrAddButton = (ImageView) findViewById(R.id.namaz_ghaza_bt_asr_add);
        asrMinusButton = (ImageView) findViewById(R.id.namaz_ghaza_bt_asr_minus);
        maghribAddButton = (ImageView) findViewById(R.id.namaz_ghaza_bt_maghrib_add);
        maghribMinusButton = (ImageView) findViewById(R.id.namaz_ghaza_bt_maghrib_minus);
        eshaAddButton = (ImageView) findViewById(R.id.namaz_ghaza_bt_esha_add);
        eshaMinusButton = (ImageView) findViewById(R.id.namaz_ghaza_bt_esha_minus);
        ayatAddButton = (ImageView) findViewById(R.id.namaz_ghaza_bt_ayat_add);
        ayatMinusButton = (ImageView) findViewById(R.id.namaz_ghaza_bt_ayat_minus);
        roozeAddButton = (ImageView) findViewById(R.id.rooze_ghaza_bt_add);
        roozeMinusButton = (ImageView) findViewById(R.id.rooze_ghaza_bt_minus);

        ToolbarBuilder toolbarBuilder = builder;
        toolbarBuilder.setView(getCurrView());
        toolbarBuilder.title = getString(R.string.manage_namaz_gaza);
        androidx.activity.OnBackPressedDispatcher backDispatcher = getOnBackPressedDispatcher();
        toolbarBuilder.backListener = () -> backDispatcher.onBackPressed();
        // build() runs last, after the title and back action have been set on the builder.
        toolbarBuilder.build();

        // All add/minus buttons, the floating button and the seven text rows report to this
        // activity's onClick, which tells them apart by view id.
        sobhAddButton.setOnClickListener(this);
        sobhMinusButton.setOnClickListener(this);
        zohrAddButton.setOnClickListener(this);
        zohrMinusButton.setOnClickListener(this);
        asrAddButton.setOnClickListener(this);
        asrMinusButton.setOnClickListener(this);
        maghribAddButton.setOnClickListener(this);
        maghribMinusButton.setOnClickListener(this);
        eshaAddButton.setOnClickListener(this);
        eshaMinusButton.setOnClickListener(this);
        ayatAddButton.setOnClickListener(this);
        ayatMinusButton.setOnClickListener(this);
        roozeAddButton.setOnClickListener(this);
        roozeMinusButton.setOnClickListener(this);
        fabButton.setOnClickListener(this);

        sobhTextLayout.setOnClickListener(this);
        zohrTextLayout.setOnClickListener(this);
        asrTextLayout.setOnClickListener(this);
        maghribTextLayout.setOnClickListener(this);
        eshaTextLayout.setOnClickListener(this);
        ayatTextLayout.setOnClickListener(this);
        roozeTextLayout.setOnClickListener(this);


        // Initial fill: each row gets its stored count as text, which later clicks parse, and
        // values is filled in chart order, position 0 for sobh through 6 for rooze.
        int[] values = new int[7];
        BrideNoCount prayers = RoozeTable.readRow(RoozeTable.getDatabase());
        StringUtils.appendAndSetText(new StringBuilder(), prayers.sobh, "", sobhCountView);
        StringUtils.appendAndSetText(new StringBuilder(), prayers.zohr, "", zohrCountView);
        StringUtils.appendAndSetText(new StringBuilder(), prayers.asr, "", asrCountView);
        StringUtils.appendAndSetText(new StringBuilder(), prayers.maghrib, "", maghribCountView);
        StringUtils.appendAndSetText(new StringBuilder(), prayers.esha, "", eshaCountView);
        StringUtils.appendAndSetText(new StringBuilder(), prayers.ayat, "", ayatCountView);
        StringUtils.appendAndSetText(new StringBuilder(), prayers.rooze, "", roozeCountView);
        values[0] = prayers.sobh;
        values[1] = prayers.zohr;
        values[2] = prayers.asr;
        values[3] = prayers.maghrib;
        values[4] = prayers.esha;
        values[5] = prayers.ayat;
        values[6] = prayers.rooze;
        updateChart(values);
    }


    /**
     * Runs on every pause, so leaving this screen always sends the pair "BrideNoCard" /
     * "update" on the cards' event channel, where the home screen's BrideNoCard refreshes on it.
     */
    @Override
    public final void onPause() {
        super.onPause();
        EventChannel.getDefault().post(new TaggedValue("BrideNoCard", "update"));
    }

}
