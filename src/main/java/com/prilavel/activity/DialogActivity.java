/*
 * Hosts a confirmation or package action chosen by the extra_dialog_type extra. Type 1 shows a
 * ConfirmDialog asking whether to stop a download, and its confirm handler removes that download
 * from DownloadManager and deletes its downloadVideo row. Type 0, which is also what a missing key
 * reads as, hands the package name to PackageActionHelper, whose callback finishes the activity on
 * success, failure or cancel.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.prilavel.badesaba.R;
import com.prilavel.common.PackageActionHelper;
import com.prilavel.database.DatabaseManager;
import com.prilavel.database.VideoDownloadDb;
import unnamed.ConfirmDialog;

public class DialogActivity extends BaseActivity implements ConfirmDialog.DialogListener {
    /**
     * Read from the extras for type 1 and used later by the confirm handler to remove both the
     * download and its database row.
     */
    private long downloadId;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setupScreen("View_WidgetDialog");
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            int dialogType = extras.getInt("extra_dialog_type");
            // Types other than 0 and 1 show nothing and leave the activity open.
            if (dialogType != 0) {
                if (dialogType == 1) {
                    this.downloadId = extras.getLong("extra_download_id");
                    String title = this.getString(R.string.stop_download);
                    String message = this.getString(R.string.does_stop_downlod);
                    ConfirmDialog confirmDialog = new ConfirmDialog(this);
                    confirmDialog.setListener(this, 0);
                    confirmDialog.setTitleAndMessage(title, message);
                    confirmDialog.show();
                }
            } else {
                PackageActionHelper helper = new PackageActionHelper(this);
                helper.callback = new PackageActionHelper.Callback(){

                    @Override
                    public final void onSuccess() {
                        DialogActivity.this.finish();
                    }

                    @Override
                    public final void onFailure() {
                        DialogActivity.this.finish();
                    }

                    @Override
                    public final void onCancel() {
                        DialogActivity.this.finish();
                    }
                };
                helper.handlePackage(extras.getString("extra_package_name"));
            }
        }
    }

    @Override
    public final void behaviorDialogConfirmPressed(int type) {
        // On SDK 10 and below nothing is removed, but the activity still finishes.
        if (Build.VERSION.SDK_INT > 10) {
            DownloadManager downloadManager = (DownloadManager) this.getSystemService(Context.DOWNLOAD_SERVICE);
            downloadManager.remove(this.downloadId);
            VideoDownloadDb.getInstance();
            // Rows are matched on idDownloadQueue equal to the DownloadManager id, so an id of 42
            // gives idDownloadQueue=42.
            String whereClause = "idDownloadQueue=".concat(String.valueOf(this.downloadId));
            DatabaseManager.getInstance().getDatabase().delete("downloadVideo", whereClause, null);
            Toast.makeText(this, this.getString(R.string.stopped_download), Toast.LENGTH_SHORT).show();
        }
        this.finish();
    }

    /**
     * Cancelling or dismissing only closes the activity, with no removal.
     */
    @Override
    public final void behaviorDialogCancelPressed(boolean dismissed) {
        this.finish();
    }
}
