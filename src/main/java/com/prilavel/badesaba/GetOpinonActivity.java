/*
 * Feedback form: the user enters a name, email, title and message, and the send button posts them
 * with the device ID through OpinionSender. onClick checks network, then name, then message, and
 * shows a progress dialog only when all three pass. onSendResponse later closes it and reports
 * success only for status 200 with a body of exactly "##". A "notify" extra, true by default,
 * turns on an extra window style from ActivityHelper. If the settings say the app is not yet
 * rated, a given store package is installed and the network is up, onCreate marks it rated and
 * shows a store message.
 */
package com.prilavel.badesaba;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.prilavel.news.OpinionSender;

public class GetOpinonActivity extends SherlockActivity implements View.OnClickListener {

    DownloadTask taskHelper;
    private LayoutInflater inflater;
    private View rootView;
    private EditText titleEdit;
    private EditText contentEdit;
    private EditText userEdit;
    private EditText emailEdit;
    private ProgressDialog progressDialog;
    private Bundle bundle;
    private boolean notify = true;
    private ActivityHelper themeHelper;
    private boolean rated = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bundle = getIntent().getExtras();

        if (bundle != null) {
            // getBoolean falls back to true when the key is absent, and notify also stays true
            // when there are no extras at all.
            notify = bundle.getBoolean("notify", true);
        }

        themeHelper = new ActivityHelper(this);
        themeHelper.initialize();

        if (notify) {
            themeHelper.setupWindow(this.getWindow());
            themeHelper.applyNotifyStyle();
        }
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.get_opinon, null);

        TextView titleTextView = (TextView) rootView.findViewById(R.id.titlelabel);
        AppConfig.app.themeHelper.setColors(titleTextView, Color.BLACK, Color.WHITE);


        TextView userTextView = (TextView) rootView.findViewById(R.id.userlabel);
        AppConfig.app.themeHelper.setColors(userTextView, Color.BLACK, Color.WHITE);

        TextView emailTextView = (TextView) rootView.findViewById(R.id.emaillabel);
        AppConfig.app.themeHelper.setColors(emailTextView, Color.BLACK, Color.WHITE);

        titleEdit = (EditText) rootView.findViewById(R.id.opinon_title_ed);
        AppConfig.app.themeHelper.setColors(titleEdit, Color.BLACK, Color.WHITE);

        contentEdit = (EditText) rootView.findViewById(R.id.opinon_con_ed);
        AppConfig.app.themeHelper.setColors(contentEdit, Color.BLACK, Color.WHITE);

        userEdit = (EditText) rootView.findViewById(R.id.user_ed);
        AppConfig.app.themeHelper.setColors(userEdit, Color.BLACK, Color.WHITE);

        emailEdit = (EditText) rootView.findViewById(R.id.email_ed);
        AppConfig.app.themeHelper.setColors(emailEdit, Color.BLACK, Color.WHITE);

        Button sendButton = (Button) rootView.findViewById(R.id.btn_positive);
        sendButton.setTypeface(AppConfig.buttonTypeface);
        sendButton.setOnClickListener(this);

        // Views are looked up and styled on rootView before it becomes the content view, which
        // works because lookups go through rootView directly.
        setContentView(rootView);

        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.ab_header));
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayShowHomeEnabled(false);


        LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.linear_layout);
        linearLayout.setBackgroundDrawable(AppConfig.backgroundDrawable);


        rated = AppConfig.app.settings.isRated();

        // The checks are nested, so setRated and the message happen only when all three hold, with
        // setRated running first.
        if (!rated) {
            if (AppConfig.app.themeHelper.isPackageInstalled(this, "com.farsitel.bazaar")) {
                if (AppConfig.app.themeHelper.isNetworkAvailable(this)) {
                    AppConfig.app.settings.setRated();
                    showMessage(getString(R.string.messageBazzar), 14);
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the share item reaches the superclass; every other id returns false.
        boolean superValue = false;
        switch (item.getItemId()) {
            case R.id.itmShare:
                superValue = super.onOptionsItemSelected(item);
                break;
        }
        return superValue;
    }

    private void showMessage(String str, int id) {
        // runOnUiThread runs the message at once when already on the UI thread and posts it
        // otherwise, so this can be called from a send callback on another thread.
        this.runOnUiThread(new MessageRunnable(this, this, str, id));
    }

    public final void onSendResponse(int httpStatus, byte[] data) {
        if (progressDialog != null)
            progressDialog.dismiss();
        // Cleared in every case, so a second response finds nothing to dismiss.
        progressDialog = null;
        if (data != null && httpStatus == 200) {
            // Decoded with the platform default charset. compareTo returning 0 means the body
            // equals "##" exactly, with no trimming.
            String result = new String(data);
            if (result.compareTo("##") == 0)
                showMessage(getString(R.string.succesInSend), 10);
            else
                showMessage(getString(R.string.error_sending_str), 10);
        } else {
            showMessage(getString(R.string.error_sending_str), 10);
        }
    }

    @Override
    public void onClick(View v) {
        if (AppConfig.app.themeHelper.isNetworkAvailable(this)) {
            String userName = userEdit.getText().toString();
            String deviceId = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getDeviceId();
            String email = emailEdit.getText().toString();
            String title = titleEdit.getText().toString();
            String material = contentEdit.getText().toString();
            // Email and title may be empty; only the user name and the message are required.
            if (userName.length() > 0) {
                if (material.length() > 0) {
                    // This dialog stays up until onSendResponse dismisses it.
                    progressDialog = ProgressDialog.show(this, "", getString(R.string.wait_str));

                    OpinionSender opinionSender = new OpinionSender();
                    opinionSender.send(GetOpinonActivity.this, deviceId, userName, email, title, material);
                } else
                    showMessage(getString(R.string.enterOpinon), 10);
            } else
                showMessage(getString(R.string.enterUserName), 10);
        } else
            showMessage(getString(R.string.onConnection_message), 10);
    }


    public final void openBazaarPage() {
        // Opens this package's details page through the store's own URI scheme. startActivity
        // throws ActivityNotFoundException when no app handles it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("bazaar://details?id=com.prilavel.badesaba"));
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        AppConfig.app.themeHelper.applyScreenSettings(this.getWindow());
        AppConfig.app.themeHelper.adjustLayout(getWindow(), rootView);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (notify) {
        }

        super.onDestroy();
    }

}
