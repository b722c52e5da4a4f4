/*
 * Shows a progress dialog for one file download and holds the state that DownloadTask reads and
 * writes while it runs. A constructor sets where the file goes. startDownload finds the dialog's
 * views and starts a fresh task on url. The task then fills progressBar, state, fileSize and
 * completed as it goes. Cancel and back press both set state 19 and clear the task's running flag,
 * so its read loop stops.
 */
package calendar.download;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import app.theme.apply.ThemeResourceManager;

import app.dialog.BaseDialog;

public final class DownloadDialog extends BaseDialog implements View.OnClickListener {

    public final Context context;
    public DownloadTask task;

    public String url;
    public String filePath;
    // holds the path of the temporary ".tmp" file once the paths are set up
    public String folderPath;

    public ProgressBar progressBar;
    public TextView progressText;
    public Button pauseButton;
    public final DownloadListener listener;
    /**
     * Step reached by DownloadTask, written at each stage and at each end; onPostExecute passes it
     * to the listener and turns it into the toast text.
     */
    public int state;
    /**
     * Expected byte count of the download. DownloadTask stops with state 11 while it is 0,
     * compares the bytes counted against it to judge success, and sets it back to 0 on most exits.
     */
    public int fileSize = 0;
    public boolean paused = false;
    public boolean openWhenDone;
    /**
     * canShowErrors and showToast must both be true for a failure toast; the task clears showToast
     * after it opens AndroidDataProblemActivity.
     */
    public boolean canShowErrors = true;
    public boolean showToast = true;
    public boolean completed = false;

    public DownloadDialog(Context context, DownloadListener listener, String folderPath, String fileName, String fileExtension, boolean openWhenDone) {
        super(context, 2131558590);

        this.listener = listener;
        this.context = context;
        this.openWhenDone = openWhenDone;

        initPaths(folderPath, fileName, fileExtension);
    }

    /**
     * Installer form: there is no listener, the extension is always apk, the file opens when done,
     * and a touch outside does not cancel the dialog.
     */
    public DownloadDialog(Context context, String folderPath, String fileName) {
        super(context, 2131558590);

        listener = null;
        this.context = context;
        openWhenDone = true;

        initPaths(folderPath, fileName, "apk");

        cancelOnTouchOutside = false;
        if (dialog != null)
            dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Sets no paths; filePath and folderPath stay null until initPaths is called.
     */
    public DownloadDialog(Context context, DownloadListener listener) {
        super(context, 2131558590);

        this.listener = listener;
        this.context = context;
    }

    /**
     * Stops the download the same way as the cancel button: the task sees running false before its
     * next read, ends with state 19 and keeps the .tmp file.
     */
    @Override
    public final void onBackPressed() {
        state = 19;
        if (task != null) {
            task.running = false;
            task = null;
        }
    }

    public final void startDownload() {
        show2();

        ThemeResourceManager themeResourceManager = ThemeResourceManager.getInstance();
        themeResourceManager.applyThemeByName(contentView, "dialog_download_page");

        progressBar = contentView.findViewById(2131364827);
        ((TextView) contentView.findViewById(2131365799)).setText(context.getString(2131952697));
        progressText = contentView.findViewById(2131365798);

        pauseButton = contentView.findViewById(2131362394);
        View pauseButtonSeparator = contentView.findViewById(2131364152);
        // The pause control and its separator stay hidden in this dialog.
        pauseButton.setVisibility(View.GONE);
        pauseButtonSeparator.setVisibility(View.GONE);

        ((Button) contentView.findViewById(2131362362)).setOnClickListener(this);

        // The cast needs an activity context, and no task starts if that activity is finishing.
        // Any earlier task has its flag cleared before it is replaced, so the old one leaves its
        // loop.
        if (!((AppCompatActivity) context).isFinishing()) {
            if (task != null) {
                task.running = false;
                task = null;
            }

            task = new DownloadTask(this);
            task.execute(url);
        }
    }

    /**
     * Example: folderPath /d, fileName app and extension apk give filePath /d/app.apk and
     * folderPath /d/app.tmp; mkdirs runs on the folder before the field is overwritten.
     */
    public final void initPaths(String folderPath, String fileName, String fileExtension) {
        this.folderPath = folderPath;
        new File(this.folderPath).mkdirs();
        this.filePath = this.folderPath + "/" + fileName + "." + fileExtension;
        this.folderPath += "/" + fileName + ".tmp";
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == 2131362362) {
            state = 19;
            if (task != null) {
                task.running = false;
                task = null;
            }
        } else if (view.getId() == 2131362394) {
            // Toggles the paused flag and swaps the button label between two strings.
            if (paused) {
                paused = false;
                pauseButton.setText(context.getString(2131951765));
            } else {
                paused = true;
                pauseButton.setText(context.getString(2131951750));
            }
        }

    }

    /**
     * Maps a status to a string resource: 7, 8 and 16 share one message, and 14 shares the
     * default's. It then appends a label and the status plus 100, so status 19 ends in 119.
     */
    public static String getStatusMessage(DownloadDialog dialog, int status) {
        int extra = 100;
        int message;
        switch (status) {
            case 0 -> message = 2131953296;
            case 1 -> message = 2131952770;
            case 2 -> message = 2131952687;
            case 4 -> message = 2131953527;
            case 5 -> message = 2131951733;
            case 6 -> message = 2131952757;
            case 7, 8, 16 -> message = 2131952755;
            case 14 -> message = 2131952792;
            case 19 -> message = 2131952404;
            default -> message = 2131952792;
        }
        String statusStr = dialog.context.getString(message);

        // append the numeric error code
        statusStr += " (" + dialog.context.getString(2131952477) + (status + extra) + ")";

        return statusStr;
    }
}
