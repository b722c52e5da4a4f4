/*
 * Downloads an update APK in a background AsyncTask. The start intent supplies version, name, link
 * and expected size in bytes. Bytes go to a ".tmp" file in the storage directory, and the download
 * resumes with an HTTP Range request when that file already exists. When the byte count equals the
 * expected size, the file is renamed to the ".apk" path that getApkPath also returns.
 * downloadState records numeric stage codes, and the service calls stopDownload when a transfer
 * finishes, fails or is cancelled.
 */
package com.prilavel.activity;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.prilavel.badesaba.AlarmUtils;
import com.prilavel.util.FileUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadUpdateAppService extends Service {

    private DownloadTask downloadTask;
    private String updateLink, updateName;
    private int updateVersion;
    private Context appContext;
    private int downloadState;
    private int fileSize;
    private boolean downloadComplete = false;

    public DownloadUpdateAppService() {

    }

    /**
     * Version 42 and name "app" give "BS42_app". Both getApkPath and onPreExecute build on this
     * base, so the renamed file lands exactly where getApkPath points.
     */
    private static String buildFileName(String updateName, int version)
    {
        return "BS" + version + "_" + updateName;
    }

    public static String getApkPath(Context context, String name, int version)
    {
        AlarmUtils.getInstance();
        String path = AlarmUtils.getStorageDir(context, 1).getAbsolutePath();
        String fileName = buildFileName(name, version);

        String apkPath = path + File.separator + fileName + ".apk";

        return apkPath;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // While a task exists, later start commands are ignored, including their extras.
        if (downloadTask == null) {
            appContext = this;

            Intent intent_ = intent;
            Bundle extras = intent_.getExtras();
            if (extras != null) {
                updateVersion = extras.getInt("versionUpdate", 0);
                updateName = extras.getString("nameUpdate");
                updateLink = extras.getString("linkUpdate");
                fileSize = extras.getInt("fileSizeUpdate", 0);
            }

            // A positive size is required because progress divides by it and completion compares
            // the byte count with it.
            if(fileSize > 0)
            {
                cancelTask();

                downloadTask = new DownloadTask();
                downloadTask.execute(new String[]{updateLink});
            }
            else
                stopDownload();
        }

        // NOT_STICKY means the service is not restarted after being killed; a partial ".tmp" stays
        // on disk and is resumed on the next start.
        return START_NOT_STICKY;
    }

    private void stopDownload() {

        cancelTask();
        stopSelf();

    }

    private void cancelTask()
    {
        if (downloadTask != null) {
            // Calling onCancelled directly clears running at once, so the read loop exits at its
            // next check; cancel(true) then interrupts the worker thread.
            downloadTask.onCancelled();
            downloadTask.cancel(true);
            downloadTask = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {

    }

    /**
     * Raw AsyncTask: the parameter array holds the link at index 0, and the result is always null.
     */
    final class DownloadTask extends AsyncTask {

        private boolean running;
        private String apkPath, tmpPath;

        private DownloadTask() {
            super();
            running = true;
        }

        @Override
        protected final Object doInBackground(Object[] p1) {
            return download((String[]) p1);
        }

        @Override
        protected final void onCancelled() {
            running = false;
        }

        @Override
        protected final void onPostExecute(Object result) {

        }

        @Override
        protected final void onPreExecute() {
            super.onPreExecute();

            AlarmUtils.getInstance();
            String path = AlarmUtils.getStorageDir(appContext, 1).getAbsolutePath();
            String fileName = buildFileName(updateName, updateVersion);

            // Both paths are computed on the main thread before doInBackground runs, from the name
            // and version set in onStartCommand.
            apkPath = path + File.separator + fileName + ".apk";
            tmpPath = path + File.separator + fileName + ".tmp";
        }

        private String download(String... strArray) {

            InputStream inputStream = null;
            RandomAccessFile saveFile = null;
            HttpURLConnection httpConn = null;
            long startOfFile = 0;
            boolean error = false;

            try {
                downloadComplete = false;
                // Only spaces are encoded, as "%20"; other characters are passed through as they
                // are.
                String downloadUrl = strArray[0].trim().replace(" ", "%20");

                // Stage codes used in this method: 9 before opening, 1 connecting, 10 awaiting
                // response, 4 bad response, 13 and 14 reading, 2 complete, 16 incomplete.
                downloadState = 9;
                URL url = new URL(downloadUrl);

                File saveFileDirectory = new File(tmpPath);
                httpConn = (HttpURLConnection) url.openConnection();

                // resume a partial download from the end of the temporary file
                if (saveFileDirectory.exists()) {
                    httpConn.setAllowUserInteraction(true);
                    // A 1,000-byte temp file sends "bytes=1000-", asking only for the rest.
                    httpConn.setRequestProperty("Range", "bytes=" + saveFileDirectory.length() + "-");
                }

                httpConn.setConnectTimeout(2 * 60 * 1000);
                httpConn.setReadTimeout(2 * 60 * 1000);

                downloadState = 1;
                httpConn.connect();

                downloadState = 10;
                int response = httpConn.getResponseCode();
                // Only 200 and 206 go on; any other status stops the service.
                if ((response != HttpURLConnection.HTTP_OK) && (response != HttpURLConnection.HTTP_PARTIAL)) {
                    httpConn.disconnect();

                    downloadState = 4;
                    stopDownload();
                    return null;
                }

                String disposition = httpConn.getHeaderField("content-range");
                if (disposition != null) {
                    String[] value = disposition.substring(6).split("-");
                    if (value[0].equalsIgnoreCase("*/" + saveFileDirectory.length())) {
                        System.out.println("file already downloaded !");
                        publishProgress(100);
                        httpConn.disconnect();
                        File apkFile = new File(apkPath);
                        apkFile.delete();
                        saveFileDirectory.renameTo(apkFile);
                        downloadState = 2;
                        downloadComplete = true;
                        fileSize = 0;
                        stopDownload();

                        return null;
                    } else {
                        // The range start reported by the server becomes the write offset into the
                        // temp file.
                        startOfFile = Long.valueOf(value[0]);
                    }
                }

                // the server does not resume, so start over
                if (disposition == null && saveFileDirectory.exists()) {
                    FileUtils fileUtils = new FileUtils();
                    fileUtils.deleteFile(saveFileDirectory);
                }

                if (fileSize == 0)
                    return null;

                downloadState = 13;
                inputStream = new BufferedInputStream(httpConn.getInputStream(), 200 * 1024);
                // Mode "rws" writes content and metadata to storage synchronously on every write.
                saveFile = new RandomAccessFile(saveFileDirectory, "rws");
                saveFile.seek(startOfFile);
                byte[] buffer = new byte[200 * 1024];
                int len;
                downloadState = 14;
                // running is checked before each read, so a cancel takes effect after the current
                // chunk of at most 200 KB.
                while (running && (len = inputStream.read(buffer)) != -1) {
                    startOfFile += len;

                    // Long arithmetic keeps startOfFile × 100 from overflowing: 2,500,000 of
                    // 5,000,000 bytes gives 50.
                    publishProgress((int) ((startOfFile * 100) / fileSize));

                    saveFile.write(buffer, 0, len);

                }
            } catch (Exception e) {
                // Any exception marks the attempt failed, so the rename below is skipped and the
                // temp file is kept.
                error = true;
                fileSize = 0;

                if(e.getMessage() != null) {
                    Log.e("Error: ", e.getMessage());
                    System.out.println(e.getMessage());
                }
            }

            // Streams are closed on success, failure and cancel alike, then the connection is
            // dropped.
            try {
                if (saveFile != null) {
                    saveFile.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                if (httpConn != null) {
                    httpConn.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Success needs no cancel, no error and a byte count equal to the expected size; the
            // temp file then replaces any older APK at the same path.
            if (running && startOfFile == fileSize && !error) {
                new FileUtils();
                File tmpFile = new File(tmpPath);
                File apkFile = new File(apkPath);
                apkFile.delete();
                tmpFile.renameTo(apkFile);
                downloadState = 2;

                downloadComplete = true;
            } else if (!error) {
                fileSize = 0;

                // 16 marks a cancelled run or a byte count different from the expected size; the
                // temp file is kept for a later Range resume.
                downloadState = 16;
            }

            // The size is cleared and the service stopped after each attempt that reaches this
            // point.
            fileSize = 0;
            stopDownload();

            return null;
        }

    }
}
