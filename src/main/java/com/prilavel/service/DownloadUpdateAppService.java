/*
 * Downloads an app update APK in the background and can resume a partial download. onStartCommand
 * takes the version, name, link and expected size from the intent and runs a DownloadTask. The
 * task writes into a .tmp file in app storage and asks the server for the remaining bytes with a
 * Range header. It renames the file to .apk only once the byte count equals the expected size.
 * Every ending path except a zero-size skip calls finishService, which cancels the task and stops
 * the service.
 */
package com.prilavel.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.prilavel.badesaba.AppStorage;
import com.prilavel.common.file.FileUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadUpdateAppService extends Service {

    private int versionUpdate;
    private String updateLink;
    private String updateName;
    private int fileSizeUpdate;
    /**
     * Set to true only when a complete APK has been put in place.
     */
    private boolean downloaded = false;
    private DownloadTask downloadTask;
    /**
     * Set to the service in onStartCommand before the task runs, because onPreExecute uses it to
     * find the storage directory.
     */
    private Context context;

    @Override
    public void onCreate() {
    }

    /**
     * For example, updateName "app" with version 42 gives "BS42_app", which becomes "BS42_app.apk"
     * or "BS42_app.tmp".
     */
    private static String buildFileName(String updateName, int versionUpdate) {
        return "BS" + versionUpdate + "_" + updateName;
    }

    /**
     * Builds the same .apk path that the task writes to, so other code can locate the finished
     * download.
     */
    public static String getApkPath(Context context, String updateName, int versionUpdate) {
        AppStorage.init();
        String dirpath = AppStorage.getStorageDir(context, 1).getAbsolutePath();
        String appFileName = buildFileName(updateName, versionUpdate);
        return dirpath + File.separator + appFileName + ".apk";
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A start request that arrives while a task already exists is ignored, so the running
        // download keeps its parameters.
        if (downloadTask == null) {
            context = this;
            Bundle extras = intent.getExtras();
            if (extras != null) {
                versionUpdate = extras.getInt("versionUpdate", 0);
                updateName = extras.getString("nameUpdate");
                updateLink = extras.getString("linkUpdate");
                fileSizeUpdate = extras.getInt("fileSizeUpdate", 0);
            }

            // A size of zero, or no extras on the first start, stops the service without
            // downloading, since progress and completion both depend on the expected size.
            if (fileSizeUpdate > 0) {
                cancelDownloadTask();

                downloadTask = new DownloadTask();
                downloadTask.execute(updateLink);
            } else {
                finishService();
            }
        }

        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // stage code of the current download
    private int downloadState;

    final class DownloadTask extends AsyncTask<String, Integer, String> {

        /**
         * Cleared by onCancelled; the read loop checks it before each chunk, so cancelling stops
         * writing at the next chunk.
         */
        private boolean running = true;

        private String apkPath;
        private String tempPath;

        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
            AppStorage.init();
            String appStorage = AppStorage.getStorageDir(context, 1).getAbsolutePath();
            String appFileName = buildFileName(updateName, versionUpdate);
            apkPath = appStorage + File.separator + appFileName + ".apk";
            // The temp file lives beside the final APK and keeps its name across runs, which is
            // what lets a later start resume it.
            tempPath = appStorage + File.separator + appFileName + ".tmp";
        }

        private String download(String... link) {
            HttpURLConnection connection = null;
            InputStream inputStream = null;
            RandomAccessFile output = null;

            try {
                downloaded = false;
                String downloadLink = link[0].trim();
                // The link is trimmed and its spaces are encoded as %20 before it is parsed as a
                // URL.
                downloadLink = downloadLink.replace(" ", "%20");

                long nptr = 0;

                // downloadState is updated at each stage, so its last value shows how far the
                // download got.
                downloadState = 9;

                URL url = new URL(downloadLink);

                File outputFile = new File(tempPath);

                connection = (HttpURLConnection) url.openConnection();
                // When a partial temp file exists, the request asks only for the bytes after its
                // current length.
                if (outputFile.exists()) {
                    connection.setAllowUserInteraction(true);
                    connection.setRequestProperty("Range", "bytes=" + outputFile.length() + "-");
                }
                // Connect and read each time out after 120000 ms, that is two minutes.
                connection.setConnectTimeout(120000);
                connection.setReadTimeout(120000);
                downloadState = 1;
                connection.connect();
                downloadState = 10;
                int responseCode = connection.getResponseCode();
                // Only 200 and 206 responses continue; any other code stops the service with state
                // 4.
                if (!(responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_PARTIAL)) {
                    connection.disconnect();
                    downloadState = 4;
                    finishService();
                    return null;
                }

                String headerContentRange = connection.getHeaderField("content-range");
                if (headerContentRange != null) {
                    // substring(6) skips the "bytes " prefix; for "bytes 5000-9999/10000", st[0]
                    // is "5000", so writing resumes at offset 5000.
                    String rangestart = headerContentRange.substring(6);
                    String st[] = rangestart.split("-");
                    String dishes = st[0];
                    if (dishes.equalsIgnoreCase("*/" + outputFile.length())) {
                        System.out.println("file already downloaded !");
                        publishProgress(100);
                        connection.disconnect();
                        File apkFile = new File(apkPath);
                        apkFile.delete();
                        outputFile.renameTo(apkFile);
                        downloadState = 2;
                        downloaded = true;
                        fileSizeUpdate = 0;
                        finishService();
                        return null;
                    }
                    nptr = Long.valueOf(st[0]);
                }

                // With no Content-Range header the server sent the whole file, so any partial temp
                // file is deleted and writing starts at offset 0.
                if (headerContentRange == null && outputFile.exists()) {
                    FileUtil fileUtil = new FileUtil();
                    fileUtil.deleteFile(outputFile);
                }

                // Returns before any body is read, and before the finishService call at the end of
                // the method.
                if (fileSizeUpdate == 0) {
                    return null;
                }

                downloadState = 13;
                inputStream = new BufferedInputStream(connection.getInputStream(), 200 * 1024);
                // Mode "rws" writes content and metadata to storage on every write, and the seek
                // places new bytes after the part already kept.
                output = new RandomAccessFile(outputFile, "rws");
                output.seek(nptr);
                byte[] data = new byte[200 * 1024];
                int count;
                downloadState = 14;
                while (running && (count = inputStream.read(data)) != -1) {
                    nptr += count;
                    // nptr is a long, so nptr * 100 cannot overflow; 5000000 of 10000000 bytes
                    // gives 50.
                    publishProgress((int) (nptr * 100 / fileSizeUpdate));
                    output.write(data, 0, count);
                }
                try {
                    if (output != null)
                        output.close();
                    if (inputStream != null)
                        inputStream.close();
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
                connection.disconnect();

                // The APK is kept only when the loop was not cancelled and the byte total equals
                // the expected size; a shorter or longer file leaves the temp file and state 16.
                if (running && nptr == fileSizeUpdate) {
                    new FileUtil();
                    File tempFile = new File(tempPath);
                    File apkFile = new File(apkPath);
                    // Any earlier APK at that path is deleted before the temp file takes its name.
                    apkFile.delete();
                    tempFile.renameTo(apkFile);

                    fileSizeUpdate = 0;
                    downloadState = 2;
                    downloaded = true;
                } else {
                    fileSizeUpdate = 0;
                    downloadState = 16;
                }

            } catch (final Exception e) {
                // On any exception, the size is reset and the streams and connection are closed
                // separately, so a failure in one close does not stop the others.
                fileSizeUpdate = 0;
                if (e.getMessage() != null) {
                    Log.e("Error: ", e.getMessage());
                    System.out.println(e.getMessage());
                }
                try {
                    if (output != null) {
                        output.close();
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
                try {
                    connection.disconnect();
                } catch (Exception disconnectException) {
                    disconnectException.printStackTrace();
                }
            }

            // Reached after success, a short download or an exception, and always ends the
            // service.
            fileSizeUpdate = 0;
            finishService();

            return null;
        }

        @Override
        protected final String doInBackground(String... link) {
            // The work runs entirely on the background thread, and onPostExecute is empty, so the
            // download's result is seen only through the fields.
            return download(link);
        }

        @Override
        protected final void onPostExecute(String s) {
        }

        @Override
        protected final void onCancelled() {
            // Only clears the running flag; cancelDownloadTask calls this method directly and then
            // calls cancel(true).
            running = false;
        }
    }

    /**
     * Called from inside the download as well as from onStartCommand, so the task cancels itself
     * before the service stops.
     */
    private void finishService() {
        cancelDownloadTask();
        stopSelf();
    }

    private void cancelDownloadTask() {
        if (downloadTask != null) {
            downloadTask.onCancelled();
            downloadTask.cancel(true);
            // Clearing the reference lets a later onStartCommand start a new download.
            downloadTask = null;
        }
    }
}
