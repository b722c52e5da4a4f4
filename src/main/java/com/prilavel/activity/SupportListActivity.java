/*
 * Shows the user's stored support opinions and any replies in a list, and lets them fetch new
 * replies from the server, write a new opinion, or open a Telegram channel. onCreate loads opinion
 * ids from OpinionDbHelper and, when there are none, goes straight to GetOpinonActivity. onResume
 * rebuilds the list through setupList on every return to the screen. The refresh button sends a
 * WebRequest whose result arrives in handleResponse, which saves it and posts a list refresh and a
 * message to the main looper. The static isActive flag is true from setupList until onStop and
 * decides whether that UI work is posted.
 */
package com.prilavel.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import core.common.activity.SupportMessageRunnable;
import core.common.activity.SupportRefreshRunnable;
import app.dialog.LoadingDialog;
import core.common.components.dialog.base.MessageDialog;
import core.common.components.webservice.base.WebRequest;
import core.common.database.OpinionDbHelper;
import core.common.general.config.AppConfig;
import core.common.general.model.Opinion;
import core.common.general.util.AppUtils;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.structure.BaseActivity;

public class SupportListActivity extends BaseActivity implements View.OnClickListener, MessageDialog.Listener, WebRequest.ResponseListener {
    public OpinionDbHelper dbHelper;
    public LoadingDialog progressDialog;
    /**
     * Static, so every instance shares it; set true at the end of setupList and false in onStop,
     * and read by showMessage and handleResponse before posting UI work.
     */
    public static boolean isActive = false;
    /**
     * Database ids in the order getOpinionIds returns them; the adapter maps list position i to
     * opinionIds[i], and it is an empty array rather than null when no helper exists.
     */
    public int[] opinionIds;
    public MessageDialog requestHandler;

    /**
     * Static accessors expose instance fields and setupList to code that holds only a
     * SupportListActivity reference.
     */
    public static int[] getOpinionIds(SupportListActivity activity) {
        return activity.opinionIds;
    }

    public static OpinionDbHelper getDbHelper(SupportListActivity activity) {
        return activity.dbHelper;
    }

    public static MessageDialog getRequestHandler(SupportListActivity activity) {
        return activity.requestHandler;
    }

    public static void refreshList(SupportListActivity activity) {
        activity.setupList();
    }

    public static MessageDialog setRequestHandler(SupportListActivity activity, MessageDialog handler) {
        activity.requestHandler = handler;
        return handler;
    }

    /**
     * Nulls the field after dismissing, so a second call (handleResponse and then showMessage both
     * call it) does nothing.
     */
    public final void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    /**
     * Re-reads the ids and sets a fresh adapter each time, so the list reflects the current
     * database contents after every onResume or refreshList call.
     */
    public final void setupList() {

        TextView tvMainTitle = (TextView) findViewById(R.id.tvMainTitle);
        tvMainTitle.setTypeface(AppConfig.titleTypeface);

        ListView lvChatList = (ListView) findViewById(R.id.lvChatList);
        int[] imgIds = {R.id.ivUpdateOpinion, R.id.ivAddOpinion, R.id.ivTelegram, R.id.ivGotoQuestion};
        for (int i : imgIds) {
            ImageView imgBtn = (ImageView) findViewById(i);
            imgBtn.setOnClickListener(this);
        }

        // Must run before setAdapter, because the adapter's getCount reads opinionIds.length.
        loadOpinionIds();
        lvChatList.setAdapter(new OpinionAdapter(this));

        isActive = true;
    }

    /**
     * The compose screen gets listStatus 2 when at least one opinion exists and 1 otherwise;
     * coming from onCreate with an empty database it gets 1.
     */
    public final void openNewOpinion() {
        Intent intentAddOpinion = new Intent(this, GetOpinonActivity.class);
        if (opinionIds.length > 0)
            intentAddOpinion.putExtra("listStatus", 2);
        else
            intentAddOpinion.putExtra("listStatus", 1);

        startActivity(intentAddOpinion);
    }

    /**
     * Falls back to an empty array when getInstance returns null, so later reads of
     * opinionIds.length do not throw.
     */
    public final void loadOpinionIds() {
        dbHelper = OpinionDbHelper.getInstance(this);
        if (dbHelper != null)
            opinionIds = dbHelper.getOpinionIds();
        else
            opinionIds = new int[0];
    }

    @Override
    public void onClick(View v) {
        // ivGotoQuestion also gets this listener in setupList, but no case handles it, so tapping
        // it does nothing.
        switch (v.getId()) {
            case R.id.ivAddOpinion: {
                openNewOpinion();
            }
            break;
            case R.id.ivTelegram: {
                Intent intentTelegram = new Intent(Intent.ACTION_VIEW);
                Uri dataUri;
                dataUri = Uri.parse("https://telegram.me/examplechannel");
                intentTelegram.setData(dataUri);
                intentTelegram.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The intent is started only if some activity resolves it, so a device with no
                // matching app gets no ActivityNotFoundException.
                List<ResolveInfo> listInfo = getPackageManager().queryIntentActivities(intentTelegram, PackageManager.MATCH_DEFAULT_ONLY);
                if (listInfo.size() > 0)
                    startActivity(intentTelegram);
                break;
            }
            case R.id.ivUpdateOpinion: {

                // Needs both a network connection and a non-empty stored device id; with no id the
                // tap silently does nothing.
                if (AppUtils.getInstance().isNetworkConnected(SupportListActivity.this)) {
                    String deviceID = dbHelper.getDeviceId();
                    if (deviceID != null && deviceID.length() != 0) {
                        // Any loading dialog still showing is replaced, so at most one is visible.
                        if (progressDialog != null)
                            dismissProgress();

                        progressDialog = new LoadingDialog(this, R.drawable.spinner);
                        progressDialog.show();

                        WebRequest dh5 = new WebRequest(this);
                        // Parameters go as alternating key/value pairs: the device id and the app
                        // version code as text.
                        String[] params = {"cd", deviceID, "z", AppConfig.versionCode + ""};
                        dh5.new RequestThread(params, dh5.address).start();
                        dh5.listener = this;
                    }
                } else {
                    AppUtils.getInstance().showNetworkError(this, 2);
                }
            }
            break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLayoutView(R.layout.opinion_list, "View_SupportList");


        // with no opinions yet, go straight to writing a new one
        loadOpinionIds();
        // finish() inside onCreate skips onStart and onResume, so setupList never runs for an
        // empty database and only the compose screen appears.
        if (opinionIds.length <= 0) {
            openNewOpinion();
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //show list
        setupList();
    }

    @Override
    public void onStop() {
        // Cleared before super so responses arriving after the screen stops post no UI work.
        isActive = false;
        super.onStop();
    }

    /**
     * Reads opinionIds and dbHelper from the enclosing activity and loads each opinion from the
     * database on every getView call.
     */
    private class OpinionAdapter extends BaseAdapter {

        public Context context;

        public OpinionAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return opinionIds.length;
        }

        @Override
        public Object getItem(int position) {
            // getItem and getItemId return placeholders; rows are addressed by position only.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates only when the ListView offers no recycled row to reuse.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.opinion_items, parent, false);
            }

            TextView tvUserOpinion = (TextView) convertView.findViewById(R.id.tvUserOpinion);
            TextView tvCompanyReply = (TextView) convertView.findViewById(R.id.tvCompanyReply);

            tvUserOpinion.setTypeface(AppConfig.textTypeface);
            tvCompanyReply.setTypeface(AppConfig.textTypeface);

            Opinion opinion = dbHelper.getOpinion(opinionIds[position]);
            tvUserOpinion.setText(opinion.text);

            String strOpinion = opinion.reply;

            // The reply shows only when it is non-blank and status is not 2, and its text is
            // parsed as HTML; a reply of "  " hides the view.
            if (strOpinion.trim().length() > 0 && opinion.status != 2) {
                tvCompanyReply.setVisibility(View.VISIBLE);
                tvCompanyReply.setText(Html.fromHtml(strOpinion));
            } else
                tvCompanyReply.setVisibility(View.GONE);

            return convertView;
        }

    }

    @Override
    public void onResultCode(int resultCode) {
        //nothing
    }

    /**
     * May be called from the request thread, so the dialog is built through a runnable posted to
     * the main looper.
     */
    public final void showMessage(final String strMessage) {
        dismissProgress();

        // The progress dialog is dismissed even when the screen is inactive, but no message is
        // posted then.
        if (!isActive) return;

        if (requestHandler != null)
            requestHandler = null;

        (new Handler(Looper.getMainLooper())).post(new SupportMessageRunnable(this, this, strMessage, (byte) 1));
    }

    @Override
    public void handleResponse(final int resultCode, byte[] result, String userCbk) {
        try {

            dismissProgress();

            // The success path needs HTTP 200 and a non-empty body.
            if (result != null && result.length > 0 && resultCode == 200) {
                String strResult = new String(result);
                // Splitting "##abc" on "##" gives ["", "abc"], so resultRow[1] is the text after
                // the leading marker.
                if (strResult.startsWith("##")) {

                    String[] resultRow = strResult.split("##");
                    AppUtils.getInstance().saveOpinionResult(resultRow[1], SupportListActivity.this);

                    if (isActive)
                        (new Handler(Looper.getMainLooper())).post(new SupportRefreshRunnable(this));

                    showMessage(getString(R.string.update_op));
                } else
                    showMessage(getString(R.string.ERROR));
            } else
            if (resultCode != 200)
                if (resultCode == 503)//Unavilable
                    showMessage(getString(R.string.error_Unavilable_http));
                else
                    showMessage(getString(R.string.error_connet_gprs));
            else
                showMessage(getString(R.string.ERROR));
        } catch (Exception e) {
            // Any exception here, for instance a body of only "##" that leaves no resultRow[1], is
            // only logged, and no message is shown.
            e.printStackTrace();
        }
    }
}
