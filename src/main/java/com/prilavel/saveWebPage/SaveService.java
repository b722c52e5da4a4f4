package com.prilavel.saveWebPage;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.prilavel.badesaba.SavedPageProcessor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A {@link android.app.Service} around {@link DownloadRunnable} tasks.
 * <p/>
 * It uses an {@link java.util.concurrent.ExecutorService} so there will be only a single Thread
 * performing the downloads.
 */
public class SaveService extends Service {
    private final String logTag = SaveService.class.getSimpleName();
    ThreadPoolExecutor executor;
    DownloadRunnable downloader;


    @Override
    public void onCreate() {
        // create a simple ThreadPoolExecutor with just 1 thread, the keepAlive time is set to 60 seconds,
        // and pending downloads wait in an unbounded queue
        executor = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        // our DownloadRunnable implementation
        downloader = new DownloadRunnable(new DownloadCallback(this, (byte) 0));

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // if the user cancelled one or all downloads
        if (intent.getBooleanExtra("USER_CANCELLED", false) || intent.getBooleanExtra("USER_CANCELLED_ALL", false)) {
            // Clearing the queue drops only downloads still waiting. A download already running is
            // not removed here.
            if (intent.getBooleanExtra("USER_CANCELLED_ALL", false))
                executor.getQueue().clear();

            Log.w(logTag, "Cancelled");

            // CancelTask runs on its own thread, so this call returns without waiting for it.
            new Thread(new CancelTask(this)).start();
            return START_NOT_STICKY;
        }


        Bundle bundle = intent.getExtras();
        final String webLink = bundle.getString("webLink");
        // If "newsID" is absent, getInt gives 0.
        final int newsID = bundle.getInt("newsID");

        // Links not starting with "http" are skipped silently. This prefix also admits "https".
        if (webLink != null && webLink.startsWith("http")) {
            // submit a download Runnable to perform the download
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    downloader.download(webLink, newsID);
                }
            });
        }
        // The system will not restart the service after killing it, so queued downloads are then
        // lost.
        return START_NOT_STICKY;
    }

    /**
     * Lines are joined without line breaks, so text that spans a line break matches only without
     * the break. A missing or unreadable file gives false.
     */
    static boolean fileContains(String fileName,
                                String text) {
        String TotalContent = "";
        String line = "";
        try (BufferedReader breader = new BufferedReader(new FileReader(fileName))) {
            while ((line = breader.readLine()) != null) {
                TotalContent += line;
            }
            breader.close();

            if (TotalContent.contains((text))) {
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    // removes the font file from the given folder
    static void deleteFontFile(String folder) {
        File file = new File(folder + "FontAppBadesaba.ttf");
        if (file.exists()) {
            file.delete();
        }
    }

    // checks whether index.html in the given folder holds the marker text
    static boolean isPageMarked(String folder) {
        return fileContains(folder + "index.html", "##13960710##");
    }

    static void processSavedPage(String source, String target) {
        new SavedPageProcessor().process(source, target);
    }

    // stops the service once no downloads are waiting
    static void stopIfQueueEmpty(SaveService service) {
        // The queue holds only waiting tasks. A download that is still running does not keep it
        // non-empty.
        if (service.executor.getQueue().isEmpty()) {
            service.stopSelf();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // we don't use binding
        return null;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        Log.d(logTag, "Service destroyed");
    }
}
