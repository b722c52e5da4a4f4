/*
 * Downloads one URL into a temporary .tmp file next to the target while showing a progress dialog.
 * It resumes through an HTTP Range header when a partial file exists, and renames the file to the
 * final path once the byte count matches expectedSize. startDownload shows the dialog, wires the
 * cancel button and runs a DownloadTask, which records each phase and outcome in the shared status
 * field and reports percentages through onProgressUpdate. onPostExecute hands status to the
 * listener and, on failure, turns it into a toast via getErrorMessage. The cancel button and
 * dialog cancellation clear the task's running flag, which the read loop checks; the URL, paths
 * and expectedSize are expected to be set before startDownload.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.StatFs;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.prilavel.androiddataproblem.AndroidDataProblemActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadDialog extends BaseDialog3 implements View.OnClickListener {
    public final DownloadStatusListener listener;
    public final Context context11;
    public DownloadTask downloadTask;
    public Button pauseResumeButton;
    public ProgressBar progressBar;
    public TextView progressText;
    /**
     * Progress code shared between the background task and the UI. The task overwrites it at each
     * phase (9, 1, 10, 17, 13, 14) and on each outcome (2 done, 4, 5, 11, 16, 19 cancelled), so
     * after a thrown exception it still names the phase that failed.
     */
    public int status;
    /**
     * Full file size in bytes. It must be nonzero before the task runs, because doInBackground
     * stops with status 11 when it is 0 and divides by it for progress; every task outcome resets
     * it to 0.
     */
    public int expectedSize;
    /**
     * Path of the partial download; whether it exists, and its length, decide whether a Range
     * request is sent.
     */
    public String tempFilePath;
    public String filePath;
    public boolean openOnFinish;
    public String downloadUrl;
    public boolean paused = false;
    public boolean showErrors = true;
    /**
     * A failure toast appears only when both this and showErrors are true; it is cleared after the
     * storage-problem screen opens so no toast follows it.
     */
    public boolean showToast = true;
    /**
     * True only once the final file is in place; onPostExecute uses it rather than status to
     * choose between opening the file and showing an error.
     */
    public boolean downloadComplete = false;

    public DownloadDialog(Context context, DownloadStatusListener listener) {
        super(context, com.prilavel.badesaba.R.layout.dialog_download_page);
        this.expectedSize = 0;
        this.listener = listener;
        this.context11 = context;
    }

    public DownloadDialog(Context context, DownloadStatusListener listener, String dirPath, String fileName, String format, boolean openOnFinish) {
        super(context, com.prilavel.badesaba.R.layout.dialog_download_page);
        this.expectedSize = 0;
        this.listener = listener;
        this.context11 = context;
        this.openOnFinish = openOnFinish;
        setFilePaths(dirPath, fileName, format);
    }

    public DownloadDialog(Context context, DownloadStatusListener listener, String dirPath, String fileName, String format, boolean openOnFinish, boolean cancelOnTouchOutside) {
        super(context, com.prilavel.badesaba.R.layout.dialog_download_page);
        this.expectedSize = 0;
        this.listener = listener;
        this.context11 = context;
        this.openOnFinish = openOnFinish;
        setFilePaths(dirPath, fileName, format);
        // The inherited field keeps the setting, and a dialog that already exists is updated
        // directly.
        this.cancelableOnTouchOutside = cancelOnTouchOutside;
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        }
    }

    /**
     * Maps a status to a message resource and appends the code plus 100 after the codeSoft label.
     * For example, status 4 gives the not_file_inServer text followed by " (", the codeSoft text,
     * "104)". Phase codes with no case of their own (9, 10, 11, 13, 17) fall to the generic
     * download error, and 2 yields the completion text.
     */
    public static String getErrorMessage(DownloadDialog downloadDialog, int statusCode) {
        Context context;
        StringBuilder sb;
        int errorMessageId;

        switch (statusCode) {
            case 1:
                context = downloadDialog.context11;
                errorMessageId = com.prilavel.badesaba.R.string.error_connet_gprs;
                break;
            case 2:
                context = downloadDialog.context11;
                errorMessageId = com.prilavel.badesaba.R.string.download_completed;
                break;
            case 4:
                context = downloadDialog.context11;
                errorMessageId = com.prilavel.badesaba.R.string.not_file_inServer;
                break;
            case 5:
                context = downloadDialog.context11;
                errorMessageId = com.prilavel.badesaba.R.string.NoSpaceInMemory;
                break;
            case 6:
                context = downloadDialog.context11;
                errorMessageId = com.prilavel.badesaba.R.string.errorInUnzip;
                break;
            case 7:
            case 8:
            case 16:
                context = downloadDialog.context11;
                errorMessageId = com.prilavel.badesaba.R.string.errorInDownloadInfo;
                break;
            case 14:
                context = downloadDialog.context11;
                errorMessageId = com.prilavel.badesaba.R.string.error_in_download;
                break;
            case 19:
                context = downloadDialog.context11;
                errorMessageId = com.prilavel.badesaba.R.string.cancelDownloadFromUser;
                break;
            case 0:
                context = downloadDialog.context11;
                errorMessageId = com.prilavel.badesaba.R.string.memoryIsFull;
                break;
            default:
                context = downloadDialog.context11;
                errorMessageId = com.prilavel.badesaba.R.string.error_in_download;
                break;
        }

        sb = new StringBuilder(context.getString(errorMessageId));
        sb.append(" (").append(context.getString(com.prilavel.badesaba.R.string.codeSoft)).append(statusCode + 100).append(")");

        return sb.toString();
    }

    @Override
    public final void onDialogCancelled() {
        // Stops the task exactly as the cancel button does: the loop sees running false after its
        // current read and ends with status 19, keeping the temp file.
        this.status = 19;
        DownloadTask downloadTask = this.downloadTask;
        if (downloadTask != null) {
            downloadTask.running = false;
            this.downloadTask = null;
        }
    }

    public final void startDownload() {
        showDialog();
        ThemeResourceManager.getInstance().applyThemeByName(this.dialogView, "dialog_download_page");
        this.progressBar = (ProgressBar) this.dialogView.findViewById(com.prilavel.badesaba.R.id.prDownload);
        ((TextView) this.dialogView.findViewById(com.prilavel.badesaba.R.id.tvDownloadName)).setText(this.context11.getString(com.prilavel.badesaba.R.string.downloding_file));
        this.progressText = (TextView) this.dialogView.findViewById(com.prilavel.badesaba.R.id.tvDownloadDarsad);
        this.pauseResumeButton = (Button) this.dialogView.findViewById(com.prilavel.badesaba.R.id.btnPuseResume);
        View separatorLine = this.dialogView.findViewById(com.prilavel.badesaba.R.id.line_seperator);
        // 8 is View.GONE, so the pause/resume button and its separator are hidden for this
        // download.
        this.pauseResumeButton.setVisibility(8);
        separatorLine.setVisibility(8);
        ((Button) this.dialogView.findViewById(com.prilavel.badesaba.R.id.btnCancelDownload)).setOnClickListener(this);

        // context11 must be a SimpleActivity or the cast throws, and no task starts while that
        // activity is finishing. Any earlier task is told to stop before a new one is created.
        if (!((SimpleActivity) this.context11).isFinishing()) {
            DownloadTask downloadTask = this.downloadTask;
            if (downloadTask != null) {
                downloadTask.running = false;
                this.downloadTask = null;
            }
            this.downloadTask = new DownloadTask();
            this.downloadTask.execute(downloadUrl);
        }
    }

    public final void setDownloadUrl(String url) {
        this.downloadUrl = UrlUtils.normalizeUrl(url);
    }

    public final void setFilePaths(String fileDirPath, String fileName, String fileFormat) {
        // Creates the directory and derives both paths from it. For example, ("/d", "a", "zip")
        // gives filePath "/d/a.zip" and tempFilePath "/d/a.tmp"; bytes go to the .tmp file, which
        // is renamed only when complete.
        this.tempFilePath = fileDirPath;
        new File(this.tempFilePath).mkdirs();
        String fileNamePart = "/" + fileName;
        this.filePath = this.tempFilePath + fileNamePart + "." + fileFormat;
        this.tempFilePath = this.tempFilePath + fileNamePart + ".tmp";
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (view.getId() == com.prilavel.badesaba.R.id.btnCancelDownload) {
            this.status = 19;
            DownloadTask downloadTask = this.downloadTask;
            if (downloadTask != null) {
                downloadTask.running = false;
                this.downloadTask = null;
            }
        } else if (view.getId() == com.prilavel.badesaba.R.id.btnPuseResume) {
            // Only flips the flag and switches the button label between the stop and resume texts.
            if (this.paused) {
                this.paused = false;
                this.pauseResumeButton.setText(this.context11.getString(com.prilavel.badesaba.R.string.StopDownload));
            } else {
                this.paused = true;
                this.pauseResumeButton.setText(this.context11.getString(com.prilavel.badesaba.R.string.ResumeDownload));
            }
        }
    }

    /**
     * Runs the HTTP transfer off the UI thread; running is its only stop signal and is checked
     * once per chunk.
     */
    public class DownloadTask extends AsyncTask<String, Integer, String> {
        public boolean running = true;

        @Override // android.os.AsyncTask
        public final String doInBackground(String[] urls) {
            DownloadDialog downloadDialog = DownloadDialog.this;

            InputStream inputStream = null;
            RandomAccessFile randomAccessFile = null;
            HttpURLConnection connection = null;

            try {
                DownloadDialog.this.downloadComplete = false;
                // Only spaces are escaped before the string is parsed as a URL.
                String encodedUrl = urls[0].replace(" ", "%20");
                DownloadDialog.this.status = 9;
                URL url = new URL(encodedUrl);
                File f = new File(DownloadDialog.this.tempFilePath);
                connection = (HttpURLConnection) url.openConnection();

                // resume an existing temp file from where it stopped
                if (f.exists()) {
                    connection.setAllowUserInteraction(true);
                    // Asks the server only for the bytes after those the temp file already holds.
                    connection.setRequestProperty("Range", "bytes=" + f.length() + "-");
                }
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                // Set just before connect, so a connect failure that throws leaves status 1 and is
                // reported with the connection error message.
                DownloadDialog.this.status = 1;
                connection.connect();
                DownloadDialog.this.status = 10;
                try {
                    int responseCode = connection.getResponseCode();
                    // 206 answers the range request and 416 means the range starts at or past the
                    // end; both are handled by the Content-Range parsing below. Any other code
                    // deletes the partial file and ends with status 4.
                    if (responseCode != 200 && responseCode != 206 && responseCode != 416) {
                        connection.disconnect();
                        DownloadDialog.this.status = 4;
                        if (f.exists()) {
                            f.delete();
                        }
                        DownloadDialog.this.expectedSize = 0;
                        return null;
                    }
                } catch (Exception e6) {
                    // A failure reading the response code ends with status 10 and also discards
                    // the partial file.
                    DownloadDialog.this.status = 10;
                    if (f.exists()) {
                        f.delete();
                    }
                    DownloadDialog.this.expectedSize = 0;
                    return null;
                }

                long resumePos = 0;
                String contentRange = connection.getHeaderField("content-range");
                if (contentRange != null) {
                    String[] rangeTmp = contentRange.substring(6).split("-");
                    // A total equal to the temp file's length means the whole file is already on
                    // disk, so it is renamed into place and reported as done.
                    if (rangeTmp[0].equalsIgnoreCase("*/" + f.length())) {
                        System.out.println("file already downloaded !");
                        publishProgress(new Integer[]{100});
                        f.renameTo(new File(DownloadDialog.this.filePath));
                        DownloadDialog.this.downloadComplete = true;
                        DownloadDialog.this.status = 2;
                        return null;
                    } else if (rangeTmp[0].startsWith("*/")) {
                        // 416 for a temp file of another size: start over next time
                        f.delete();
                        DownloadDialog.this.status = 4;
                        DownloadDialog.this.expectedSize = 0;
                        return null;
                    } else {
                        resumePos = Long.parseLong(rangeTmp[0]);
                    }
                }
                // Without Content-Range the server ignored the range and sends the whole file, so
                // the partial file is removed and writing starts at offset 0.
                if (contentRange == null && f.exists()) {
                    f.delete();
                }
                // expectedSize is not taken from the response, so a caller that left it at 0 gets
                // status 11 here.
                if (DownloadDialog.this.expectedSize == 0) {
                    DownloadDialog.this.status = 11;
                    return null;
                }
                DownloadDialog.this.status = 17;
                long isEniegh = DownloadDialog.this.expectedSize;
                // If StatFs fails, Integer.MAX_VALUE bytes are assumed free.
                long usableSpace = Integer.MAX_VALUE;
                try {
                    StatFs stat = new StatFs(new File(DownloadDialog.this.filePath).getParent());
                    long blockSize = stat.getBlockSize();
                    int availableBlocks = stat.getAvailableBlocks();
                    // Free bytes on the target's volume, e.g. 4096-byte blocks × 1000 available =
                    // 4,096,000; the product is a long because blockSize is.
                    usableSpace = blockSize * availableBlocks;
                } catch (Exception e) {
                    // keep the default limit when the free space can't be read
                }
                // The full expected size is compared, not just the part still to fetch, and a size
                // equal to the free space also fails with status 5.
                if (isEniegh >= usableSpace) {
                    DownloadDialog.this.status = 5;
                    DownloadDialog.this.expectedSize = 0;
                    return null;
                }
                DownloadDialog.this.status = 13;
                BufferedInputStream input = new BufferedInputStream(connection.getInputStream(), 200 * 1024);
                inputStream = input;
                try {
                    // If the temp file can't be opened and errors are shown, the storage-problem
                    // activity is launched and showToast is cleared. Either way the task ends with
                    // status 13 still set.
                    randomAccessFile = new RandomAccessFile(f, "rw");
                } catch (FileNotFoundException e2) {
                    e2.printStackTrace();
                    if (DownloadDialog.this.showErrors) {
                        StorageChecker storageChecker = new StorageChecker(downloadDialog.context11);
                        Context checkerContext = storageChecker.context;
                        Intent intent = new Intent(checkerContext, AndroidDataProblemActivity.class);
                        intent.putExtra("page", "");
                        checkerContext.startActivity(intent);
                        downloadDialog.showToast = false;
                        return null;
                    }
                    randomAccessFile = null;
                    return null;
                }
                if (randomAccessFile != null) {
                    // Writing continues at the offset from Content-Range, which matches the
                    // temp-file length sent in the Range header.
                    randomAccessFile.seek(resumePos);
                }
                byte[] buffer = new byte[200 * 1024];
                DownloadDialog.this.status = 14;
                while (this.running) {
                    // Reads up to 200 KB per pass; because running is checked before each read, a
                    // cancel takes effect after the chunk in flight.
                    int read_byte = input.read(buffer);
                    if (read_byte == -1) {
                        break;
                    }
                    resumePos += read_byte;
                    // resumePos includes the resume offset, so the percentage covers the whole
                    // file, e.g. 51,200 bytes of 204,800 gives 25.
                    publishProgress(new Integer[]{Integer.valueOf((int) ((100 * resumePos) / DownloadDialog.this.expectedSize))});
                    if (randomAccessFile != null) {
                        randomAccessFile.write(buffer, 0, read_byte);
                    }
                }
                if (randomAccessFile != null) {
                    try {
                        randomAccessFile.close();
                        input.close();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                }
                connection.disconnect();
                // Success needs an uncancelled loop and a byte total equal to expectedSize. A
                // mismatched total deletes the temp file with status 16, while a cancel keeps it
                // with status 19 so a later run can resume.
                if (this.running && resumePos == DownloadDialog.this.expectedSize) {
                    File file = new File(DownloadDialog.this.filePath);
                    new File(DownloadDialog.this.tempFilePath).renameTo(file);
                    DownloadDialog.this.expectedSize = 0;
                    DownloadDialog.this.status = 2;
                    DownloadDialog.this.downloadComplete = true;
                } else if (this.running) {
                    DownloadDialog.this.expectedSize = 0;
                    DownloadDialog.this.status = 16;
                    new File(DownloadDialog.this.tempFilePath).delete();
                } else {
                    DownloadDialog.this.expectedSize = 0;
                    DownloadDialog.this.status = 19;
                }
            } catch (Exception e) {
                // Any other failure keeps the status of the phase it happened in, and closes the
                // file, stream and connection.
                DownloadDialog.this.expectedSize = 0;
                if (e.getMessage() != null) {
                    System.out.println(e.getMessage());
                }
                if (randomAccessFile != null) {
                    try {
                        randomAccessFile.close();
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
                if (connection != null) {
                    try {
                        connection.disconnect();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            DownloadDialog.this.expectedSize = 0;
            // The result is always null; callers read status and downloadComplete instead.
            return null;
        }

        @Override
        public final void onCancelled() {
            // AsyncTask cancellation stops the loop through the same flag the cancel button
            // clears.
            this.running = false;
        }

        @Override
        public final void onPostExecute(String result) {
            DownloadDialog downloadDialog = DownloadDialog.this;
            // Runs on the UI thread. The listener receives the status twice plus its message,
            // including the completion text on success. A completed file is then opened if
            // openOnFinish is set; otherwise a long toast (1 is Toast.LENGTH_LONG) reports the
            // failure.
            downloadDialog.dismissDialog();
            Context context = downloadDialog.context11;
            DownloadStatusListener statusListener = downloadDialog.listener;
            if (statusListener != null) {
                statusListener.onDownloadStatus(downloadDialog.status, downloadDialog.status, DownloadDialog.getErrorMessage(downloadDialog, downloadDialog.status));
            }
            if (downloadDialog.downloadComplete) {
                if (downloadDialog.openOnFinish) {
                    new FileHelper();
                    FileHelper.openDownloadedFile(context, downloadDialog.filePath);
                    return;
                }
                return;
            }
            if (downloadDialog.showToast && downloadDialog.showErrors) {
                Toast.makeText(context, DownloadDialog.getErrorMessage(downloadDialog, downloadDialog.status), 1).show();
            }
        }

        @Override // android.os.AsyncTask
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final void onProgressUpdate(Integer[] values) {
            Integer[] progressValues = values;
            // progressBar and progressText are both assigned in startDownload, so checking one
            // guards both.
            if (DownloadDialog.this.progressBar != null) {
                DownloadDialog.this.progressBar.setProgress(progressValues[0].intValue());
                DownloadDialog.this.progressText.setText(progressValues[0] + "%");
            }
        }

    }

}
