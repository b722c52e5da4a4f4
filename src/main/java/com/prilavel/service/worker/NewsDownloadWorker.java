/*
 * Loads a news archive in the background, checks it and repacks it as a zip. doWork derives the
 * source URL and the final, temporary and zip paths from the input link and news id. The parser
 * extracts the archive into the temporary folder, which is then moved to the final folder, and a
 * bundled font file is removed. The folder is zipped only if its index.html carries the expected
 * marker, and the unzipped folder is then deleted. The outcome is announced with a local
 * "saveCompleteBroadCast" or "saveErrorBroadCast" broadcast, while the worker itself always
 * reports success.
 */
package com.prilavel.service.worker;

import android.content.Context;
import android.content.Intent;

import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.Data;

import com.prilavel.badesaba.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.files.FileUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.NewsParser;
import unnamed.NewsParserListener;
import unnamed.StringUtils;
import unnamed.UrlUtils;
import unnamed.ZipUtils;

public class NewsDownloadWorker
        extends Worker {

    // Fields
    public final Context appContext;
    public NewsParser newsStore;

    public NewsDownloadWorker(Context context, WorkerParameters params) {
        super(context, params);
        appContext = context;
    }

    @Override
    public final Result doWork() {
        // Stays false unless every step through zip creation succeeds; an exception leaves it
        // false, so the error broadcast is sent.
        boolean result = false;

        newsStore = new NewsParser(new NoOpListener());

        // get input data
        Data data = getInputData();

        String webLink = data.getString("webLink");
        int newsId = data.getInt("newsID", -1);

        // file path
        if (webLink != null && webLink.startsWith("http")) {
            NewsFilePaths paths = new NewsFilePaths(webLink, newsId);

            // extract
            try {
                if (!paths.tempPath.isEmpty()) {
                    NewsParser extractor = newsStore;

                    extractor.titles.clear();
                    extractor.links.clear();
                    extractor.descriptions.clear();
                    extractor.channelTitle = "";
                    extractor.channelLink = "";

                    // Index 1 of the preference entries array is passed to the parser as its entry
                    // value.
                    extractor.options.entryValue = appContext
                            .getResources()
                            .getStringArray(R.array.entries_list_preference)[1];

                    boolean extractionOk = extractor.parseArchive(paths.sourceUrl, paths.tempPath);

                    if (!extractionOk) {
                        // A failed extraction removes the partial temporary folder.
                        paths.fileHelper.deleteRecursive(new File(paths.tempPath));
                    } else {
                        // Move extracted dir to final location
                        File tempDir = new File(paths.tempPath);
                        File finalDir = new File(paths.finalPath);

                        // The old final folder is removed first because renameTo can fail when the
                        // target already exists.
                        if (finalDir.exists())
                            paths.fileHelper.deleteRecursive(new File(paths.finalPath));

                        tempDir.renameTo(finalDir);

                        // Remove font file if present
                        File fontFilePath = new File(paths.finalPath + "FontAppBadesaba.ttf");
                        if (fontFilePath.exists())
                            fontFilePath.delete();

                        // Validate the archive content, then zip directory
                        if (hasValidMarker(this, paths.finalPath)) {
                            zipDirectory(this, paths.finalPath, paths.zipPath);
                            // Success is judged by whether the zip exists, since zipDirectory
                            // reports errors only by deleting the zip.
                            extractionOk = new File(paths.zipPath).exists();
                        } else
                            extractionOk = false;

                        // The unzipped folder is removed on both outcomes, leaving only the zip
                        // after success.
                        paths.fileHelper.deleteRecursive(new File(paths.finalPath));
                    }
                    result = extractionOk;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (result)
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("saveCompleteBroadCast"));
            else
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("saveErrorBroadCast"));

        }
        // Success is returned even after a failure, so WorkManager never retries; listeners learn
        // the outcome only from the broadcasts.
        return Result.success();
    }

    /**
     * Reads extractedDirectory + "index.html" line by line, joins the lines without line breaks,
     * and returns true only if the text contains "##13960710##"; a missing or unreadable file
     * gives false.
     */
    public static boolean hasValidMarker(NewsDownloadWorker worker, String extractedDirectory) {

        String indexPath = extractedDirectory + "index.html";
        StringBuilder buffer = new StringBuilder();

        try (BufferedReader bufferedReader = new BufferedReader(new FileReader(indexPath))) {

            String line;
            while ((line = bufferedReader.readLine()) != null)
                buffer.append(line);

            bufferedReader.close();

            String content = buffer.toString();
            return content.contains("##13960710##");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * A single file becomes one entry named after its last path segment, and a directory is added
     * through ZipUtils with its parent path's length. Any exception deletes the partial zip, which
     * is how the caller detects failure.
     */
    public static void zipDirectory(NewsDownloadWorker worker, String dirPath, String dirZip) {

        ZipUtils zipHelper = new ZipUtils();
        File dirPathFile = new File(dirPath);
        File zipFile = new File(dirZip);

        try {
            if (!zipFile.exists())
                zipFile.createNewFile();

            try (FileOutputStream fileOutputStream = new FileOutputStream(dirZip);
                 ZipOutputStream zipOutputStream = new ZipOutputStream(new BufferedOutputStream(fileOutputStream))) {

                if (!dirPathFile.isDirectory()) {
                    byte[] buffer = new byte[204800];

                    FileInputStream fileInputStream = new FileInputStream(dirPath);
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream, 204800);

                    String[] splitted = dirPath.split("/");
                    // An empty split result, as for a path made only of slashes, gives an empty
                    // entry name.
                    ZipEntry zipEntry = new ZipEntry(splitted.length == 0 ? "" : splitted[splitted.length - 1]);
                    zipOutputStream.putNextEntry(zipEntry);
                    int count;
                    while ((count = bufferedInputStream.read(buffer, 0, 204800)) != -1)
                        zipOutputStream.write(buffer, 0, count);

                } else {
                    ZipUtils.addDirectoryToZip(zipOutputStream, dirPathFile, dirPathFile.getParent().length());
                }

                zipOutputStream.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
            zipFile.delete();
        }
    }

    public static class NoOpListener implements NewsParserListener {
    }

    /**
     * An inner class because it reads the enclosing worker's appContext; the final, temporary and
     * zip paths all derive from the same "news_"-prefixed id.
     */
    public class NewsFilePaths {
        public final String sourceUrl;
        public final String finalPath;
        public final String tempPath;
        public final String zipPath;
        public final FileUtils fileHelper;

        public NewsFilePaths(String webLink, int newsId) {

            this.sourceUrl = UrlUtils.normalizeUrl(webLink);
            this.fileHelper = new FileUtils();

            String baseName = StringUtils.buildPrefixedName("news_", newsId);

            this.finalPath = FileUtils.getFolderPath(appContext, baseName);
            this.tempPath = FileUtils.getFolderPath(appContext, baseName + "_tmp");
            this.zipPath = FileUtils.getFolderPath(appContext, baseName + ".zip");
        }
    }
}
