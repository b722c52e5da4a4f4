/*
 * Saves web pages in the background and reports each result with a local broadcast. Each start
 * intent with an http link queues a SaveTask on one worker thread. That task has the shared
 * PageSaver download the page into a temp folder, moves the folder to the target path, zips it
 * only if its index.html holds a marker string, and then deletes the folder. Cancel intents stop
 * the running save, and one of them also drops the queued saves. The service stops itself when the
 * queue is empty after a task finishes or after a failure callback.
 */
package com.prilavel.popup.util.savewebpage;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.prilavel.badesaba.R;
import com.prilavel.util.file.FileUtil;
import com.prilavel.util.file.ZipHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SavePopupService extends Service {
    private ThreadPoolExecutor executor;
    private PageSaver pageSaver;


    @Override
    public void onCreate() {
        // One thread and an unbounded queue make tasks run one at a time in submit order, which
        // keeps the single shared pageSaver from being used by two saves at once.
        executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        pageSaver = new PageSaver(new SaveCallback());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId)
    {
        // Either flag stops the save in progress, but only USER_CANCELLED_ALL also removes the
        // saves still waiting in the queue.
        if (intent.getBooleanExtra("USER_CANCELLED", false) || intent.getBooleanExtra("USER_CANCELLED_ALL", false))
        {
            if (intent.getBooleanExtra("USER_CANCELLED_ALL", false))
                executor.getQueue().clear();

            Log.w("SaveService", "Cancelled");
            new Thread(new Runnable()
            {
                public void run()
                {
                    pageSaver.stop();
                }
            }).start();
        }
        else
        {
            Bundle bundle = intent.getExtras();

            if (bundle != null)
            {
                String url = bundle.getString("webLink", "");
                String popupTitle = bundle.getString("fileName", "");
                String savePath = bundle.getString("filePath", "");
                String filePostFix = bundle.getString("fileId", "");

                // A missing webLink defaults to "", which fails startsWith, so intents without an
                // http link queue nothing and report nothing.
                if (url != null && url.startsWith("http"))
                    executor.submit(new SaveTask(url, popupTitle, savePath, filePostFix));
            }
        }

        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy()
    {
        Log.d("SaveService", "Service destroyed");
        executor.shutdown();
    }

    /**
     * Lines are joined without separators, so a match may span a line break; a read error returns
     * false.
     */
    private static boolean fileContains(String filePath, String targetString) {
        BufferedReader in;
        try
        {
            in = new BufferedReader(new FileReader(filePath));
            String line;
            StringBuilder buffer = new StringBuilder();
            while( (line = in.readLine()) != null)
                buffer.append(line);

            in.close();
            return buffer.toString().contains(targetString);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        return false;
    }

    final class SaveTask implements Runnable {
        private final String url;
        private String targetPath, tempPath, zipPath;
        private FileUtil fileHelper;

        /**
         * Paths are joined by plain concatenation, so savePath must end with a separator: savePath
         * "/s/", title "a" and fileId "7" give target "/s/a", temp "/s/a7_tmp" and zip
         * "/s/a7.zip".
         */
        SaveTask(String url, String title, String savePath, String fileId) {
            this.url = url;
            fileHelper = new FileUtil();
            targetPath = savePath + title;
            tempPath = savePath + title + fileId + "_tmp";
            zipPath = savePath + title + fileId + ".zip";
        }

        @Override
        public final void run() {
            boolean isSuccess = false;

            try {
                // Removing leftovers first means the saver writes into an empty folder and an old
                // zip is never taken for the new result.
                fileHelper.deleteRecursive(tempPath);
                fileHelper.deleteRecursive(targetPath);
                FileUtil.deleteFile(zipPath);

                // pageSaver is shared across tasks, so its state from the previous save is cleared
                // before each run.
                pageSaver.clear();
                pageSaver.options.preferenceValue = getResources().getStringArray(R.array.entries_list_preference)[1];
                isSuccess = pageSaver.savePage(url, tempPath, "index.html");

                if (!pageSaver.isCancelled && isSuccess) {
                    File fTemp = new File(tempPath);
                    File oldBook = new File(targetPath);
                    if (oldBook.exists())
                        fileHelper.deleteRecursive(targetPath);

                    fTemp.renameTo(oldBook);
                    // Only a page whose index.html holds the marker is zipped; otherwise the save
                    // counts as failed, and in both cases the unzipped folder is deleted, leaving
                    // the zip as the only output.
                    if (fileContains(targetPath + File.separator + "index.html", "##badesaba98##"))
                        new ZipHelper().zipFolder(targetPath, zipPath);
                    else
                        isSuccess = false;

                    fileHelper.deleteRecursive(targetPath);
                } else {
                    fileHelper.deleteRecursive(tempPath);

                    if (pageSaver.isCancelled)
                        isSuccess = false;
                }

                // The running task has already left the queue, so an empty queue means no save is
                // pending.
                if (executor.getQueue().isEmpty())
                    stopSelf();
            } catch (Exception e) {
                e.printStackTrace();
                isSuccess = false;
            }

            // Each task sends exactly one broadcast, including when an exception was caught above.
            if (isSuccess)
                LocalBroadcastManager.getInstance(SavePopupService.this).sendBroadcast(new Intent("savePopupCompleteBroadCast"));
            else
                LocalBroadcastManager.getInstance(SavePopupService.this).sendBroadcast(new Intent("savePopupErrorBroadCast"));
        }
    }

    /**
     * Sends PageSaver messages to logcat; onFailure also stops the service when no save is queued.
     */
    final class SaveCallback implements SaveListener {
        @Override
        public final void logError(final String error) {
            Log.e("SaveService", error);
        }

        @Override
        public final void logInfo(final String msg) {
            Log.d("PageSaverService", msg);
        }

        @Override
        public final void logException(final Throwable t) {
            Log.e("PageSaverService", t.getMessage(), t);
        }

        @Override
        public final void onFailure(final Throwable t) {
            Log.e("PageSaverService", t.getMessage(), t);
            if (executor.getQueue().isEmpty())
                stopSelf();
        }
    }
}
