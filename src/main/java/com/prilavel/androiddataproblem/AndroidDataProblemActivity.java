/*
 * Checks whether the app can write to storage and, if not, keeps showing a DataProblemDialog until
 * it can or the user leaves. onCreate stores the "page" extra and calls
 * checkPermissionOrShowDialog. If storage is writable, that method removes the
 * "errorDirectManager"/"resolveProblem" listener from EventBus and finishes. Dialog choices arrive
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

import com.prilavel.support.ui.SupportActivity;

import unnamed.ConfirmDialog;
import unnamed.DataProblemDialog;
import unnamed.DataProblemDialogListener;
import unnamed.EventBus;
import unnamed.ExtraInfo;
import unnamed.ProblemDialogRunnable;
import unnamed.Repository;
import unnamed.StorageChecker;

//نمایش دیالوگ مشکل در اجازه دسترسی
public class AndroidDataProblemActivity extends Hilt_AndroidDataProblemActivity implements DataProblemDialogListener {
    public static final int DEFAULT_FLAG = 0;
    public DataProblemDialog settingsDialog;

    /**
     * May be null when the extra is absent; the comparison below calls equalsIgnoreCase on the
     * literal, so null simply counts as a page other than "mainPage".
     */
    public String pageName;

    public ConfirmDialog permissionHelper;

    public Repository errorHandler;

    public final void resolveProblemAndExit() {
        EventBus.getInstance().removeListener(new ExtraInfo("errorDirectManager", "resolveProblem"));
        finish();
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
                if (new StorageChecker(this).canWriteToStorage()) {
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
        if (!new StorageChecker(this).canWriteToStorage()) {
            // The dialog is created only on the first failed check and reused afterwards.
            if (settingsDialog == null) {
                settingsDialog = new DataProblemDialog(this, this);
            }
            settingsDialog.show();
        } else {
            resolveProblemAndExit();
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
