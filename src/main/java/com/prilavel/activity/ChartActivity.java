/*
 * Shows poll results as a list of labelled values with percentages, sorted from highest value to
 * lowest. When opened with a URI, the "id" parameter selects a news item whose chartLabel supplies
 * the title and labels, and the values are fetched from the server. When opened with extras,
 * labels and values come from the "poll" and "values" strings and are drawn at once. Server
 * replies reach manageResponseShowPoll through onResponse. A progress dialog and the isRunThread
 * and isActive flags decide whether a reply is drawn or turned into an error dialog.
 */
package com.prilavel.activity;

import dialog.DialogBuilder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.RetrofitFactory;

import callback.PollCallback;

import com.prilavel.general.network.retrofit.APIInterface;
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;
import com.prilavel.news.ui.adapter.AdapterRatingChart;

import config.ServerUrlKey;

import dialog.ErrorDialog;

import entity.NewsItem;
import entity.RatingChartItem;

import header.HeaderBar;

import io.reactivex.android.schedulers.AndroidSchedulers;

import network.InternetChecker;

import observer.PollResponseCallback;

import progress.ProgressDialog;

import repository.NewsRepository;

import scheduler.IoSchedulers;

import uri.UriParamReader;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChartActivity extends Hilt_ChartActivity implements PollCallback.PollCallbackListener, HeaderBar.HeaderListener, InternetDialogListener {
    public static final String pollTag = "poll";
    public static final String valuesTag = "values";
    private static final int ErrorMess = 1;
    /**
     * Separates the title, labels and values inside one string, as in "Title@Yes@No" for labels
     * and "3@1" for values.
     */
    private static final String Seprator = "@";
    /**
     * chartLabel value meaning the news item has no chart; in that case the title falls back to a
     * fixed string.
     */
    private static final String defaultLink = "%%";
    /**
     * A valid server reply must start with this marker, and the values follow the second marker.
     */
    private static final String recordSplit = "##";
    private static final String CHART_ID = "id";
    public ErrorDialog errorDialog;
    private List<RatingChartItem> ratingChartItem;
    private String titleChart;
    private String[] chartLabels;
    private int[] chartValue;
    private int status;
    /**
     * True from showMyDialog until dismissMyDialog. A reply that arrives while this is false is
     * not drawn.
     */
    private boolean isRunThread = false;
    private ProgressDialog progressMyDialog;
    /**
     * Set at the end of onCreate and cleared in onDestroy. While it is false, replies are not
     * drawn and error dialogs are not shown.
     */
    private boolean isActive;
    private int idNews;

    private void ShowError() {
        dismissMyDialog();
        status = ErrorMess;
        manageErrorDialog(getString(2131952776));
    }

    private void dismissMyDialog() {
        if (progressMyDialog != null) {
            progressMyDialog.dismiss();
            progressMyDialog = null;
            isRunThread = false;
        }
    }

    /**
     * An "id" that is missing or not an int becomes -1. Any exception while reading the item's
     * chart label, such as a null label, leaves only the fallback title. The extras path needs a
     * non-null extras bundle holding both strings.
     */
    private void initBundle() {

        Intent intent = getIntent();
        Uri uri = intent.getData();
        if (uri != null) {
            UriParamReader uriParamReader = new UriParamReader(uri);
            try {
                idNews = Integer.parseInt(uriParamReader.getParam(CHART_ID, String.valueOf(-1)));
            } catch (Exception e) {
                idNews = -1;
            }

            NewsRepository newsRepository = NewsRepository.getInstance();
            NewsItem item = newsRepository.getNews(idNews);
            try {
                if (null != item && !item.chartLabel.equalsIgnoreCase(defaultLink)) {
                    String chartLabels = item.chartLabel;

                    // prepare ChartLabel
                    prepareChartLabel(chartLabels);
                    // getChart
                    showPoll();
                } else {
                    titleChart = getString(2131953088);
                }
            } catch (Exception e) {
                e.printStackTrace();
                titleChart = getString(2131953088);
            }


        } else {
            Bundle extras = intent.getExtras();
            String pollData = extras.getString(pollTag);
            String valueData = extras.getString(valuesTag);

            prepareChartLabel(pollData);
            showResultImage(valueData);
        }

    }

    /**
     * Each value's share of the total is rounded to a whole percent, so values 3 and 1 give 75 and
     * 25. Label i is paired with value i, so there must be at least as many labels as values. With
     * a total of 0, the float division yields NaN and Math.round gives 0.
     */
    private void initItemsOfRating() {
        ratingChartItem = new ArrayList<>();

        float sumValue = 0;
        for (int datum : chartValue) {
            sumValue += datum;
        }

        for (int i = 0; i < chartValue.length; i++) {
            float perValue = Math.round(chartValue[i] / sumValue * 100);
            ratingChartItem.add(new RatingChartItem(chartLabels[i], chartValue[i], perValue));
        }
    }

    private void initListItems() {
        AdapterRatingChart adapterRatingChart = new AdapterRatingChart(ChartActivity.this, ratingChartItem);
        RecyclerView coins_rvActChart = currView.findViewById(2131362623);
        coins_rvActChart.setLayoutManager(new LinearLayoutManager(ChartActivity.this));
        coins_rvActChart.setAdapter(adapterRatingChart);
    }

    /**
     * The dialog is shown on the main looper through errorDialog, which must be set by then.
     * Nothing is shown once the activity is no longer active.
     */
    private void manageErrorDialog(final String str) {
        dismissMyDialog();

        if (!isActive) {
            return;
        }

        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(() -> {
            DialogBuilder builder = errorDialog.builder;
            builder.title = getString(2131952774);
            builder.message = str;
            builder.positiveText = getString(2131954089);
            builder.cancelable = true;
            builder.show();
        });
    }

    /**
     * A reply is drawn only if the dialog is still running, the body is non-empty, the code is 200
     * and the activity is active. The trimmed body is split on "##": "##x##3@1" gives ["", "x",
     * "3@1"], so splits[2] holds the values. A 503 gets its own message and other non-200 codes a
     * generic one. A 200 reply that fails any other check, or any exception such as a non-numeric
     * value, ends in the generic error.
     */
    private void manageResponseShowPoll(int code, byte[] response, String msg) {

        try {
            if (isRunThread && response != null && response.length > 0 && code == HttpURLConnection.HTTP_OK && isActive) {
                dismissMyDialog();
                String data = new String(response).trim();

                if (data.startsWith(recordSplit)) {
                    String[] splits = data.split(recordSplit);
                    if (splits.length > 2) {
                        showResultImage(splits[2]);
                    } else {
                        ShowError();
                    }
                } else {
                    ShowError();
                }
            } else {
                dismissMyDialog();
                if (code != HttpURLConnection.HTTP_OK) {
                    status = ErrorMess;

                    if (code == 503) {
                        manageErrorDialog(getString(2131952716));
                    } else {
                        manageErrorDialog(getString(2131952728));
                    }

                } else {
                    ShowError();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ShowError();
        }
    }

    /**
     * The first "@" part is the title and the rest are labels, so "Title@Yes@No" gives the title
     * "Title" and the labels Yes and No.
     */
    private void prepareChartLabel(String chartLabels) {
        String[] parts = chartLabels.split(Seprator);
        titleChart = parts[0];
        String[] labels = new String[parts.length - 1];
        this.chartLabels = labels;
        System.arraycopy(parts, 1, labels, 0, labels.length);
    }

    private void setHeaderTitleAndBackIcon() {
        HeaderBar headerBar = new HeaderBar();
        headerBar.setView(currView);
        headerBar.title = getString(2131951761);
        headerBar.listener = this;
        headerBar.show();
    }

    private void setTitleChart() {
        TextView tvTitleChatActivity = currView.findViewById(2131365581);
        tvTitleChatActivity.setTypeface(com.google.gson.internal.c_2.p());
        tvTitleChatActivity.setText(titleChart);
    }

    /**
     * Every "@" part must parse as an int; otherwise NumberFormatException reaches the caller.
     */
    private void setValue(String valueData) {
        String[] vas = valueData.split(Seprator);
        chartValue = new int[vas.length];
        for (int i = 0; i < chartValue.length; i++) {
            chartValue[i] = Integer.parseInt(vas[i]);
        }
    }

    /**
     * Replaces any open progress dialog and marks a request as running.
     */
    private void showMyDialog(Context context) {
        if (progressMyDialog != null) {
            dismissMyDialog();
        }
        progressMyDialog = new ProgressDialog(context);
        progressMyDialog.show();
        isRunThread = true;

    }

    /**
     * The request runs on the IO scheduler and is observed on the main thread, and pollCallback's
     * listener is this activity. Without a connection a retry dialog is shown instead, and its
     * retry action calls this method again.
     */
    private void showPoll() {

        if (InternetChecker.isConnected(this)) {
            showMyDialog(this);

            //create callback
            PollCallback pollCallback = new PollCallback();
            int newsId = idNews;
            RetrofitFactory.getRetrofit(ServerUrlKey.NEWS_URL_KEY.key)
                    .create(APIInterface.class).callShowPollForChart(String.valueOf(newsId))
                    .subscribeOn(IoSchedulers.IO)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PollResponseCallback(pollCallback, null, "showPoll.php?"));
            pollCallback.listener = this;

        } else {
            showAlertErrorCon();
        }

    }

    /**
     * Order matters: values are parsed, turned into items with percentages, sorted, and only then
     * bound to the list.
     */
    private void showResultImage(String valueData) {
        setValue(valueData);
        initItemsOfRating();
        sortItemList();
        initListItems();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(2131558531, "View_SurveyResult");

        setHeaderTitleAndBackIcon();

        initBundle();
        // Shows the title set by prepareChartLabel, or the fallback title, once initBundle has
        // run.
        setTitleChart();

        isActive = true;
    }

    @Override
    public void onDestroy() {
        // Cleared before the dialog is dismissed, so replies arriving after destruction are
        // neither drawn nor reported.
        isActive = false;
        dismissMyDialog();
        super.onDestroy();
    }

    @Override
    public void onResponse(int code, byte[] response, String method) {
        manageResponseShowPoll(code, response, method);
    }

    @Override
    public void onRetryClickInDialogSelectInternet() {
        showPoll();
    }

    @Override
    public void onCloseDialog() {
    }

    public void showAlertErrorCon() {
        final SelectInternetDialog errorCustomDialog;
        errorCustomDialog = SelectInternetDialog.newInstance();
        errorCustomDialog.setListener(ChartActivity.this);

        errorCustomDialog.show(getSupportFragmentManager(), "chart");

    }

    private void sortItemList() {
        Collections.sort(ratingChartItem, new RatingComparator());
    }

    @Override
    public void onBackClick() {
        finish();
    }
}
