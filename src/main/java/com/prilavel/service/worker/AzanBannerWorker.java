/*
 * Downloads an azan banner archive in the background and records the outcome. doWork reads the
 * link, banner id, row id, expected size and a download-once flag. It then starts a download task
 * through a dialog that hides errors, with this worker as listener. When the task calls
 * notifyDataDownload, the row's download state is stored. Unless the download-once flag is set,
 * the banner is scheduled again, with a second argument of false after success and true after
 * failure.
 */
package com.prilavel.service.worker;

import app.files.FileUtils;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.Data;

import java.io.File;

import app.azan.cache.AzanBannerCache;
import app.popup.alarm.AzanPopupScheduler;
import calendar.download.DownloadDialog;
import calendar.download.DownloadListener;
import calendar.download.DownloadTask;
import unnamed.EventBus;
import unnamed.ExtraInfo;

public class AzanBannerWorker extends Worker implements DownloadListener {

    public final Context appContext;
    /**
     * Written in doWork and read in notifyDataDownload, so the callback relies on doWork having
     * run first; it is -1 when the input has no row id.
     */
    public int bannerRowId;
    public boolean downloadOnce;

    public AzanBannerWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        appContext = context;
    }

    @Override
    public final Result doWork() {
        Data inputData = getInputData();
        String webLink = inputData.getString("webLink");
        String bannerId = inputData.getString("bannerId");
        bannerRowId = inputData.getInt("bannerROWId", -1);
        int fileSize = inputData.getInt("sizeKey", 0);
        downloadOnce = inputData.getBoolean("downloadOnce", false);

        // Only links starting with "http", which covers "https", are downloaded; any other link
        // returns success with no download and no callback.
        if (webLink != null && webLink.startsWith("http")) {
            try {
                String savePath = FileUtils.getFilesDirectory(appContext, 1).getAbsolutePath() + File.separator + "azanBanner";
                String fileName = "azanBanner" + bannerId;
                DownloadDialog downloadDialog = new DownloadDialog(appContext, this, savePath, fileName, "zip", false);

                downloadDialog.url = webLink;
                downloadDialog.fileSize = fileSize;
                downloadDialog.canShowErrors = false;

                // Stops and drops any task the new dialog already holds, so only the task created
                // next runs for it.
                if (downloadDialog.task != null) {
                    downloadDialog.task.running = false;
                    downloadDialog.task = null;
                }
                downloadDialog.task = new DownloadTask(downloadDialog);

                downloadDialog.task.execute(downloadDialog.url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Success is returned as soon as the task is started; the real outcome arrives later
        // through notifyDataDownload.
        return Result.success();
    }

    @Override
    public final void notifyDataDownload(int resultCode, String descErrors, int zipMode) {

        AzanPopupScheduler bannerPopupScheduler = new AzanPopupScheduler(getApplicationContext());

        // Result code 2 counts as a completed download, and every other code counts as a failure.
        if (resultCode == 2) {
            AzanBannerCache.setDownloadState(bannerRowId, true);
            if (!downloadOnce) {
                AzanPopupScheduler.scheduleAzanBanner(bannerRowId, false);
            } else {
                // In download-once mode nothing is scheduled; the event-bus listener keyed by this
                // row and the "bannerDownload"/"downloadComplete" tags is removed instead.
                ExtraInfo extraInfo = new ExtraInfo(bannerRowId, "bannerDownload", "downloadComplete");
                EventBus.getInstance().removeListener(extraInfo);
            }
        } else {
            AzanBannerCache.setDownloadState(bannerRowId, false);
            if (!downloadOnce) {
                AzanPopupScheduler.scheduleAzanBanner(bannerRowId, true);
            }
        }
    }
}
