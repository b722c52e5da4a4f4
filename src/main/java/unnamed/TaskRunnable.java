/*
 * Runs one of two background jobs picked by kind: kind 0 uploads events through an EventUploader,
 * kind 1 starts an APK download for an AppInstallManager. Each constructor fills the shared owner,
 * arg1, arg2 and count fields, and run casts them back to that constructor's types, so kind and
 * field types must stay paired.
 */
package unnamed;

import app.files.FileUtils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.prilavel.badesaba.R;

import java.io.File;

public final class TaskRunnable implements Runnable {
    /**
     * 0 from the upload constructor and 1 from the install one; run treats any value other than 0
     * as an install.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object owner;
    /**
     * Attempt count for uploads; expected download size for installs.
     */
    public final int count;

    public TaskRunnable(final AppInstallManager installManager, final String appName, final String downloadUrl, final int expectedSize) {
        this.kind = 1;
        this.owner = installManager;
        this.arg1 = appName;
        this.arg2 = downloadUrl;
        this.count = expectedSize;
    }

    public TaskRunnable(final EventUploader uploader, final UploadTarget target, final int count, final Runnable runnable) {
        this.kind = 0;
        this.owner = uploader;
        this.arg1 = target;
        this.count = count;
        this.arg2 = runnable;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final int count = this.count;
        final Object arg2 = this.arg2;
        final Object arg1 = this.arg1;
        final Object owner = this.owner;
        switch (kind) {
            case 0: {
                final EventUploader uploader = (EventUploader) owner;
                final UploadTarget target = (UploadTarget) arg1;
                final Runnable runnable = (Runnable) arg2;
                final Dispatcher dispatcher = uploader.dispatcher;
                try {
                    final RemoteApi remoteApi = uploader.remoteApi;
                    ((EventDatabase) dispatcher).runGuarded(new DelegatingListener(remoteApi, 17));
                    final NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.context.getSystemService("connectivity")).getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        uploader.uploadEvents(target, count);
                    }
                    else {
                        // Without a connection the upload is rescheduled
                        ((EventDatabase) dispatcher).runGuarded(new PendingCallback(uploader, count, target));
                    }
                }
                catch (DispatchException e) {
                    ((UploadScheduler) uploader.scheduler).schedule(target, count + 1, false);
                }
                finally {
                    // The completion runnable runs whatever happens in the try.
                    runnable.run();
                }
                return;
            }
            default: {
                final AppInstallManager installManager = (AppInstallManager) owner;
                final String appName = (String) arg1;
                final String downloadUrl = (String) arg2;
                final Context context = installManager.context;
                final File directory = FileUtils.getFilesDirectory(context, 1);
                // With no storage directory, no download starts and message code 4 is posted with
                // the selected app index and the pathIsNull text.
                if (directory != null) {
                    final String absolutePath = directory.getAbsolutePath();
                    // The dialog gets the directory path, appName and the apk extension.
                    final DownloadDialog downloadDialog = new DownloadDialog(context, installManager, absolutePath, appName, "apk", true);
                    downloadDialog.setDownloadUrl(downloadUrl);
                    downloadDialog.expectedSize = count;
                    downloadDialog.startDownload();
                }
                else {
                    final String string = context.getString(R.string.pathIsNull);
                    installManager.postMessage(4, installManager.selectedAppIndex, string);
                }
                return;
            }
        }
    }
}
