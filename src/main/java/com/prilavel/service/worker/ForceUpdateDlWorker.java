/*
 * Downloads an update APK and can resume a partial download. doWork builds ".tmp" and ".apk" paths
 * from the version code and name in the input data. It asks the server for the bytes after what
 * the temp file already holds and writes the response into the temp file at the right offset. The
 * temp file is renamed to the APK path only when the byte count matches the expected size and the
 * worker was not stopped. Any exception closes the streams and returns retry, so the next run
 * resumes from the temp file. onStopped clears the flag the read loop checks, and buildApkPath
 * rebuilds the same APK path.
 */
package com.prilavel.service.worker;

import app.files.FileUtils;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.Data;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.StringUtils;
import unnamed.ViewUtils2;

public class ForceUpdateDlWorker extends Worker {

    public final Context appContext;
    public String apkPath;
    public String updateLink;
    public int fileSize;
    public String tempPath;
    /**
     * Checked before each buffer read; onStopped clears it so the loop ends and the partial temp
     * file is kept.
     */
    public boolean running = true;
    public int versionCode;
    public String updateName;

    public ForceUpdateDlWorker(Context context, WorkerParameters params) {
        super(context, params);
        appContext = context;
    }

    @Override
    public final Result doWork() {
        // Prepare
        Data inputData = getInputData();

        // Get inputs
        versionCode = inputData.getInt("versionUpdate", 0);
        updateName = inputData.getString("nameUpdate");
        updateLink = inputData.getString("linkUpdate");
        fileSize = inputData.getInt("fileSizeUpdate", 0);

        // Get save path
        if (fileSize > 0) {
            File storageDir = FileUtils.getFilesDirectory(appContext, 1);
            if (storageDir != null) {
                String savePath = storageDir.getAbsolutePath();
                // Example: version 42 and name "x" give "BS42_x.apk" and "BS42_x.tmp" in the files
                // directory; buildApkPath must produce the same APK name.
                String fileName = "BS" + versionCode + "_" + updateName;
                apkPath = StringUtils.joinPath(ViewUtils2.newBuilder(savePath), File.separator, fileName, ".apk");
                tempPath = StringUtils.joinPathString(savePath, File.separator, fileName, ".tmp");

                // Download
                URL url = null;
                File downloadFile = null;
                RandomAccessFile randomAccessFile = null;
                InputStream inputStream = null;
                long downloaded = 0;
                HttpURLConnection connection = null;

                try {
                    // The link is trimmed and its spaces are written as %20 before it is parsed as
                    // a URL.
                    String updateLink1 = updateLink.trim().replace(" ", "%20");

                    url = new URL(updateLink1);

                    downloadFile = new File(tempPath);

                    // open connection
                    connection = (HttpURLConnection) url.openConnection();

                    // check temp file
                    if (downloadFile.exists()) {
                        connection.setAllowUserInteraction(true);
                        // set range for temp file
                        connection.setRequestProperty("Range", "bytes=" + downloadFile.length() + "-");
                    }

                    // set timeout
                    connection.setConnectTimeout(120_000);
                    connection.setReadTimeout(120_000);


                    // connect
                    connection.connect();

                    // response code
                    int responseCode = connection.getResponseCode();

                    // 200 carries a full body and 206 a partial one; any other code only
                    // disconnects and ends in success without retry.
                    if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_PARTIAL) {

                        String contentRange = connection.getHeaderField("content-range");

                        long outLength = 0;
                        if (contentRange != null) {
                            // substring(6) drops the "bytes " prefix of Content-Range; for "bytes
                            // 1000-4999/5000" the first part is "1000", which becomes the write
                            // offset.
                            String[] split = contentRange.substring(6)
                                    .split("-");

                            if (split[0].equalsIgnoreCase("*/" + downloadFile.length())) {
                                System.out.println("file already downloaded !");
                                connection.disconnect();
                                File apkFile = new File(apkPath);
                                apkFile.delete();
                                downloadFile.renameTo(apkFile);
                                return Result.success();
                            }

                            outLength = Long.valueOf(split[0]);
                        }

                        // With no Content-Range the body starts at byte zero, so an existing temp
                        // file is deleted and writing restarts at offset 0.
                        if (contentRange == null && downloadFile.exists()) {
                            if (downloadFile.exists()) {
                                downloadFile.delete();
                            }
                        }

                        inputStream = new BufferedInputStream(connection.getInputStream(), 204800);

                        // Mode "rws" writes each update through to storage, so bytes already
                        // written survive if the process is killed mid-download.
                        randomAccessFile = new RandomAccessFile(downloadFile, "rws");

                        randomAccessFile.seek(outLength);

                        byte[] buffer = new byte[204800];
                        int readCount = 0;

                        downloaded = outLength;
                        while (running) {
                            readCount = inputStream.read(buffer);
                            if (readCount == -1) {
                                break;
                            }
                            downloaded += readCount;

                            randomAccessFile.write(buffer, 0, readCount);
                        }

                        try {
                            randomAccessFile.close();
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        connection.disconnect();
                        // Example: with fileSize 5000, a resume from 1000 that reads 4000 more
                        // bytes reaches 5000 and is renamed; a shorter total leaves the temp file
                        // in place while the run still returns success.
                        if (running && downloaded == fileSize) {
                            // move the finished temp file to the apk path
                            File tempFile = new File(tempPath);
                            File apkFile = new File(apkPath);
                            apkFile.delete();
                            tempFile.renameTo(apkFile);
                        }
                    } else {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    if (e.getMessage() != null) {
                        e.getMessage();

                        System.out.println(e.getMessage());
                    }

                    try {
                        if (randomAccessFile != null) {
                            randomAccessFile.close();
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (IOException closeException) {
                        closeException.printStackTrace();
                    }
                    try {
                        connection.disconnect();
                    } catch (Exception disconnectException) {
                        disconnectException.printStackTrace();
                    }
                    // Retry makes WorkManager run the worker again later, and that run resumes
                    // from whatever the temp file holds.
                    return Result.retry();
                }
            }
        }
        return Result.success();
    }

    /**
     * Gives the same APK path that doWork writes to, or an empty string when no files directory is
     * available.
     */
    public static String buildApkPath(Context context, int versionUpdate, String nameUpdate) {
        File storageDir = FileUtils.getFilesDirectory(context, 1);

        if (storageDir != null) {
            String savePath = storageDir.getAbsolutePath();
            String fileName = "BS"
                    + versionUpdate
                    + "_"
                    + nameUpdate;
            return StringUtils.joinPath(ViewUtils2.newBuilder(savePath), File.separator, fileName, ".apk");
        }
        return "";

    }

    @Override
    public final void onStopped() {
        // WorkManager calls this when the work is cancelled; the loop then ends after its current
        // read and no rename happens.
        running = false;
    }
}
