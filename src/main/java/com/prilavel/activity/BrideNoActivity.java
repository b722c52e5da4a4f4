/*
 * Shows seven stored counters, numbered as columns 1 to 7, both as numbers and as one bar chart,
 * and lets the user change them. onCreate sets the layout, binds the views, builds the header,
 * routes every tap to onClick and fills everything from storage. Add and minus icons step one
 * column by one, and a tapped row opens an AzanDialog for that column. The floating button opens a
 * dialog whose Add result can change several columns at once. Each write goes through
 * NamazGhazaManager.setCount and is followed by getStats, so the text and chart show stored
 * values. Counts stay below 36500.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import com.prilavel.badesaba.R;

import android.os.Bundle;
import android.support.v4.media.b_2;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.internal.c_2;

import analytics.ScreenTracker;

import java.util.ArrayList;

import header.HeaderBar;

import dialog.AzanDialog;

import model.BrideNoStats;
import database.NamazGhazaManager;
import event.DndEventBus;

public class BrideNoActivity extends BaseActivity implements View.OnClickListener, AzanDialog.AzanDialogListener, HeaderBar.HeaderListener {
    private static final String TAG = "BrideNoActivity";
    /**
     * Count views for columns 1 to 7, in that order. Their text is parsed back as the current
     * value by manageAddMinuse and manageSetAzanforClickItem, so it must stay a plain integer.
     */
    private TextView tvNamazSobh;
    private TextView tvNamazZohr;
    private TextView tvNamazAsr;
    private TextView tnNamazMaghrib;
    private TextView tvNamazEsha;
    private TextView tvNamazAyat;
    private TextView tvRooze;
    //iv
    private ImageView ivNamazSobhAdd;
    /**
     * The icons come in pairs, one add and one minus per column; onClick picks the column by view
     * id, not by field.
     */
    private ImageView ivNamazSobhMinus;
    private ImageView ivNamazZohrAdd;
    private ImageView ivNamazZohrMinus;
    private ImageView ivNamazAsrAdd;
    private ImageView ivNamazAsrMinus;
    private ImageView ivNamazMaghrebAdd;
    private ImageView ivNamazMaghribMinus;
    private ImageView ivNamazEshaAdd;
    private ImageView ivNamazEshaMinus;
    private ImageView ivNamazAyatAdd;
    private ImageView ivNamazAyatMinus;
    private ImageView ivRoozeGhazaAdd;
    private ImageView ivRoozeGhazaMinus;
    //fab
    private FloatingActionButton ivFabAdd;
    //layout text
    private LinearLayout llSobhText;
    /**
     * Like llSobhText above, each row opens the single-column dialog for its counter when tapped.
     */
    private LinearLayout llZohrText;
    private LinearLayout llAsrText;
    private LinearLayout llMaghribText;
    private LinearLayout llEshaText;
    private LinearLayout llAyatText;
    private LinearLayout llRoozeText;
    /**
     * Rebuilt with a fresh data set after every change; bar i shows column i + 1.
     */
    private BarChart mChart;

    /**
     * Obtained in initVariables. setCount(column, value) writes one column, and getStats() returns
     * a BrideNoStats whose seven fields are read back after each write.
     */
    private NamazGhazaManager manageDBBrideNo;

    /**
     * X-axis labels indexed by bar. The array is empty until initVariables loads it, so the chart
     * must not be built before that.
     */
    private String[] labels = new String[]{};

    //array int color
    private static final int[] MATERIAL_COLORS = {
            ColorTemplate.rgb("#2ecc71"), ColorTemplate.rgb("#f1c40f"), ColorTemplate.rgb("#e74c3c"), ColorTemplate.rgb("#3498db")
    };

    /*  ---------------------------------------------   OnCreate  ---------------------------------------------  */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be in place before initVariables, because every findViewById there
        // searches it.
        setLayoutView(R.layout.item_card_ghaza, "View_BrideNo");

        ScreenTracker.trackScreen(14);

        // Order matters: setOnClick and firstManage dereference the views and the manager assigned
        // here.
        initVariables();

        setHeader();

        setOnClick();

        firstManage();

    }


    /* --------------------------------------------- Init ---------------------------------------------  */
    private void SetBarChart(int[] valuesCount) {

        // Each value becomes a bar at x equal to its index, so valuesCount[0] is column 1. All
        // three callers pass the seven stats in column order.
        ArrayList<BarEntry> valuesBar = new ArrayList<>();

        for (int i = 0; i < valuesCount.length; i++) {
            valuesBar.add(new BarEntry(i, valuesCount[i]));
        }

        BarDataSet dataSet = new BarDataSet(valuesBar, "");
        // The four colors repeat by index, so with seven bars the fifth bar (index 4) reuses the
        // first color.
        dataSet.setColors(MATERIAL_COLORS);
        dataSet.setValueTypeface(c_2.p());
        dataSet.setValueTextSize(12f);

        // Double-tap, pinch and scale zoom are off, so touches never rescale the bars.
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setScaleEnabled(false);

        // An empty description replaces the chart's default description text.
        Description chartDescription = new Description();
        chartDescription.setText("");
        chartDescription.setTypeface(c_2.p());
        mChart.setDescription(chartDescription);
        // A zero-length animation draws the bars at once on every redraw.
        mChart.animateY(0);
        mChart.setDrawGridBackground(false);

        mChart.setExtraLeftOffset(5f);

        BarData barData = new BarData(dataSet);

        // setData replaces the data installed by the previous call, so each call rebuilds the
        // chart from valuesCount alone.
        mChart.setData(barData);

        // IndexAxisValueFormatter maps x to labels at that index: bar 2 gets labels[2]. An index
        // past the array's end gets an empty label.
        mChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));

        XAxis xTitle = mChart.getXAxis();
        xTitle.setTypeface(c_2.p());
        xTitle.setTextSize(12f);
        xTitle.setPosition(XAxis.XAxisPosition.BOTTOM);

        ComponentBase leftYTitle = mChart.getAxisLeft();
        leftYTitle.setTypeface(c_2.p());
        leftYTitle.setTextSize(14f);

        ComponentBase rightYTitle = mChart.getAxisRight();
        // Only the left Y axis is drawn.
        rightYTitle.setEnabled(false);

        ComponentBase legend = mChart.getLegend();
        legend.setTypeface(c_2.p());
        legend.setTextSize(14f);

    }

    private void firstManage() {
        // Runs once from onCreate, after initVariables, to show the stored counts before any user
        // action.
        BrideNoStats brideNoStats = manageDBBrideNo.getStats();
        tvNamazSobh.setText(brideNoStats.sobh +
                "");
        tvNamazZohr.setText(brideNoStats.zohr +
                "");
        tvNamazAsr.setText(brideNoStats.asr +
                "");
        tnNamazMaghrib.setText(brideNoStats.maghrib +
                "");
        tvNamazEsha.setText(brideNoStats.esha +
                "");
        tvNamazAyat.setText(brideNoStats.ayat +
                "");
        tvRooze.setText(brideNoStats.rooze +
                "");

        SetBarChart(new int[]{
                brideNoStats.sobh,
                brideNoStats.zohr,
                brideNoStats.asr,
                brideNoStats.maghrib,
                brideNoStats.esha,
                brideNoStats.ayat,
                brideNoStats.rooze
        });

    }

    private void initVariables() {

        // Must run before SetBarChart, which hands this array to the X-axis formatter.
        labels = getResources().getStringArray(R.array.items_namaz_ghaza);

        manageDBBrideNo = NamazGhazaManager.getInstance();

        //chart
        mChart = findViewById(R.id.idfgd_chart);

        //fab
        ivFabAdd = findViewById(R.id.fab_namaz_ghaza);

        //layout text
        llSobhText = findViewById(R.id.ll_sobh_text_namaz);
        llZohrText = findViewById(R.id.ll_zohr_text_namaz);
        llAsrText = findViewById(R.id.ll_asr_text_namaz);
        llMaghribText = findViewById(R.id.ll_maghrib_text_namaz);
        llEshaText = findViewById(R.id.ll_esha_text_namaz);
        llAyatText = findViewById(R.id.ll_ayat_text_namaz);
        llRoozeText = findViewById(R.id.ll_rooze_text_namaz);

        //count
        tvNamazSobh = findViewById(R.id.tv_count_sobh_ghaza);
        tvNamazZohr = findViewById(R.id.tv_count_zohr_ghaza);
        tvNamazAsr = findViewById(R.id.tv_count_asr_ghaza);
        tnNamazMaghrib = findViewById(R.id.tv_count_maghrib_ghaza);
        tvNamazEsha = findViewById(R.id.tv_count_esha_ghaza);
        tvNamazAyat = findViewById(R.id.tv_count_ayat_ghaza);
        tvRooze = findViewById(R.id.tv_count_rooze_ghaza);

        //add and minus
        ivNamazSobhAdd = findViewById(R.id.iv_sobh_namaz_add_ghaza);
        ivNamazSobhMinus = findViewById(R.id.iv_sobh_namaz_minus_ghaza);
        ivNamazZohrAdd = findViewById(R.id.iv_zohr_namaz_add_ghaza);
        ivNamazZohrMinus = findViewById(R.id.iv_zohr_namaz_minus_ghaza);
        ivNamazAsrAdd = findViewById(R.id.iv_asr_namaz_add_ghaza);
        ivNamazAsrMinus = findViewById(R.id.iv_asr_namaz_minus_ghaza);
        ivNamazMaghrebAdd = findViewById(R.id.iv_maghrib_namaz_add_ghaza);
        ivNamazMaghribMinus = findViewById(R.id.iv_maghrib_namaz_minus_ghaza);
        ivNamazEshaAdd = findViewById(R.id.iv_esha_namaz_add_ghaza);
        ivNamazEshaMinus = findViewById(R.id.iv_esha_namaz_minus_ghaza);
        ivNamazAyatAdd = findViewById(R.id.iv_ayat_namaz_add_ghaza);
        ivNamazAyatMinus = findViewById(R.id.iv_ayat_namaz_minus_ghaza);
        ivRoozeGhazaAdd = findViewById(R.id.iv_rooze_ghaza_add_ghaza);
        ivRoozeGhazaMinus = findViewById(R.id.iv_rooze_ghaza_minus_ghaza);
    }


    /* --------------------------------------------- Listener ---------------------------------------------  */
    @Override
    public void onClick(View view) {

        // Row taps pass their column's current text and a position from 1 to 7 to the dialog. Add
        // icons pass +1 and minus icons pass -1 to manageAddOrMinusClicks. The floating button
        // opens the multi-column dialog. Any other id does nothing.
        switch (view.getId()) {

            case R.id.ll_sobh_text_namaz:
                manageSetAzanforClickItem(tvNamazSobh.getText().toString(), 1);
                break;

            case R.id.ll_zohr_text_namaz:
                manageSetAzanforClickItem(tvNamazZohr.getText().toString(), 2);
                break;

            case R.id.ll_asr_text_namaz:

                manageSetAzanforClickItem(tvNamazAsr.getText().toString(), 3);

                break;

            case R.id.ll_maghrib_text_namaz:

                manageSetAzanforClickItem(tnNamazMaghrib.getText().toString(), 4);

                break;

            case R.id.ll_esha_text_namaz:
                manageSetAzanforClickItem(tvNamazEsha.getText().toString(), 5);
                break;

            case R.id.ll_ayat_text_namaz:
                manageSetAzanforClickItem(tvNamazAyat.getText().toString(), 6);
                break;

            case R.id.ll_rooze_text_namaz:
                manageSetAzanforClickItem(tvRooze.getText().toString(), 7);
                break;

            case R.id.fab_namaz_ghaza:
                manageSetAzanforall();
                break;

            //add or minus count namaz

            //sobh
            case R.id.iv_sobh_namaz_add_ghaza:
                manageAddOrMinusClicks(1, 1);
                break;

            case R.id.iv_sobh_namaz_minus_ghaza:
                manageAddOrMinusClicks(1, -1);
                break;

            //zohr
            case R.id.iv_zohr_namaz_add_ghaza:
                manageAddOrMinusClicks(2, 1);
                break;

            case R.id.iv_zohr_namaz_minus_ghaza:
                manageAddOrMinusClicks(2, -1);
                break;

            //asr
            case R.id.iv_asr_namaz_add_ghaza:

                manageAddOrMinusClicks(3, 1);

                break;

            case R.id.iv_asr_namaz_minus_ghaza:
                manageAddOrMinusClicks(3, -1);
                break;

            //maghrib
            case R.id.iv_maghrib_namaz_add_ghaza:

                manageAddOrMinusClicks(4, 1);

                break;

            case R.id.iv_maghrib_namaz_minus_ghaza:
                manageAddOrMinusClicks(4, -1);
                break;

            //esha
            case R.id.iv_esha_namaz_add_ghaza:

                manageAddOrMinusClicks(5, 1);

                break;

            case R.id.iv_esha_namaz_minus_ghaza:
                manageAddOrMinusClicks(5, -1);
                break;

            //rooze ghaza
            case R.id.iv_rooze_ghaza_add_ghaza:
                // Listed before the ayat case, but the column numbers 7 and 6 keep the usual
                // mapping.
                manageAddOrMinusClicks(7, 1);
                break;

            case R.id.iv_rooze_ghaza_minus_ghaza:
                manageAddOrMinusClicks(7, -1);
                break;

            //ayat
            case R.id.iv_ayat_namaz_add_ghaza:
                manageAddOrMinusClicks(6, 1);
                break;

            case R.id.iv_ayat_namaz_minus_ghaza:
                manageAddOrMinusClicks(6, -1);
                break;
        }
    }

    /**
     * Adds the same count to every checked column. Boxes 0 to 4 map to columns 1 to 5, and any
     * later box falls to default and changes nothing. days is added to column 7. Example: count
     * "3", boxes {true,false,true,false,false} and days "2" add 3 to columns 1 and 3 and 2 to
     * column 7, each only if the new total stays below 36500.
     */
    @Override
    public void onDialogBrideNoClick_Add(String count, boolean[] checkBoxs, String days) {

        Log.d(TAG, "onDialogBrideNoClick_Add: " + checkBoxs + count);

        for (int i = 0; i < checkBoxs.length; i++) {
            switch (i) {

                case 0:
                    // An empty count skips the column; any other text must be digits, or
                    // Integer.parseInt throws NumberFormatException.
                    if (checkBoxs[i] && !count.equals("") && !count.equals(null))
                        manageAddMinuse(1, tvNamazSobh, 1, Integer.parseInt(count));
                    break;

                case 1:
                    if (checkBoxs[i] && !count.equals("") && !count.equals(null))
                        manageAddMinuse(2, tvNamazZohr, 1, Integer.parseInt(count));
                    break;

                case 2:
                    if (checkBoxs[i] && !count.equals("") && !count.equals(null))
                        manageAddMinuse(3, tvNamazAsr, 1, Integer.parseInt(count));
                    break;

                case 3:
                    if (checkBoxs[i] && !count.equals("") && !count.equals(null))
                        manageAddMinuse(4, tnNamazMaghrib, 1, Integer.parseInt(count));
                    break;

                case 4:
                    if (checkBoxs[i] && !count.equals("") && !count.equals(null))
                        manageAddMinuse(5, tvNamazEsha, 1, Integer.parseInt(count));
                    break;

                default:
                    break;
            }
        }

        // rooze
        if (!days.equals(null) && !days.equals("")) {
            // Column 7 is changed from days alone, whatever the checkboxes say.
            manageAddMinuse(7, tvRooze, 1, Integer.parseInt(days));
        }
    }

    /**
     * Sets one column to an absolute value. position uses the same 1 to 7 numbering that
     * manageSetAzanforClickItem gave the dialog. An empty count is ignored, and a value outside 0
     * to 36499 leaves storage unchanged but still refreshes the view.
     */
    @Override
    public void onDialogBrideNoClick_Edit(String count, int position) {
        if (!count.equals("")) {

            int intCount = Integer.parseInt(count);

            switch (position) {
                case 1:
                    manageEditMinuse(1, tvNamazSobh, intCount);
                    break;

                case 2:
                    manageEditMinuse(2, tvNamazZohr, intCount);
                    break;

                case 3:
                    manageEditMinuse(3, tvNamazAsr, intCount);
                    break;

                case 4:
                    manageEditMinuse(4, tnNamazMaghrib, intCount);
                    break;

                case 5:
                    manageEditMinuse(5, tvNamazEsha, intCount);
                    break;

                case 6:
                    manageEditMinuse(6, tvNamazAyat, intCount);
                    break;

                case 7:
                    manageEditMinuse(7, tvRooze, intCount);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Backing out of a dialog writes nothing, so the counts stay as shown.
     */
    @Override
    public void onDialogBrideNoBackClick() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Called on every pause, not only when the screen is finished.
        b_2.k("BrideNoCard", "update", DndEventBus.getInstance());
    }

    /* --------------------------------------------- Mangers ---------------------------------------------  */

    private void manageEditMinuse(int column, TextView textView_number, int item) {
        // Accepts 0 to 36499 inclusive. For example, 36500 or -1 is dropped, and the text below
        // reverts to the stored value.
        if (item < 36500 && item >= 0) {
            manageDBBrideNo.setCount(column, item);
        }

        // Storage is re-read instead of reusing item, so the view and chart show what was actually
        // saved.
        BrideNoStats brideNoStats = manageDBBrideNo.getStats();
        // Only this column's view is rewritten, but the chart below receives all seven stored
        // values.
        switch (column) {
            case 1:
                textView_number.setText(brideNoStats.sobh + "");
                break;

            case 2:
                textView_number.setText(brideNoStats.zohr + "");
                break;

            case 3:
                textView_number.setText(brideNoStats.asr + "");
                break;

            case 4:
                textView_number.setText(brideNoStats.maghrib + "");
                break;

            case 5:
                textView_number.setText(brideNoStats.esha + "");
                break;

            case 6:
                textView_number.setText(brideNoStats.ayat + "");
                break;

            case 7:
                textView_number.setText(brideNoStats.rooze + "");
                break;

            default:
                break;
        }

        SetBarChart(new int[]{
                brideNoStats.sobh,
                brideNoStats.zohr,
                brideNoStats.asr,
                brideNoStats.maghrib,
                brideNoStats.esha,
                brideNoStats.ayat,
                brideNoStats.rooze
        });
    }

    /**
     * Takes the current value from the column's text view, not from storage, and writes current +
     * count or current - count through setCount. Adding is refused when the sum would reach 36500,
     * so 36499 + 1 is ignored. Subtracting needs a current value above 0, so minus at 0 does
     * nothing. An isAdd other than 1 or -1 writes nothing. Either way, storage is then re-read to
     * refresh the view and chart.
     */
    private void manageAddMinuse(int column, TextView textView_number, int isAdd, int count) {
        if (isAdd == 1 && Integer.parseInt(textView_number.getText().toString()) + count < 36500) {
            manageDBBrideNo.setCount(column, Integer.parseInt(textView_number.getText().toString()) + count);
        } else if (isAdd == -1 && Integer.parseInt(textView_number.getText().toString()) > 0) {
            manageDBBrideNo.setCount(column, Integer.parseInt(textView_number.getText().toString()) - count);
        }

        // The view and chart are refreshed even when neither branch above wrote anything.
        BrideNoStats brideNoStats = manageDBBrideNo.getStats();
        switch (column) {
            case 1:
                textView_number.setText(brideNoStats.sobh + "");
                break;
            case 2:
                textView_number.setText(brideNoStats.zohr + "");
                break;
            case 3:
                textView_number.setText(brideNoStats.asr + "");
                break;
            case 4:
                textView_number.setText(brideNoStats.maghrib + "");
                break;
            case 5:
                textView_number.setText(brideNoStats.esha + "");
                break;
            case 6:
                textView_number.setText(brideNoStats.ayat + "");
                break;
            case 7:
                textView_number.setText(brideNoStats.rooze + "");
                break;
        }

        SetBarChart(new int[]{
                brideNoStats.sobh,
                brideNoStats.zohr,
                brideNoStats.asr,
                brideNoStats.maghrib,
                brideNoStats.esha,
                brideNoStats.ayat,
                brideNoStats.rooze
        });
    }

    /**
     * Maps a column to its count view and steps it by exactly one; columns outside 1 to 7 do
     * nothing.
     */
    private void manageAddOrMinusClicks(int column, int isAdd) {
        switch (column) {
            case 1:
                manageAddMinuse(1, tvNamazSobh, isAdd, 1);
                break;

            case 2:
                manageAddMinuse(2, tvNamazZohr, isAdd, 1);
                break;

            case 3:
                manageAddMinuse(3, tvNamazAsr, isAdd, 1);
                break;

            case 4:
                manageAddMinuse(4, tnNamazMaghrib, isAdd, 1);
                break;

            case 5:
                manageAddMinuse(5, tvNamazEsha, isAdd, 1);
                break;

            case 6:
                manageAddMinuse(6, tvNamazAyat, isAdd, 1);
                break;

            case 7:
                manageAddMinuse(7, tvRooze, isAdd, 1);
                break;

            default:
                break;
        }
    }

    /**
     * Chooses the dialog title by position 1 to 7; any other position leaves the title empty. The
     * dialog receives this activity, which implements AzanDialogListener, along with the position
     * and the column's current count.
     */
    private void manageSetAzanforClickItem(String valueAzan, int position) {
        String title = "";
        switch (position) {
            case 1:
                title = this.getResources().getString(R.string.sobh_namaz);
                break;

            case 2:
                title = this.getResources().getString(R.string.zohr_namaz);
                break;

            case 3:
                title = this.getResources().getString(R.string.asr_namaz);
                break;

            case 4:
                title = this.getResources().getString(R.string.maghrib_namaz);
                break;

            case 5:
                title = this.getResources().getString(R.string.esha_namaz);
                break;
            case 6:
                title = this.getResources().getString(R.string.ayat_namaz);
                break;

            case 7:
                title = this.getResources().getString(R.string.rooze_ghaza);
                break;
        }

        // The count views are filled from integer stats in firstManage and after every write, so
        // valueAzan parses.
        AzanDialog dialogAzanNamazItems = new AzanDialog(BrideNoActivity.this, this, title, position, Integer.parseInt(valueAzan));
        dialogAzanNamazItems.show();
    }

    private void manageSetAzanforall() {
        // Unlike manageSetAzanforClickItem, no position or current value is passed; only a title
        // is given.
        AzanDialog dialogAzanNamaz = new AzanDialog(BrideNoActivity.this, this, getString(R.string.add_to_Azan));
        dialogAzanNamaz.show();
    }


    /*  --------------------------------------------- config layout ---------------------------------------------  */
    private void setHeader() {
        CardView cardViewTitleGhaza = getCurrView().findViewById(R.id.card_view_title_namaz_ghaza);

        // The fields are set before build(). onBackClick below is this class's HeaderListener
        // method.
        HeaderBar headerBar = new HeaderBar();
        headerBar.setView(getCurrView());
        headerBar.title = getString(R.string.ghada_namaz);
        headerBar.listener = this;
        headerBar.build();
    }

    @Override
    public void onBackClick() {
        // The header's back action behaves exactly like the system back button.
        onBackPressed();
    }

    /**
     * Every view gets this activity as its single listener, and onClick tells them apart by id. A
     * view left out here does nothing when tapped.
     */
    private void setOnClick() {
        //image add minus
        ivNamazSobhAdd.setOnClickListener(this);
        ivNamazSobhMinus.setOnClickListener(this);
        ivNamazZohrAdd.setOnClickListener(this);
        ivNamazZohrMinus.setOnClickListener(this);
        ivNamazAsrAdd.setOnClickListener(this);
        ivNamazAsrMinus.setOnClickListener(this);
        ivNamazMaghrebAdd.setOnClickListener(this);
        ivNamazMaghribMinus.setOnClickListener(this);
        ivNamazEshaAdd.setOnClickListener(this);
        ivNamazEshaMinus.setOnClickListener(this);
        ivNamazAyatAdd.setOnClickListener(this);
        ivNamazAyatMinus.setOnClickListener(this);
        ivRoozeGhazaAdd.setOnClickListener(this);
        ivRoozeGhazaMinus.setOnClickListener(this);
        //azan
        ivFabAdd.setOnClickListener(this);

        //show azan
        llSobhText.setOnClickListener(this);
        llZohrText.setOnClickListener(this);
        llAsrText.setOnClickListener(this);
        llMaghribText.setOnClickListener(this);
        llEshaText.setOnClickListener(this);
        llAyatText.setOnClickListener(this);
        llRoozeText.setOnClickListener(this);
    }

}
