/*
 * Shows the result of a single poll as a list of options with vote counts and rounded percentages.
 * onCreate gets the poll in one of two ways: from a deep-link URI, where the id is looked up in
 * NewsTable and the votes are fetched from the news server through loadPoll, or from intent extras
 * that already carry the poll text and vote values. Server replies arrive through onDataReceived
 * or handleResponse. These dismiss the loading dialog and pass the vote string to showResults, or
 * a message to showError. isLoading and isAlive gate those callbacks, so a reply counts as valid
 * only while a request is pending and the activity is alive.
 */
package com.prilavel.news.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.Collections;

import com.prilavel.base.data.remote.retrofit.APIInterface;
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;
import com.prilavel.news.ui.adapter.AdapterRatingChart;
import app.config.urls.UrlKey;
import app.model6.ItemMeasure;
import app.ui.widget.ToolbarBuilder;
import app.update4.ResponseListener;
import dialog.DialogBuilder;
import dialog.ErrorDialog;
import header.HeaderKeyCache;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import payment.callback.RequestCallback;
import unnamed.FontProvider;
import unnamed.IntentHelper;
import unnamed.LoadingDialog;
import unnamed.NewsApiRequest;
import app.model6.News;
import unnamed.NewsTable;
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;
import unnamed.UrlParams;

public class ChartActivity extends Hilt_ChartActivity implements ResponseListener, InternetDialogListener {

    /**
     * Poll id taken from the URI's "id" parameter. It is -1 when the parameter is missing or not a
     * number, and it is sent to the server unchanged.
     */
    public int pollId;
    /**
     * Vote counts parsed by showResults, matched by index with options.
     */
    public int[] votes;
    /**
     * Option labels: every "@"-separated field of the poll text after the first.
     */
    public String[] options;
    public ArrayList<ItemMeasure> results;
    public LoadingDialog loadingDialog;
    public String pollTitle;
    public ErrorDialog errorDialog;

    /**
     * Set true only at the end of onCreate and false in onDestroy; while it is false, replies go
     * to the failure branch and showError posts nothing.
     */
    public boolean isAlive;
    public ToolbarBuilder builder;

    @Override
    public final void onCloseDialog() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.chart_layout, "View_SurveyResult");

        ToolbarBuilder toolbarBuilder = this.builder;
        toolbarBuilder.setView(getCurrView());
        toolbarBuilder.title = getString(R.string.ShowResultPoll);
        toolbarBuilder.backListener = () -> this.finish();
        toolbarBuilder.build();

        Intent intent = getIntent();
        Uri uri = intent.getData();

        if (uri != null) {
            UrlParams params = new UrlParams(uri);
            try {
                // A missing parameter yields "-1", so the id becomes -1 without throwing; a
                // non-numeric value throws and is caught below.
                String SId = params.lookup("id", String.valueOf(-1));
                pollId = Integer.parseInt(SId);
            } catch (Exception e) {
                pollId = -1;
            }

            NewsTable newsTable = NewsTable.getInstance();
            News pollItem = NewsTable.getNewsById(pollId);

            try {
                // A null item, or a poll field equal to "%%" ignoring case, means the item has no
                // poll, so only the "not a poll" title is shown and no request is made.
                if (pollItem == null || pollItem.poll.equalsIgnoreCase("%%")) {
                    pollTitle = getString(R.string.isnotpoll);
                } else {
                    String pollText = pollItem.poll;
                    // Poll text is "title@option1@option2...", so "Q@Yes@No" gives title "Q" and
                    // options {"Yes","No"}.
                    String[] pollArray = pollText.split("@");
                    pollTitle = pollArray[0];

                    options = new String[pollArray.length - 1];
                    System.arraycopy(pollArray, 1, options, 0, options.length);

                    loadPoll();
                }
            } catch (Exception e) {
                e.printStackTrace();
                pollTitle = getString(R.string.isnotpoll);
            }
        } else {

            // Without a URI the caller must supply both "poll", in the same "@" format, and
            // "values", the "@"-separated vote counts, so results are shown without any network
            // call.
            Bundle bundle = intent.getExtras();
            String poll = bundle.getString("poll");

            String values = bundle.getString("values");

            String[] pollArray = poll.split("@");
            pollTitle = pollArray[0];

            options = new String[pollArray.length - 1];
            System.arraycopy(pollArray, 1, options, 0, options.length);

            showResults(values);
        }

        TextView title = getCurrView().findViewById(R.id.titleStr);
        title.setTypeface(FontProvider.getTypeface());

        title.setText(pollTitle);
        isAlive = true;
    }

    @Override
    public final void onDestroy() {
        isAlive = false;
        cancelRequest();
        super.onDestroy();
    }

    @Override
    public final void onRetryClickInDialogSelectInternet() {
        loadPoll();
    }

    @Override
    public final void onResponse(int code, byte[] response, String tag) {
        try {
            // All five conditions must hold for the body to be used. Otherwise the request is
            // cancelled and the status code picks the message: 503 gets the unavailable text, any
            // other non-200 code the connection text, and 200 with no usable body the
            // unexpected-error text.
            if (isLoading && response != null && response.length > 0 && code == 200 && isAlive) {
                cancelRequest();
                String res = new String(response);
                res = res.trim();
                if (res.startsWith("##")) {
                    // The body must start with "##" and the votes are the third part, so
                    // "##ok##3@1" splits into {"", "ok", "3@1"} and showResults receives "3@1".
                    String[] splitSign = res.split("##");
                    if (splitSign.length > 2)
                        showResults(splitSign[2]);
                    else {
                        cancelRequest();
                        showError(getString(R.string.error_un_expected));
                    }
                } else {
                    cancelRequest();
                    showError(getString(R.string.error_un_expected));
                }
            } else {
                cancelRequest();
                if (code != 200) {
                    if (code == 503) {
                        showError(getString(R.string.error_Unavilable_http));
                    } else {
                        showError(getString(R.string.error_connet_gprs));
                    }
                } else {
                    cancelRequest();
                    showError(getString(R.string.error_un_expected));
                }
            }

        } catch (Exception ex) {
            // Exceptions, including number parsing errors inside showResults, show the
            // unexpected-error message.
            ex.printStackTrace();
            showError(getString(R.string.error_un_expected));
        }
    }

    @Override
    public final void onResponseError(int code, String tag) {
        // No bytes are passed, so handleResponse always takes its failure branch and only the code
        // decides which message appears.
        handleResponse(code, null);
    }

    /**
     * Parses the reply exactly as onDataReceived does, step for step, but takes the body as a byte
     * array argument.
     */
    public final void handleResponse(int code, byte[] bytes) {
        try {
            if (isLoading && bytes != null && bytes.length > 0 && code == 200 && isAlive) {
                cancelRequest();
                String res = new String(bytes);
                res = res.trim();
                // The vote values are in the third "##"-separated part of the response
                if (res.startsWith("##")) {
                    String[] splitSign = res.split("##");
                    if (splitSign.length > 2)
                        showResults(splitSign[2]);
                    else {
                        cancelRequest();
                        showError(getString(R.string.error_un_expected));
                    }
                } else {
                    cancelRequest();
                    showError(getString(R.string.error_un_expected));
                }
            } else {
                cancelRequest();
                if (code != 200) {

                    if (code == 503) {
                        showError(getString(R.string.error_Unavilable_http));
                    } else {
                        showError(getString(R.string.error_connet_gprs));
                    }
                } else {
                    cancelRequest();
                    showError(getString(R.string.error_un_expected));
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * True from loadPoll until cancelRequest runs; any reply that arrives while it is false goes
     * to the failure branch.
     */
    public boolean isLoading = false;

    public final void loadPoll() {
        // Without a connection no request is sent; instead a SelectInternetDialog is shown with
        // this activity as its listener.
        if(IntentHelper.isNetworkAvailable(this)) {
            // A dialog still showing from an earlier attempt is dismissed first, so only one is
            // open at a time.
            if(loadingDialog != null)
            cancelRequest();
            loadingDialog = new LoadingDialog(this, R.drawable.anim_loading_progress);
            loadingDialog.show();
            isLoading = true;

            NewsApiRequest request = new NewsApiRequest();
            String pollUrl = "showPoll.php?";
            HeaderKeyCache.getInstance(UrlKey.NEWS_URL_KEY.key).createService(APIInterface.class)
                    .callShowPollForChart(String.valueOf(pollId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RequestCallback(request, pollUrl));
            request.listener = this;
        } else {
            SelectInternetDialog dialog = SelectInternetDialog.newInstance();
            dialog.setListener(this);
            dialog.show(getSupportFragmentManager(), "chart");
        }
    }

    /**
     * Does nothing when no dialog is open, so the repeated calls in the response handlers dismiss
     * the dialog and reset isLoading only once.
     */
    public final void cancelRequest() {
        if(loadingDialog != null){
            loadingDialog.dismiss();
            loadingDialog = null;
            isLoading = false;
        }
    }

    public final void showError(String error) {
        cancelRequest();
        if (isAlive) {
            // The message is posted to the main looper, so the runnable runs on the main thread
            // whichever thread calls showError.
            Handler mainThreadHandler = new Handler(Looper.getMainLooper());
            mainThreadHandler.post(() -> {
                DialogBuilder builder = errorDialog.builder;
                builder.title = getString(R.string.errorOccured);
                builder.message = error;
                builder.positiveText = getString(R.string.ok);
                builder.cancelable = true;
                builder.show();
            });
        }

    }

    /**
     * Starting value for the vote total in showResults.
     */
    public static final int DEFAULT_INDEX = 0;

    public final void showResults(String values) {
        // Each vote is paired with the option at the same index, so values must not list more
        // counts than options holds.
        String[] temp = values.split("@");

        votes = new int[temp.length];
        for (int i = 0; i < votes.length; i++) {
            votes[i] = Integer.parseInt(temp[i]);
        }

        this.results = new ArrayList();

        float totalResult = DEFAULT_INDEX;

        for (int vote : votes)
            totalResult += vote;

        for (int i = 0; i < votes.length; i++) {
            // Uses float division and then rounding: votes {3,1} give a total of 4 and percentages
            // 75.0 and 25.0, while {1,2} give 33.0 and 67.0.
            float percent = (votes[i] / totalResult) * 100;
            int fmtRnd = Math.round(percent);
            float value = (float) fmtRnd;
            ItemMeasure item = new ItemMeasure();
            item.label = options[i];
            item.count = votes[i];
            item.weight = value;
            results.add(item);
        }

        // Highest count first before the adapter is built, so the list follows that order rather
        // than option order (the sort is stable: equal counts keep their option order).
        Collections.sort(results, (first, second) -> Integer.compare(second.count, first.count));

        AdapterRatingChart myAdapter = new AdapterRatingChart(this, results);

        RecyclerView list = getCurrView().findViewById(R.id.chart_layout_rating_list);
        list.setLayoutManager(new LinearLayoutManager(this));

        list.setAdapter(myAdapter);
    }
}
