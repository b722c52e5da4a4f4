/*
 * Runs one download off the main thread into the dialog's .tmp file and reports back through the
 * dialog's fields. doInBackground resumes from an existing .tmp file with a Range request and
 * checks the expected size and free space. It then copies the stream in 200 KB chunks while
 * publishing percent progress, and on a full copy it renames the .tmp file to filePath. Exits
 * leave a code in dialog.state, which onPostExecute passes to the listener and uses to decide
 * between installing the file and showing a toast.
 */
package calendar.download;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.StatFs;
import android.util.Log;
import android.widget.ProgressBar;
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

import app.location3.AppSettings;

import app.files.FileUtils;

public final class DownloadTask extends AsyncTask<String, Integer, String> {
    public final DownloadDialog dialog;
    /**
     * Cleared by the dialog's cancel and back press and by onCancelled. The copy loop checks it
     * before each read, and a cleared flag makes the run end with state 19 and keep the .tmp file.
     */
    public boolean running = true;

    public DownloadTask(DownloadDialog downloadDialog) {
        this.dialog = downloadDialog;
    }

    @Override
    public final String doInBackground(String... sArr) {
        RandomAccessFile fileOutput = null;
        URL url;
        HttpURLConnection urlConnection = null;
        File file;
        InputStream input = null;
        int timeout;
        String contentRange;
        long total = 0;

        DownloadDialog dialog = this.dialog;
        dialog.completed = false;
        int fileLength;
        try {
            long DOWNLOAD_CHUNK_SIZE = 1024 * 200;
            // Only spaces are escaped, as %20; other characters pass through unchanged.
            String encodedUrl = sArr[0].replace(" ", "%20");
            dialog.state = 9;
            url = new URL(encodedUrl);
            file = new File(dialog.folderPath);
            urlConnection = (HttpURLConnection) url.openConnection();
            // An existing .tmp file means an earlier run stopped part way, so the request asks
            // only for the bytes after its length; for example, a 300000-byte file sends Range
            // bytes=300000-.
            if (file.exists()) {
                urlConnection.setAllowUserInteraction(true);
                urlConnection.setRequestProperty("Range", "bytes=" + file.length() + "-");
            }
            timeout = 10000;
            urlConnection.setConnectTimeout(timeout);
            urlConnection.setReadTimeout(timeout);
            dialog.state = 1;
            urlConnection.connect();
            dialog.state = 10;
            int responseCode = 0;
            // A failure to read the response code ends the run with state 10 and removes the .tmp
            // file, so the next attempt starts from zero.
            try {
                responseCode = urlConnection.getResponseCode();
            } catch (Exception e) {
                dialog.state = 10;
                if (file.exists()) {
                    file.delete();
                }
                dialog.fileSize = 0;
                return null;
            }
            // 200 is a full response, 206 a partial one and 416 a range the server cannot serve;
            // any other code ends with state 4 and deletes the .tmp file.
            if (responseCode == 200 || responseCode == 206 || responseCode == 416) {
                String bytesString = null;
                contentRange = urlConnection.getHeaderField("content-range");
                if (contentRange != null) {
                    bytesString = contentRange.substring(6).split("-")[0];
                    // On 416, a total equal to the .tmp length means every byte is already on
                    // disk, so the file is renamed to filePath and the run succeeds without
                    // reading.
                    if (bytesString.equalsIgnoreCase("*/" + file.length())) {
                        System.out.println("file already downloaded !");
                        publishProgress(100);
                        file.renameTo(new File(dialog.filePath));
                        dialog.completed = true;
                        dialog.state = 2;
                        return null;
                    }
                    if (bytesString.startsWith("*/")) {
                        // 416 for a temp file of another size: start over next time
                        file.delete();
                        dialog.state = 4;
                        dialog.fileSize = 0;
                        return null;
                    }
                }
                if (bytesString != null) {
                    total = Long.parseLong(bytesString);
                }
                // No content-range means the server sent the whole file, so a stale .tmp file is
                // removed and writing starts at offset 0.
                if (bytesString == null && file.exists()) {
                    file.delete();
                }

                fileLength = dialog.fileSize;
                // This run reads no length from the response, so fileSize must already be set on
                // the dialog; 0 stops here with state 11.
                if (fileLength == 0) {
                    dialog.state = 11;
                    return null;
                }

                dialog.state = 17;
                // Free space is the block size times the available blocks on filePath's parent; if
                // StatFs fails, the limit stays at Integer.MAX_VALUE.
                long allowedFileSize = 2147483647L;
                try {
                    File fileRoot = new File(dialog.filePath);
                    StatFs stat = new StatFs(fileRoot.getParent());
                    long blockSize = stat.getBlockSize();
                    long availableBlocks = stat.getAvailableBlocks();
                    allowedFileSize = blockSize * availableBlocks;
                } catch (Exception e) {
                }
                // A file at least as large as the free space ends with state 5.
                if (fileLength >= allowedFileSize) {
                    dialog.state = 5;
                    dialog.fileSize = 0;
                    return null;
                }
                dialog.state = 13;

                input = new BufferedInputStream(urlConnection.getInputStream(), (int) DOWNLOAD_CHUNK_SIZE);
                fileOutput = null;
                try {
                    fileOutput = new RandomAccessFile(file, "rw");
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // When errors may show on Android 6.0 or later, this failure opens
                    // AndroidDataProblemActivity and suppresses the later toast; otherwise the
                    // exception is rethrown to the outer handler.
                    if (dialog.canShowErrors && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Context context = dialog.context;
                        AppSettings.getInstance(context);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            Intent intent = new Intent(context,
                                    AndroidDataProblemActivity.class);
                            intent.putExtra("page", "");
                            context.startActivity(intent);
                        }
                        dialog.showToast = false;
                        input.close();
                        urlConnection.disconnect();
                        return null;
                    }
                    fileOutput = null;
                    input.close();
                    throw e;
                }
                // rw mode creates the .tmp file when it is missing; for an existing one, seeking
                // to total makes the new bytes follow the ones already kept.
                if (fileOutput != null) {
                    fileOutput.seek(total);
                }
                byte[] buffer = new byte[(int) DOWNLOAD_CHUNK_SIZE];
                int length;
                dialog.state = 14;
                // Each chunk advances total and publishes total*100/fileSize; for example, 512000
                // of 1024000 bytes gives 50.
                while (running && (length = input.read(buffer)) != -1) {
                    total += length;
                    publishProgress((int) ((total * 100) / dialog.fileSize));
                    if (fileOutput != null) {
                        fileOutput.write(buffer, 0, length);
                    }
                }
                try {
                    if (fileOutput != null) {
                        fileOutput.close();
                        input.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                urlConnection.disconnect();
                boolean stillRunning = running;
                // Success needs the loop to end at the end of the stream, not through a cleared
                // flag, with exactly fileSize bytes counted, including the resumed offset.
                if (stillRunning && total == dialog.fileSize) {
                    File from = new File(dialog.folderPath);
                    File to = new File(dialog.filePath);
                    from.renameTo(to);
                    dialog.fileSize = 0;
                    dialog.state = 2;
                    dialog.completed = true;
                    return null;
                }
                // A stream that ended short of or past fileSize gives state 16 and a deleted .tmp
                // file, so the next run starts over.
                if (stillRunning) {
                    dialog.fileSize = 0;
                    dialog.state = 16;
                    new File(dialog.folderPath).delete();
                    return null;
                }
                // Stopped by the flag: state 19, and the .tmp file stays for a later resume.
                dialog.fileSize = 0;
                dialog.state = 19;
                return null;
            } else {
                urlConnection.disconnect();
                dialog.state = 4;
                if (file.exists()) {
                    file.delete();
                }
                dialog.fileSize = 0;
                return null;
            }
        } catch (Exception e) {
            // Any other failure zeroes fileSize but leaves state at the last step reached, for
            // example 14 when the copy loop throws, so the message reflects how far the run got.
            dialog.fileSize = 0;
            String message = e.getMessage();
            if (message != null) {
                Log.e("Error: ", message);
                System.out.println(message);
            }
            try {
                if (fileOutput != null) {
                    fileOutput.close();
                    if (input != null) {
                        input.close();
                    }
                }
            } catch (IOException closeException) {
                closeException.printStackTrace();
            }
            if (urlConnection != null) {
                try {
                    urlConnection.disconnect();
                } catch (Exception disconnectException) {
                    disconnectException.printStackTrace();
                }
            }
            return null;
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    /**
     * Lets AsyncTask cancellation stop the copy loop through the same flag.
     */
    @Override
    public final void onCancelled() {
        running = false;
    }

    /**
     * Runs on the main thread after doInBackground. It dismisses the dialog and reports the state
     * to the listener. It then installs the file at filePath only when completed and openWhenDone,
     * or shows the status message as a toast when the run failed and toasts are allowed.
     */
    @Override
    public final void onPostExecute(String result) {
        DownloadDialog dialog = this.dialog;
        dialog.dismissDialog();
        if (dialog.listener != null) {
            dialog.listener.notifyDataDownload(dialog.state, DownloadDialog.getStatusMessage(dialog,
                    dialog.state), dialog.state);
        }

        Context context = dialog.context;
        if (dialog.completed) {
            if (dialog.openWhenDone) {
                FileUtils.installApk(context, dialog.filePath);
            }
        } else if (dialog.showToast && dialog.canShowErrors) {
            Toast.makeText(context,
                    DownloadDialog.getStatusMessage(dialog, dialog.state), Toast.LENGTH_LONG)
                    .show();
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public final void onProgressUpdate(Integer[] values) {
        // Skips the update when the dialog's views have not been looked up; values[0] is the
        // percent sent by doInBackground.
        ProgressBar progressBar = dialog.progressBar;
        if (progressBar != null) {
            progressBar.setProgress(values[0]);
            dialog.progressText.setText(values[0] + "%");
        }
    }
}
