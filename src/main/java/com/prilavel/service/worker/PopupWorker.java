/*
 * Downloads a popup archive in the background and records the outcome. doWork reads the link,
 * popup id, row id and expected size. It builds the save folder under the app's external files
 * directory and starts a download task through a dialog that hides errors, with this worker as
 * listener. notifyDataDownload then stores whether the row was downloaded and schedules the popup,
 * passing false after success and true after failure.
 */
package com.prilavel.service.worker;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.Data;

import java.io.File;

import app.popup.alarm.AzanPopupScheduler;
import unnamed.CommonUtils;
import calendar.download.DownloadDialog;
import calendar.download.DownloadListener;
import calendar.download.DownloadTask;
import app.popup.db.PopupDatabase;
import unnamed.ViewUtils2;

public class PopupWorker extends Worker implements DownloadListener {

    public final Context appContext;
    public int popupRowId;

    public PopupWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);

        appContext = context;
    }

    @Override
    public final Result doWork() {
        Data inputData = getInputData();
        String webLink = inputData.getString("webLink");
        String popupId = inputData.getString("popupId");
        popupRowId = inputData.getInt("popupROWId", -1);
        int fileSize = inputData.getInt("sizeKey", 0);

        // Links that do not start with "http" are skipped, and success is returned with no
        // callback.
        if (webLink != null && webLink.startsWith("http")) {
            // getExternalFilesDir returns null when shared storage is unavailable, and the call on
            // it then throws out of doWork.
            String savePath = ViewUtils2.appendTwoToString(File.separator, "popup", new StringBuilder(appContext.getExternalFilesDir(null).getAbsolutePath()));
            String fileName = CommonUtils.concatStrings("popup", popupId);
            DownloadDialog downloadDialog = new DownloadDialog(appContext, this, savePath, fileName, "zip", false);

            downloadDialog.url = webLink;
            downloadDialog.fileSize = fileSize;
            downloadDialog.canShowErrors = false;

            if (downloadDialog.task != null) {
                downloadDialog.task.running = false;
                downloadDialog.task = null;
            }

            downloadDialog.task = new DownloadTask(downloadDialog);

            downloadDialog.task.execute(downloadDialog.url);
        }
        // Returned once the task has been started; the result comes later in notifyDataDownload,
        // which reads the popupRowId set above.
        return Result.success();
    }

    @Override
    public final void notifyDataDownload(int resultCode, String descErrors, int zipMode) {
        AzanPopupScheduler bannerPopupScheduler = new AzanPopupScheduler(getApplicationContext());
        // Result code 2 counts as a completed download; every other code counts as a failure.
        if (resultCode == 2) {
            PopupDatabase.getInstance().setDownloaded(popupRowId, true);
            bannerPopupScheduler.schedulePopup(popupRowId, false);
        } else {
            PopupDatabase.getInstance().setDownloaded(popupRowId, false);
            bannerPopupScheduler.schedulePopup(popupRowId, true);
        }
    }
}
