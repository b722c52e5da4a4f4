/*
 * Acts on a calendar item on behalf of an EventLogger. Both callbacks first launch a coroutine job
 * on the logger's repository. For type 2 items, execute opens the item's URL. Otherwise it looks
 * for an already downloaded file named with the prefix BS, the backup type, an underscore and the
 * item id, and opens that file if found. If no such file exists it starts a DownloadDialog. If
 * there is no download directory it posts an attention dialog on the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.prilavel.badesaba.R;

import java.io.File;
import dialog.DialogBuilder;

public final class BackupRunner implements CalendarActivityListener {
    public final EventLogger owner;
    public final CalendarEvent2 fileDetails;
    public final int backupType;

    public BackupRunner(EventLogger eventLogger, CalendarEvent2 calendarEvent, int backupType) {
        this.owner = eventLogger;
        this.fileDetails = calendarEvent;
        this.backupType = backupType;
    }

    @Override
    public final void removeOldBackups() {
        EventRepository repository = owner.repository;
        CoroutineLauncher.launch(new LaunchJobCoroutine(repository, backupType, null));
    }

    @Override
    public final void execute() {
        EventLogger eventLogger = this.owner;
        Context context = eventLogger.context;
        EventRepository repository = eventLogger.repository;
        CoroutineLauncher.launch(new RepositoryJobCoroutine(repository, null));

        CalendarEvent2 calendarEvent = this.fileDetails;
        // Type 2 items are opened as links, so none of the file lookup or download below runs for
        // them.
        if (calendarEvent.getType() == 2) {
            new IntentHelper();
            IntentHelper.open(context, calendarEvent.getUrl());
            return;
        }

        String fileId = calendarEvent.getId();
        // Example: backupType 3 and id "42" give the prefix "BS3_42"; the same prefix names the
        // file the download dialog writes.
        String prefix = "BS" + this.backupType + "_" + fileId;
        File file = FileHelper.getDirectory(context, 1);
        String[] fileNames = null;
        if (file != null) {
            // File.list returns null when the path is not a readable directory, and that case then
            // falls through to the download branch.
            fileNames = file.list();
        }
        if (fileNames != null) {
            int length = fileNames.length;
            int index = 0;
            while (index < length) {
                String fileName = fileNames[index];
                index++;
                // A null entry is not skipped: it ends the whole scan with a NullPointerException.
                if (fileName == null) {
                    throw new NullPointerException("null cannot be cast to non-null type kotlin.String");
                }
                // Reuse an already downloaded, complete file for this backup
                if (containsWholePrefix(fileName, prefix) && !StringUtils2.contains(fileName, "tmp", false)) {
                    new FileHelper();
                    FileHelper.openFile(context, file.getPath() + '/' + fileName);
                    return;
                }
            }
        }

        String url = calendarEvent.getUrl();
        int size = calendarEvent.getSize();
        File downloadDir = FileHelper.getDirectory(context, 1);
        if (downloadDir != null) {
            // The download is saved in the same directory the scan above searched, with the prefix
            // as the name and "apk" as the extension, so a finished download is found by the scan
            // next time.
            DownloadDialog downloadDialog = new DownloadDialog(eventLogger.context, null, downloadDir.getAbsolutePath(), prefix, "apk", true, false);
            downloadDialog.setDownloadUrl(url);
            downloadDialog.expectedSize = size;
            downloadDialog.startDownload();
        } else {
            String message = context.getString(R.string.pathIsNull);
            message.getClass();
            String title = context.getString(R.string.attention);
            title.getClass();
            // The dialog is posted to the main looper so it is shown on the UI thread whichever
            // thread calls execute.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                // The logger's dialog builder is shared, so it gets a title and message and is
                // made cancelable here, while fields not assigned keep whatever earlier uses left.
                DialogBuilder builder = eventLogger.dialog.builder;
                builder.title = title;
                builder.message = message;
                builder.cancelable = true;
                builder.show();
            });
        }
    }

    /**
     * Returns true if prefix occurs in fileName at a position where it is not followed directly by
     * a digit. This keeps "BS3_42" from matching a file for id 421.
     */
    private static boolean containsWholePrefix(String fileName, String prefix) {
        int at = fileName.indexOf(prefix);
        while (at >= 0) {
            int end = at + prefix.length();
            if (end == fileName.length() || !Character.isDigit(fileName.charAt(end))) {
                return true;
            }
            // Searching again from one position past the last hit still finds later or overlapping
            // occurrences. For "BS3_421_BS3_42", the first hit is rejected because "1" follows it,
            // and the second hit is accepted because it ends the name.
            at = fileName.indexOf(prefix, at + 1);
        }
        return false;
    }
}
