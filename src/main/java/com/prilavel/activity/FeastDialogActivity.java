/*
 * Shows an option dialog with two checkboxes for feast settings and pre-checks each box from the
 * stored settings. Both choices are written back only when the dialog is confirmed. Confirm and
 * cancel both close the activity, so it lasts only as long as the dialog.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.os.Bundle;

import com.prilavel.badesaba.R;
import com.prilavel.options.OptionDialog;
import app.location3.AppSettings;

public class FeastDialogActivity extends BaseActivity implements OptionDialog.OptionDialogListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_feast_dialog);

        // The activity is passed as both context and listener, so the dialog's outcome comes back
        // through onDialogConfirm or onDialogCancel below.
        OptionDialog optDlg = new OptionDialog(this, this, "توجه");
        boolean checkNotifi = AppSettings.getInstance(this).isFeastNotificationEnabled();
        boolean checkPage = AppSettings.getInstance(this).isFeastPageEnabled();
        String explain = getString(R.string.explanation_feast);
        String checkTextNotifi = getString(R.string.show_notification_feast);
        String checkTextPage = getString(R.string.show_page);
        optDlg.message = explain;
        optDlg.firstCheckText = checkTextNotifi;
        optDlg.secondCheckText = checkTextPage;
        // The first checkbox maps to the notification setting and the second to the page setting,
        // and onDialogConfirm receives them in that order.
        optDlg.firstChecked = checkNotifi;
        optDlg.secondChecked = checkPage;
        optDlg.show();
    }

    @Override
    public final void onDialogConfirm(boolean checkNotifi, boolean checkPage) {
        AppSettings.getInstance(this).setFeastNotificationEnabled(checkNotifi);
        AppSettings.getInstance(this).setFeastPageEnabled(checkPage);

        finish();
    }

    @Override
    public final void onDialogCancel() {
        finish();
    }
}
