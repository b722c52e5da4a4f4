package com.prilavel.service.worker;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.Data;

import java.io.File;

import app.popup.alarm.AzanPopupScheduler;
import unnamed.CommonUtils;
import unnamed.DownloadCallback;
import unnamed.DownloadDialog;
import unnamed.PopupDatabase;
import unnamed.ViewUtils2;

public class PopupWorker extends Worker implements DownloadCallback {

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

        if (webLink != null && webLink.startsWith("http")) {
            String savePath = ViewUtils2.appendTwoToString(File.separator, "popup", new StringBuilder(appContext.getExternalFilesDir(null).getAbsolutePath()));
            String fileName = CommonUtils.concatStrings("popup", popupId);
            DownloadDialog downloadDialog = new DownloadDialog(appContext, this, savePath, fileName, "zip", false);

            downloadDialog.setDownloadUrl(webLink);
            downloadDialog.zipFilesExpectedSize = fileSize;
            downloadDialog.showErrorsOnFailedDownload = false;

            if (downloadDialog.downloadTask != null) {
                downloadDialog.downloadTask.running = false;
                downloadDialog.downloadTask = null;
            }

            downloadDialog.downloadTask = downloadDialog.new DownloadTask();

            downloadDialog.downloadTask.execute(downloadDialog.downloadUrl);
        }
        return Result.success();
    }

    @Override
    public final void onDownloadResult(int resultCode, int zipMode, String descErrors) {
        AzanPopupScheduler bannerPopupScheduler = new AzanPopupScheduler(getApplicationContext());
        if (resultCode == 2) {
            PopupDatabase.getInstance().updateDownloadStatus(popupRowId, true);
            bannerPopupScheduler.schedulePopup(popupRowId, false);
        } else {
            PopupDatabase.getInstance().updateDownloadStatus(popupRowId, false);
            bannerPopupScheduler.schedulePopup(popupRowId, true);
        }
    }
}
