/*
 * Runs as a started service that downloads a popup's zip archive and records the outcome.
 * onStartCommand reads the link, popup id, row id and size from the intent and starts a
 * ZipDownloader with this service as its listener. onDownloadResult later writes the result to
 * PopupStateManager and PopupRepository under the saved row id.
 */
package com.prilavel.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.prilavel.download.ZipDownloader;
import com.prilavel.popup.data.state.PopupStateManager;
import com.prilavel.popup.util.repository.PopupRepository;

import java.io.File;

public class DownloadPopupService extends Service implements ZipDownloader.ZipDownloadListener {

    /**
     * Row id taken from the start intent so the later download callback knows which record to
     * update; it is -1 when the intent lacks it.
     */
    private int popupRowId;

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Bundle extras = intent.getExtras();
        if (extras != null) {
            String downloadLink = extras.getString("webLink", "");
            String popupId = extras.getString("popupId", "");
            popupRowId = extras.getInt("popupROWId", -1);
            int sizeKey = extras.getInt("sizeKey", 0);

            // Links that do not start with http are ignored and nothing is downloaded.
            if (downloadLink != null && downloadLink.startsWith("http")) {
                // The link and size are set on ZipDownloader's static fields rather than passed to
                // the constructor, and both are assigned before start().
                ZipDownloader.downloadUrl = downloadLink;
                String dirpath = getExternalFilesDir(null).getAbsolutePath() + File.separator +
                        "popup";

                ZipDownloader.fileSize = sizeKey;
                ZipDownloader zipDownloader = new ZipDownloader(this, this, dirpath, "popup" + popupId, "zip", false);
                zipDownloader.resumable = false;
                zipDownloader.start();
            }
        }

        return START_NOT_STICKY;
    }

    @Override
    public final void onDownloadResult(int downloadRes, String path) {
        PopupRepository repo = new PopupRepository(this);
        // Result code 2 marks the popup as downloaded and any other code marks it as not
        // downloaded; the repository is passed the opposite flag in each case.
        if (downloadRes == 2) {
            PopupStateManager.initialize();
            PopupStateManager.setDownloaded(popupRowId, true);
            repo.updateStatus(false, popupRowId);
        } else {
            PopupStateManager.initialize();
            PopupStateManager.setDownloaded(popupRowId, false);
            repo.updateStatus(true, popupRowId);
        }
    }
}
