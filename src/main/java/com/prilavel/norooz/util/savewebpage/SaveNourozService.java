package com.prilavel.norooz.util.savewebpage;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.Log;

import com.prilavel.badesaba.R;
import com.prilavel.service.worker.NewsDownloadWorker;
import com.prilavel.util.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A background service that downloads a web page to the local file system
 * and packs the saved page into a zip file.
 */
public class SaveNourozService extends Service {

    /**
     * Sends download requests to PageSaver class
     */
    private PageSaver pageSaver;

    /**
     * Keeps a queue of download tasks
     */
    private ThreadPoolExecutor executor;

    /**
     * Creates a thread pool which holds only a single thread to execute
     * download tasks one after another
     */
    @Override
    public void onCreate() {
        // One core and one maximum thread over an unbounded queue, so tasks run strictly one after
        // another in submission order and submit never rejects one.
        executor = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());

        pageSaver = new PageSaver(new LogCallback());
    }

    /**
     * Adds page downloading task to the tasks queue, or cancels the
     * running download when the user asked for it
     */
    @Override
    public int onStartCommand(Intent in, int flags, int id) {
        // Either flag stops the running save, but only USER_CANCELLED_ALL also drops the tasks
        // still waiting. After a plain cancel, queued tasks still run.
        if (in.getBooleanExtra("USER_CANCELLED", false) || in.getBooleanExtra("USER_CANCELLED_ALL", false)) {
            if (in.getBooleanExtra("USER_CANCELLED_ALL", false))
                executor.getQueue().clear();
            Log.w("SaveService", "Cancelled");
            // cancel runs on its own thread so that onStartCommand, which runs on the main thread,
            // does not wait for it.
            new Thread(
                    new Runnable() {
                        public void run() {
                            pageSaver.cancel();
                        }
                    }
            ).start();
        } else {
            Bundle bundle = in.getExtras();
            if (bundle != null) {
                String url = bundle.getString("webLink", "");
                String fileName = bundle.getString("fileName", "");
                String filePath = bundle.getString("filePath", "");

                // Only links starting with "http" (which includes "https") are queued. Any other
                // request is dropped without a broadcast.
                if (url != null && url.startsWith("http")) {
                    SaveTask first = new SaveTask(url, fileName, filePath);
                    executor.submit(first);
                }
            }
        }
        /*
         * If we get killed, after returning from here, do not restart
         */
        return Service.START_NOT_STICKY;
    }

    /**
     * Line breaks are dropped before searching, so the phrase is matched against the lines joined
     * end to end. Any read error, including a missing file, gives false.
     */
    private static boolean fileContains(String filePath, String phrase) {

        String content = "";

        BufferedReader reader = null;

        try {
            reader = new BufferedReader(new FileReader(filePath));

            String line = "";
            while ((line = reader.readLine()) != null) {
                content += line;
            }
            reader.close();
        } catch (IOException e) {

            e.printStackTrace();
            return false;

        }

        return content.contains(phrase);

    }


    /**
     * Called when service is destroyed
     */
    @Override
    public void onDestroy() {
        Log.d("SaveService", "Service destroyed");
        executor.shutdown();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Implementation of SaveLogger, which is used by PageSaver
     * to report messages and errors to the log
     */
    final class LogCallback implements SaveLogger {

        @Override
        public void onDebugMessage(String message) {
            Log.d("PageSaverService", message);
        }

        @Override
        public void onErrorMessage(String message) {
            Log.e("SaveService", message);
        }

        @Override
        public void onException(Throwable e) {
            Log.e("PageSaverService", e.getMessage(), e);
        }

        @Override
        public void onFatalError(Throwable e) {
            Log.e("PageSaverService", e.getMessage(), e);
            // A fatal error stops the service only when no other task is waiting.
            if (executor.getQueue().isEmpty())
                stopSelf();
        }
    }


    /**
     * A task that saves a page into a folder and packs that folder into a zip file
     */
    final class SaveTask implements Runnable {

        private final String url;
        private FileUtils fileHelper;
        private String finalPath;
        private String tempPath;
        private String zipPath;

        SaveTask(String url, String fileName, String filePath) {
            this.url = url;
            this.fileHelper = new FileUtils();
            // Paths are plain concatenations, so filePath must end with a separator, e.g. "/a/" +
            // "page" gives "/a/page", "/a/page_tmp" and "/a/page.zip".
            this.finalPath = filePath + fileName;
            this.tempPath = filePath + fileName + "_tmp";
            this.zipPath = filePath + fileName + ".zip";
        }

        @Override
        public void run() {
            boolean success = false;
            try {
                // Leftovers from an earlier run are removed first, so an old zip is never taken
                // for this task's result.
                fileHelper.delete(tempPath);
                fileHelper.delete(finalPath);
                FileUtils.deleteFile(zipPath);
                // pageSaver is shared by every task, so it is reset before each use.
                pageSaver.reset();

                // Uses the second entry of entries_list_preference, so that array needs at least
                // two entries.
                String siteSelectString = getResources().getStringArray(R.array.entries_list_preference)[1];
                pageSaver.setSaveMode(siteSelectString);
                boolean saved = pageSaver.savePage(url, tempPath, "index.html");

                // The page is written to the temporary folder and only moved to the final path
                // when saving finished and was not cancelled.
                if (!pageSaver.isCancelled() && saved) {

                    File tmpFile = new File(tempPath);
                    File finalFile = new File(finalPath);
                    if (finalFile.exists())
                        fileHelper.delete(finalPath);
                    tmpFile.renameTo(finalFile);
                    // the saved main page has to carry the marker to be accepted
                    boolean containMag98 = fileContains(finalPath + File.separator + "index.html", "##badesaba98##");

                    // A page without the marker counts as a failure and no zip is written. Either
                    // way the folder is deleted below, leaving only the zip.
                    if (containMag98) {
                        NewsDownloadWorker.zipDirectory(null, finalPath, zipPath);
                    } else {
                        saved = false;
                    }

                    fileHelper.delete(finalPath);
                } else {
                    fileHelper.delete(tempPath);
                    if (pageSaver.isCancelled())
                        saved = false;
                }
                // The service stops itself once no further task is waiting.
                if (executor.getQueue().isEmpty())
                    stopSelf();
                success = saved;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Each task sends exactly one broadcast. It reports completion only if the page was
            // saved, carried the marker and nothing threw. Cancels and exceptions report an error.
            if (success)
                LocalBroadcastManager.getInstance(SaveNourozService.this).sendBroadcast(new Intent("saveNorozCompleteBroadCast"));
            else
                LocalBroadcastManager.getInstance(SaveNourozService.this).sendBroadcast(new Intent("saveNorozErrorBroadCast"));
        }
    }
}
