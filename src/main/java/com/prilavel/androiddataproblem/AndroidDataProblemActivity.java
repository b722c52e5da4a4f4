/*
 * Checks whether the app can write to storage and, if not, keeps showing a ProblemDialog until
 * it can or the user leaves. onCreate stores the "page" extra and calls
 * checkPermissionOrShowDialog. If storage is writable, that method posts the
 * "errorDirectManager"/"resolveProblem" event on the EventChannel and finishes. Dialog choices arrive
 * as strings in handleAction. "setting" opens the app's system settings page, and returning from
 * it with request code 100 triggers a recheck through "backSetting".
 */
package com.prilavel.androiddataproblem;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.prilavel.badesaba.R;
import com.prilavel.support.ui.SupportActivity;

import app.multi.EventChannel;
import app.data.TaggedValue;
import dialog.InfoDialog;
import dialog.InfoDialog2;
import unnamed.DataProblemChecker;
import unnamed.ProblemDialogRunnable;

//نمایش دیالوگ مشکل در اجازه دسترسی
public class AndroidDataProblemActivity extends Hilt_AndroidDataProblemActivity implements ErrorClickListener {
    public static final int DEFAULT_FLAG = 0;
    public ProblemDialog settingsDialog;

    /**
     * May be null when the extra is absent; the comparison below calls equalsIgnoreCase on the
     * literal, so null simply counts as a page other than "mainPage".
     */
    public String pageName;

    /** The "can't request" notice, filled and shown by ProblemDialogRunnable 1; injected. */
    public InfoDialog canceledOperationDialog;

    /** The "problem resolved" notice, filled and shown by ProblemDialogRunnable 0; injected. */
    public InfoDialog2 problemResolvedDialog;

    public final void emitResolveProblemAndFinishActivity() {
        EventChannel.getDefault().post(new TaggedValue("errorDirectManager", "resolveProblem"));
        finish();
    }

    /** The help dialog's buttons: "cancel", "setting" or "support", whatever its step. */
    @Override
    public final void onErrorClick(String actionName, int stepType) {
        handleAction(actionName);
    }

    public final void handleAction(String action) {
        switch (action) {
            case "cancel": {
                // On any page except "mainPage", cancel does not close the screen. It posts
                // ProblemDialogRunnable with 1 to the main looper after 200 ms; on "mainPage" it
                // just finishes.
                if (!"mainPage".equalsIgnoreCase(pageName)) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new ProblemDialogRunnable(this, 1), 200);
                } else {
                    finish();
                }
                break;
            }
            case "support":
                Intent intent = new Intent(this, SupportActivity.class);
                startActivity(intent);
                finish();
                break;
            case "setting":
                // The "package" URI with this app's name opens its own details page. Request code
                // 100 is the one onActivityResult checks.
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivityForResult(intent, 100);
                break;
            case "backSetting":
                // Returning from settings rechecks storage. If it is now writable,
                // ProblemDialogRunnable with 0 is posted after 200 ms; otherwise the dialog is
                // shown again.
                if (new DataProblemChecker(this).canWriteToStorage()) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new ProblemDialogRunnable(this, 0), 200);
                } else {
                    checkPermissionOrShowDialog();
                }
                break;
        }
    }

    //نمایش دیالوگ
    public final void checkPermissionOrShowDialog() {
        if (!new DataProblemChecker(this).canWriteToStorage()) {
            // The dialog is created only on the first failed check and reused afterwards.
            if (settingsDialog == null) {
                settingsDialog = new ProblemDialog(this, R.layout.dialog_data_problem);
                settingsDialog.listener = this;
            }
            settingsDialog.show2();
        } else {
            emitResolveProblemAndFinishActivity();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code is checked, so the recheck runs whatever result code the settings
        // page returns.
        if (requestCode == 100) {
            handleAction("backSetting");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        pageName = intent.getStringExtra("page");
        checkPermissionOrShowDialog();
    }
}
