/*
 * Collects a feedback message, with name, email and phone, and sends it to a server. Where runtime
 * permissions apply, a click first passes through a phone-state permission screen. sendOpinion
 * then validates the fields, shows a spinner, saves the contact details to preferences and starts
 * an OpinionSender request with this activity as listener. onResponse turns the reply into either
 * a stored opinion or an error text. showMessage posts a dialog, and onButtonClick handles its
 * buttons according to messageType, the kind of the last message.
 */
package com.prilavel.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.main.activity.MessageRunnable;
import app.main.activity.PermissionCallback;
import app.main.data.OpinionStore;
import app.main.util.config.AppConfig;
import app.main.util.info.AppInfo;
import app.main.opinion.network.sender.OpinionSender;
import app.main.opinion.ui.dialog.PendingOpinionTask;
import app.main.opinion.ui.dialog.SpinnerDialog;
import app.main.event.ActionManager;
import app.main.permission.check.PermissionChecker;
import app.location3.AppSettings;

import com.prilavel.badesaba.R;
import com.prilavel.permission.CheckPermissionsActivity;
import com.prilavel.base.ui.structure.BaseActivity;

import io.reactivex.disposables.Disposable;

public class GetOpinonActivity extends BaseActivity implements View.OnClickListener, PendingOpinionTask.Listener, OpinionSender.Listener {
    /**
     * True from onCreate until onDestroy; outside that window showMessage posts nothing.
     */
    public boolean isActive = false;
    /**
     * messageType is 1 for the market prompt, 3 for a send failure, 4 for a missing name or
     * opinion, 6 for a missing contact and 12 for a successful send. listStatus comes from the
     * intent and defaults to 1.
     */
    public int messageType, listStatus;
    public AppInfo helper;
    public EditText opinionField, emailField, nameField, phoneField;
    public ProgressDialog progressDialog;
    public SpinnerDialog sendTask;
    /**
     * While true, a click on devices needing runtime permissions opens the permission screen
     * instead of sending; setAskPermission can change it.
     */
    public boolean askPermission = true;
    public Disposable subscription;
    public PendingOpinionTask pendingTask;

    public static void requestSend(GetOpinonActivity activity) {
        activity.sendOpinion();
    }

    /**
     * Does nothing when there is no subscription or when it is already disposed.
     */
    public static void disposeSubscription(GetOpinonActivity activity) {
        Disposable subscription = activity.subscription;
        if (subscription != null && !subscription.isDisposed()) {
            activity.subscription.dispose();
        }
    }

    public static PendingOpinionTask getPendingTask(GetOpinonActivity activity) {
        return activity.pendingTask;
    }

    public static boolean setAskPermission(GetOpinonActivity activity, boolean askPermission) {
        activity.askPermission = askPermission;
        return askPermission;
    }

    public static PendingOpinionTask setPendingTask(GetOpinonActivity activity, PendingOpinionTask pendingTask) {
        activity.pendingTask = pendingTask;
        return pendingTask;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        // The value 1 is kept when there are no extras or no listStatus key.
        listStatus = 1;
        if (bundle != null)
            listStatus = bundle.getInt("listStatus", 1);

        isActive = true;

        super.setLayoutView(R.layout.get_opinon, "View_Get_opinion");

        helper = AppInfo.getInstance();
        helper.setHeaderTitle(rootView, getString(R.string.opinon_text));

        int[] textviewIds = {R.id.userlabel, R.id.tellabel, R.id.tel_ed, R.id.emaillabel};
        for (int id : textviewIds) {
            TextView tv = rootView.findViewById(id);
            tv.setTypeface(AppConfig.typeface);
        }
        int[] editTextIds = {R.id.opinon_con_ed, R.id.user_ed, R.id.email_ed, R.id.tel_ed};
        // Aligned with editTextIds: the opinion box starts empty, while name, email and phone come
        // back from the values saved by the last sendOpinion.
        String[] editTextStrings = {
                "",
                AppSettings.getInstance(this).prefs.getString("userNameOpinion", ""),
                AppSettings.getInstance(this).prefs.getString("userEmailOpinion", ""),
                AppSettings.getInstance(this).prefs.getString("userPhoneOpinion", "")
        };

        for (int i = 0; i < editTextIds.length; i++) {
            EditText ed = rootView.findViewById(editTextIds[i]);
            ed.setTypeface(AppConfig.typeface);
            ed.setText(editTextStrings[i]);
            // Puts the cursor after the restored text.
            ed.setSelection(editTextStrings[i].length());
        }

        opinionField = rootView.findViewById(R.id.opinon_con_ed);
        nameField = rootView.findViewById(R.id.user_ed);
        emailField = rootView.findViewById(R.id.email_ed);
        phoneField = rootView.findViewById(R.id.tel_ed);

        ImageView sendB = rootView.findViewById(R.id.ivSendOpinion);
        sendB.setOnClickListener(this);

        nameField.requestFocus();

        // The market prompt reappears on each visit until the user presses its first button, which
        // marks it shown in onButtonClick.
        if (helper.isMarketInstalled(this) && helper.isNetworkConnected(this)) {
            if (!AppSettings.getInstance(this).isMarketMessageShown()) {
                messageType = 1;
                String[] dialogBoxExplain = getResources().getStringArray(R.array.message_market_Str);
                showMessage(dialogBoxExplain[7]);
            }
        }

    }

    @Override
    public void onDestroy()
    {
        isActive = false;
        super.onDestroy();
    }

    public final void showMessage(String msg)
    {
        // Any progress dialog is closed even after the activity is gone, because this happens
        // before the isActive check.
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = null;
        if (!isActive)
            return;
        if (pendingTask != null)
            pendingTask = null;
        // Sets the dialog style: 3 for the market prompt and 1 for every other message.
        byte mType = 1;
        if (messageType == 1) {
            mType = 3;
        }
        // Posting to the main looper builds the dialog on the UI thread, whichever thread called
        // showMessage.
        new Handler(Looper.getMainLooper()).post(new MessageRunnable(this, this, msg, mType));
    }

    @Override
    public void onButtonClick(int pos)
    {
        // Only the first button acts, and only for message types 1, 12 and 6; after a
        // missing-contact message (6), for example, it moves focus to the phone field.
        switch (pos) {
            case 1:
                if (messageType == 1) {
                    AppSettings.getInstance(this).setMarketMessageShown(true);
                    helper.openMarket(this);
                } else if (messageType == 12) {
                    onBackPressed();
                } else if (messageType == 6) {
                    phoneField.requestFocus();
                }
                break;
            case 2:
                break;
        }
    }

    public final void cancelSending()
    {
        if (sendTask != null) {
            sendTask.dismissSpinner();
            sendTask = null;
        }
    }

    @Override
    public void onResponse(int status, byte[] data, String uuid)
    {

        try {
            cancelSending();
            String result;
            // Success needs status 200, a non-empty body and the "##" prefix; the body is decoded
            // with the platform default charset.
            if (data != null && data.length > 0 && status == 200) {
                result = new String(data);
                if (result.startsWith("##")) {
                    messageType = 12;
                    // For "##57##" the split gives ["", "57"], so the server id is 57 and the
                    // typed opinion is stored with it and 1.
                    String[] reply = result.split("##");
                    try {
                        String message = opinionField.getText().toString();
                        int id = Integer.parseInt(reply[1]);
                        OpinionStore store = OpinionStore.getInstance(this);
                        store.insertOpinion(message, id, 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A body with no parsable id after the prefix ends here with no message
                        // shown; the spinner has already been dismissed.
                        return;
                    }
                    result = this.getString(R.string.succesInSend);
                } else {
                    // A 200 body without the prefix is reported with the trimmed uuid and shown as
                    // a generic error.
                    helper.reportServerError(this, uuid.trim(), result);
                    messageType = 3;
                    result = getString(R.string.ERROR);
                }
            } else {
                messageType = 3;
                // Status 200 here means the body was missing or empty.
                switch (status) {
                    case 200:
                        result = getString(R.string.ERROR);
                        break;
                    case 503:
                        result = getString(R.string.error_Unavilable_http);
                        break;
                    default:
                        result = getString(R.string.error_connet_gprs);
                        break;
                }
            }
            showMessage(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    ///// check permission

    @Override
    public void onClick(View view)
    {
        // The permission screen opens only where runtime permissions apply and askPermission is
        // still true; otherwise the opinion is sent at once.
        if (PermissionChecker.isRuntimePermissionNeeded()) {
            if (askPermission) {
                // The PermissionCallback subscription is kept in subscription, which
                // disposeSubscription releases.
                subscription = ActionManager.getInstance().subscribe(new PermissionCallback(this));
                String explanation = getString(R.string.permission_phone_explanation_message);
                String[] neededPermission = {Manifest.permission.READ_PHONE_STATE};
                try {
                    Intent intent = new Intent(this, CheckPermissionsActivity.class);
                    Bundle bundle = new Bundle();
                    if (neededPermission.length > 0)
                        bundle.putStringArray("permission_key", neededPermission);
                    if (!explanation.equals(""))
                        bundle.putString("permission_explanation_key", explanation);
                    bundle.putInt("request_key", 400);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                sendOpinion();
            }
        } else {
            sendOpinion();
        }
    }

    public final void sendOpinion()
    {
        if (helper.isNetworkConnected(this)) {
            String fasl = nameField.getText().toString();
            String shahr = opinionField.getText().toString();
            String tel = phoneField.getText().toString();
            String email = emailField.getText().toString();
            String message;
            if (fasl.length() > 0) {
                if (shahr.length() > 0) {
                    // Checks run in order: name, then opinion, then contact. A contact passes with
                    // a phone of at least 11 characters or an email containing '@', so a
                    // 4-character phone with an empty email gives message type 6.
                    if ((tel.length() >= 11) || (email.length() > 0 && email.contains("@"))) {
                        String dname = nameField.getText().toString();
                        String did = AppInfo.getInstance().getDeviceId(this);
                        String demail = emailField.getText().toString();
                        String ddescr = opinionField.getText().toString();
                        String dmobile = phoneField.getText().toString();
                        // A spinner left from an earlier send is dismissed before a new one is
                        // shown.
                        if (sendTask != null)
                            cancelSending();
                        sendTask = new SpinnerDialog(this, R.drawable.spinner);
                        sendTask.showSpinner();

                        String mFa_mobileModel = helper.getDeviceModel();
                        OpinionSender opinionSender = new OpinionSender(this);
                        String mFa_versionCode = "" + helper.getVersionCode(this, getPackageName());

                        // The contact fields are saved before the request starts, so they are
                        // restored on the next visit even if the send fails.
                        AppSettings.getInstance(this).prefs.edit().putString("userNameOpinion", dname).commit();
                        AppSettings.getInstance(this).prefs.edit().putString("userEmailOpinion", demail).commit();
                        AppSettings.getInstance(this).prefs.edit().putString("userPhoneOpinion", dmobile).commit();
                        // These are flat key-value pairs for ServiceOpinion: n name, i device id,
                        // e email, me opinion text, m device model, vc version code, vt fixed 8, p
                        // phone, z request zone.
                        String UrlAdress[] = {"n", dname, "i", did, "e", demail, "me", ddescr, "m", mFa_mobileModel, "vc", mFa_versionCode,
                                "vt", "8",
                                "p", dmobile, "z", AppConfig.requestZone + ""};
                        OpinionSender.ServiceOpinion serviceOpinion = opinionSender.new ServiceOpinion(UrlAdress, opinionSender.endpoint);
                        serviceOpinion.start();
                        opinionSender.listener = this;
                        return;
                    } else {
                        messageType = 6;
                        message = this.getString(R.string.entertel);
                    }
                } else {
                    messageType = 4;
                    message = this.getString(R.string.enterOpinon);
                }
            } else {
                messageType = 4;
                message = this.getString(R.string.enterUserName);
            }
            showMessage(message);
        } else {
            // With no network, only a toast is shown and messageType is left unchanged.
            helper.showToast(this, 2);
        }
    }

    @Override
    public void onBackPressed()
    {
        // After a successful send (12) from a listStatus of 1, the support list opens in place of
        // this screen.
        finish();
        if (listStatus == 1 && messageType == 12)
            startActivity(new Intent(this, SupportListActivity.class));
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

}
