/*
 * Downloads a list of sound items one at a time. For each item it asks the server for that item's
 * download link, parses the "##"-separated reply, and then either shows the server's message or
 * passes the link and size to a DownloadDialog. The dialog's completion callback marks the item as
 * succeeded or failed and moves queueIndex on. Once the index passes the end, a summary alert is
 * shown, the queue is cleared and the listener is notified. Before each manageAlert call,
 * alertStatus is set, and it decides which dialog is built. The public dialog fields are used
 * without null checks, so they must be assigned before any alert appears.
 */
package com.prilavel.setting.util;

import com.prilavel.badesaba.R;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import app.storage.DirectoryKey;
import payment.callback.RequestCallback;
import com.prilavel.base.data.remote.retrofit.APIInterface;
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;
import com.prilavel.base.ui.structure.BaseLifecycleClass;
import app.config.urls.UrlKey;
import app.task.TaskType;
import dialog.DialogBuilder;
import dialog.ErrorDialog;
import dialog.InfoDialog2;
import calendar.download.DownloadDialog;
import calendar.download.DownloadListener;
import app.multi.EventChannel;
import app.files.FileUtils;
import unnamed.NewsApiRequest;
import io.reactivex.schedulers.Schedulers;
import listener.DownloadFinishListener;
import app.dialog.LoadingDialog;
import app.settings.model.SoundDownloadItem;
import network.NetworkUtils;
import app.update4.ResponseListener;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class DownloadSound extends BaseLifecycleClass implements ResponseListener, DownloadListener, InternetDialogListener {

    /**
     * Codes for alertStatus. manageAlert gives ErrorMess, DOWNLOAD_ERROR, ServerMessageForDL,
     * SUCCESS_DOWNLOAD and DOWNLOAD_FINAL_MESSAGE their own dialogs; any other value, such as
     * PATH_NULL_MESSAGE, gets the plain OK dialog.
     */
    private final static int ServerMessage = 1;
    private final static int ServerMessageForDL = 2;
    private final static int ErrorMess = 3;
    private final static int DOWNLOAD_FINAL_MESSAGE = 4;
    private final static int PATH_NULL_MESSAGE = 5;
    private final static int SUCCESS_DOWNLOAD = 6;
    private final static int DOWNLOAD_ERROR = 7;
    private final List<SoundDownloadItem> downloadQueue;
    private final DownloadDialog downloadFileFromURL;
    private final Context context;
    public ErrorDialog errorDialog;
    public InfoDialog2 singleDownloadSuccessDialog;
    public ErrorDialog serverInfoDialog;
    private io.reactivex.disposables.Disposable disposable;
    private DownloadFinishListener mListener;
    private LoadingDialog progressMyDialog;
    private int alertStatus;
    /**
     * Mode 1 or 2, set in runDownload. It picks both the link request and the save subdirectory.
     */
    private int subjectSoundMode;
    /**
     * Target directory built by initDownloadPath, in the form "<files dir>/<subDir>".
     */
    private String patchSaveTMP;
    /**
     * Expected file size from the server reply, or 0 when the reply's size part is "%%".
     */
    private int len;
    private String linkDownload;
    private String errorMessageServer;
    private String fileNameForDownload;
    /**
     * Position in downloadQueue. A value of -1 means no run has started, and downloadQueue.size()
     * means the run has ended or was stopped by status 19.
     */
    private int queueIndex;

    /**
     * Position that the no-internet retry and the resolveProblem event restart from.
     */
    private int currPositionForRetry;

    public DownloadSound(Context context) {
        this.context = context;
        downloadFileFromURL = new DownloadDialog(context, this);
        downloadQueue = new ArrayList<>();
        // Starting at -1 lets the first downloadSoundList increment land on item 0.
        queueIndex = -1;
    }

    public void setListener(DownloadFinishListener listener) {
        this.mListener = listener;
    }

    private void buildDefaultDialogWithListener(String message) {
        DialogBuilder dialogBuilder = serverInfoDialog.builder;
        dialogBuilder.title = context.getString(R.string.manage3);
        dialogBuilder.message = message;
        dialogBuilder.positiveText = context.getString(R.string.ok);
        // The link and size were already parsed from the same reply, so pressing OK after the
        // server's message starts the file download.
        dialogBuilder.positiveListener = () -> downloadFileFromServer();
        dialogBuilder.show();
    }

    private void buildDefaultDialogWithoutListener(String message) {
        DialogBuilder dialogBuilder = serverInfoDialog.builder;
        dialogBuilder.title = context.getString(R.string.manage3);
        dialogBuilder.message = message;
        dialogBuilder.positiveText = context.getString(R.string.ok);
        dialogBuilder.positiveListener = null;
        dialogBuilder.show();
    }

    /**
     * This dialog has no positive button and no queue handling. It is used for the single-item
     * failure summary, which is shown after the queue has been cleared.
     */
    private void buildDownloadErrorDialog(String message) {
        DialogBuilder dialogBuilder = errorDialog.builder;
        dialogBuilder.title = context.getString(R.string.manage3);
        dialogBuilder.message = message;
        dialogBuilder.positiveText = null;
        dialogBuilder.show();
    }

    private void buildErrorDialog(String message) {
        DialogBuilder dialogBuilder = errorDialog.builder;
        dialogBuilder.title = context.getString(R.string.manage3);
        dialogBuilder.message = message;
        dialogBuilder.positiveText = context.getString(R.string.ok);
        dialogBuilder.positiveListener = () -> {
            // mark the current sound as failed and continue with the rest of the queue
            if (queueIndex >= 0 && queueIndex < downloadQueue.size()) {
                downloadQueue.get(queueIndex).success = false;
                downloadQueue.get(queueIndex).errorMessage = errorMessageServer;
            }
            downloadSoundList();
        };
        dialogBuilder.show();
    }

    private void buildSuccessDilog(String message) {
        DialogBuilder dialogBuilder = singleDownloadSuccessDialog.builder;
        dialogBuilder.title = context.getString(R.string.downloadState);
        dialogBuilder.message = message;
        dialogBuilder.positiveText = context.getString(R.string.ok);
        dialogBuilder.show();
    }

    private void cancelDownload() {
        // Called from onStopView. It clears the task's running flag and drops the reference to the
        // task.
        if (downloadFileFromURL.task != null) {
            downloadFileFromURL.task.running = false;
            downloadFileFromURL.task = null;
        }
    }

    @NonNull
    private String createErrorMessage(String errorMessageDownload) {
        // Example: "timeout" becomes the downloadErrorRes text followed by "timeout". Null or
        // empty input gives "", so the summary has no error detail.
        if (errorMessageDownload != null && !errorMessageDownload.isEmpty()) {
            return context.getString(R.string.downloadErrorRes) + errorMessageDownload;
        } else {
            return "";
        }
    }

    private void dismissMyDialog() {
        if (progressMyDialog != null) {
            progressMyDialog.dismiss();
            progressMyDialog = null;
        }
    }

    private void disposeObserver() {
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    /**
     * The name is split at its first dot, so "alarm.v2.mp3" becomes base "alarm" and extension
     * "v2.mp3". A name with no dot makes substring throw.
     */
    private void downloadFileFromServer() {
        String[] splitFileName = new String[2];
        int indexOfDot = fileNameForDownload.indexOf(".");
        splitFileName[0] = fileNameForDownload.substring(0, indexOfDot);
        splitFileName[1] = fileNameForDownload.substring(indexOfDot + 1);
        downloadFileFromURL.openWhenDone = false;
        downloadFileFromURL.initPaths(patchSaveTMP, splitFileName[0], splitFileName[1]);
        downloadFileFromURL.url = linkDownload;
        downloadFileFromURL.fileSize = len;
        downloadFileFromURL.cancelOnTouchOutside = false;
        if (downloadFileFromURL.dialog != null) {
            downloadFileFromURL.dialog.setCanceledOnTouchOutside(false);
        }
        downloadFileFromURL.startDownload();
    }

    /**
     * Each completion or skip passes through here. Once the index reaches the size, the summary
     * and the queue clearing happen only if a listener has been set.
     */
    private void downloadSoundList() {
        queueIndex += 1;
        if (queueIndex < downloadQueue.size()) {
            gotoDownload(queueIndex);
        } else {
            if (mListener != null) {
                manageShowDownloadInformation();
                mListener.onDownloadFinish();
            }
        }
    }

    /**
     * Counts outcomes over the whole queue. The error detail comes from the last failed item in
     * queue order. Example: items ok, failed("x"), ok give success "2<br>", failure "1<br>" and
     * detail for "x". alertStatus becomes DOWNLOAD_FINAL_MESSAGE even when some items failed, so
     * the success-styled dialog is used.
     */
    @NonNull
    private String getMultiDownloadMessage() {
        int countFailure = 0;
        int countSuccess = 0;
        String lastErrorMessage = "";
        for (SoundDownloadItem soundDownloadItem : downloadQueue) {
            if (soundDownloadItem.success) {
                countSuccess++;
            } else {
                countFailure++;
                lastErrorMessage = soundDownloadItem.errorMessage;
            }
        }

        String messageFail = countSuccess + "<br>";
        String messageError = countFailure + "<br>";

        alertStatus = DOWNLOAD_FINAL_MESSAGE;
        return String.format(context.getString(R.string.downloadAllFinalMess), messageFail, messageError, createErrorMessage(lastErrorMessage));
    }

    /**
     * Also sets alertStatus, so manageAlert shows the success dialog or the download error dialog.
     */
    @NonNull
    private String getSingleDownloadMessage(SoundDownloadItem soundDownloadItem) {
        boolean successSingleDownload = soundDownloadItem.success;
        String singleName = soundDownloadItem.name;
        String messageDownloadFinish;
        if (successSingleDownload) {
            alertStatus = SUCCESS_DOWNLOAD;
            messageDownloadFinish = String.format(context.getString(R.string.finishedDL), singleName);
        } else {
            alertStatus = DOWNLOAD_ERROR;
            messageDownloadFinish = String.format(context.getString(R.string.soundDownloadError), singleName);
        }
        return messageDownloadFinish;
    }

    /**
     * Saves the position first so that either retry path can call this again. Without a network,
     * no request is sent and the no-internet dialog is shown instead. The reply comes back on the
     * main thread through onResponse or onResponseError.
     */
    private void gotoDownload(int position) {
        currPositionForRetry = position;
        if (NetworkUtils.isNetworkAvailable(context)) {

            int soundId = downloadQueue.get(position).id;
            fileNameForDownload = downloadQueue.get(position).fileName;

            // manageResponse dismisses this loading dialog at the start.
            showMyDialog();

            NewsApiRequest dispatcher = new NewsApiRequest();
            dispatcher.listener = this;

            // 1: azan sounds, 2: remind sounds
            if (subjectSoundMode == 1)
                DirectoryKey.forName(UrlKey.DOWNLOAD_URL_KEY.key).createService(APIInterface.class)
                        .callGetMoazenDownloadLink(String.valueOf(soundId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new RequestCallback(dispatcher, "getdlazan.php"));

            else if (subjectSoundMode == 2)
                DirectoryKey.forName(UrlKey.DOWNLOAD_URL_KEY.key).createService(APIInterface.class)
                        .callGetRemindDownloadLink(String.valueOf(soundId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new RequestCallback(dispatcher, "getdlremind.php"));

        } else
            showAlertErrorCon();

    }

    /**
     * Any mode other than 1 uses the remind subdirectory. Returns false when FileUtils gives no
     * directory, and runDownload then shows the folder error.
     */
    private boolean initDownloadPath() {
        String subDir;

        if (subjectSoundMode == 1)
            subDir = context.getString(R.string.azanSubDir);
        else
            subDir = context.getString(R.string.remindSubDir);

        File file = FileUtils.getFilesDirectory(context, 1);

        if (file != null) {
            patchSaveTMP = file.getAbsolutePath();
            patchSaveTMP += ("/" + subDir);
            return true;
        } else
            return false;
    }

    /**
     * Rejects out-of-range indices and null items. This keeps manageDownload safe after queueIndex
     * has been pushed to size.
     */
    private boolean isValidIndex(int currIndex, List<SoundDownloadItem> list) {
        return currIndex >= 0 && currIndex < list.size() && list.get(currIndex) != null;
    }

    /**
     * Does nothing while the view is not running. Saving errorMessageServer lets the OK handler in
     * buildErrorDialog record the message on the failed item.
     */
    private void manageAlert(String messageAlert) {
        if (isViewRunning) {
            errorMessageServer = messageAlert;

            if (alertStatus == ErrorMess)
                buildErrorDialog(messageAlert);
            else if (alertStatus == DOWNLOAD_ERROR)
                buildDownloadErrorDialog(messageAlert);
            else if (alertStatus == ServerMessageForDL)
                buildDefaultDialogWithListener(messageAlert);
            else if (alertStatus == SUCCESS_DOWNLOAD || alertStatus == DOWNLOAD_FINAL_MESSAGE)
                buildSuccessDilog(messageAlert);
            else
                buildDefaultDialogWithoutListener(messageAlert);
        }
    }

    /**
     * status comes from the DownloadDialog callback. A status of 2 marks the current item ok.
     * Status 19 marks the current and all remaining items failed and sets the index to size.
     * Example: size 4, index 1 marks items 1 to 3 failed and sets the index to 4, and the next
     * downloadSoundList moves it to 5, which ends the run. Any other status fails only the current
     * item.
     */
    private void manageDownload(int status, String errorMessageFromServer) {
        switch (status) {
            case 2:// success
                if (isValidIndex(queueIndex, downloadQueue)) {
                    downloadQueue.get(queueIndex).success = true;
                }
                break;

            default:// error, 19: failed size
                if (status == 19) {
                    for (int i = queueIndex; i < downloadQueue.size(); i++) {
                        if (isValidIndex(i, downloadQueue)) {
                            downloadQueue.get(i).success = false;
                            downloadQueue.get(i).errorMessage = errorMessageFromServer;
                            downloadQueue.get(i).getClass();
                        }
                    }
                    queueIndex = downloadQueue.size();//for stop download
                } else {
                    if (isValidIndex(queueIndex, downloadQueue)) {
                        downloadQueue.get(queueIndex).success = false;
                        downloadQueue.get(queueIndex).errorMessage = errorMessageFromServer;
                    }
                }
                break;


        }
    }

    /**
     * Handles the link reply. Any exception in parsing, such as a non-numeric size or a reply with
     * too few parts, reaches the outer catch and shows the connection error.
     */
    private void manageResponse(int status, byte[] body) {

        try {
            dismissMyDialog();
            if (body != null && body.length > 0 && status == 200) {
                String responseToString;
                try {
                    byte[] message = body;
                    responseToString = new String(message, StandardCharsets.UTF_8);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                // A 200 reply that does not begin with "##" counts as an error.
                if (!responseToString.startsWith("##")) {
                    onError();
                    return;
                }

                // response format: ##message##link##size, "%%" marks an empty part
                String[] splitResult = responseToString.split("##");

                linkDownload = splitResult[2];

                if (!splitResult[3].equalsIgnoreCase("%%")) {
                    len = Integer.parseInt(splitResult[3]);
                } else {
                    len = 0;
                }

                // A server message together with a link uses ServerMessageForDL, whose OK starts
                // the download. A message without a link uses ErrorMess, whose OK fails the item
                // and moves on. No message but a link downloads at once. Neither part present
                // counts as an error.
                if (!splitResult[1].equalsIgnoreCase("%%")) {
                    if (!linkDownload.equalsIgnoreCase("%%"))
                        alertStatus = ServerMessageForDL;
                    else
                        alertStatus = ErrorMess;
                    manageAlert(splitResult[1]);
                } else if (!splitResult[2].equalsIgnoreCase("%%")) {
                    downloadFileFromServer();
                } else {
                    onError();
                }
            } else {
                // A non-200 status uses ErrorMess, so pressing OK still moves the queue on. Status
                // 503 gets its own message text.
                if (status != 200) {
                    dismissMyDialog();
                    alertStatus = ErrorMess;
                    if (status == 503) {
                        manageAlert(context.getString(R.string.udpateConnectError));
                    } else {
                        manageAlert(context.getString(R.string.ErrorConnection));
                    }
                } else {
                    // A 200 status with a null or empty body.
                    onError();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError();
        }

    }

    /**
     * A queue of exactly one item gets a message naming that item. The queue is cleared before
     * manageAlert, so it resets even when no dialog is shown because the view has stopped.
     */
    private void manageShowDownloadInformation() {
        String messageDownloadFinish;
        if (downloadQueue.size() == 1) {
            messageDownloadFinish = getSingleDownloadMessage(downloadQueue.get(0));
        } else {
            messageDownloadFinish = getMultiDownloadMessage();
        }
        clearQueue();
        manageAlert(messageDownloadFinish);
    }

    /**
     * Any earlier subscription is disposed first, so only one listener waits. On the
     * "errorDirectManager"/"resolveProblem" event, the saved position is retried and the
     * subscription is removed.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void observerResolveProblem() {
        disposeObserver();
        disposable = EventChannel.getDefault().subscribe(rxBusEvent -> {
            if (rxBusEvent.key.equals("errorDirectManager") && rxBusEvent.label.equals("resolveProblem")) {
                gotoDownload(currPositionForRetry);
                disposeObserver();
            }
        });

    }

    private void onError() {
        dismissMyDialog();
        // Shows the error dialog, whose OK marks the item failed and moves on.
        alertStatus = ErrorMess;
        manageAlert(context.getString(R.string.ErrorConnection));
    }

    /**
     * True only in the middle of a run. Example: with size 3, index 1 is busy, while -1 or 3 is
     * idle.
     */
    private boolean queueIsNotEmpty() {
        return queueIndex != -1 && queueIndex != downloadQueue.size();
    }

    /**
     * context must be an AppCompatActivity, because the cast throws otherwise. Pressing retry in
     * this dialog calls onRetryClickInDialogSelectInternet.
     */
    private void showAlertErrorCon() {
        SelectInternetDialog selectInternetDialog = SelectInternetDialog.newInstance();
        selectInternetDialog.setListener(this);
        selectInternetDialog.prepare(TaskType.DOWNLOAD);
        selectInternetDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "download");
    }

    /**
     * Replaces any loading dialog still showing, so that only one is open.
     */
    private void showMyDialog() {
        if (isViewRunning) {
            dismissMyDialog();
            progressMyDialog = new LoadingDialog(context);
            progressMyDialog.show();
        }
    }

    public void clearQueue() {
        downloadQueue.clear();
        queueIndex = -1;
    }

    @Override
    public void notifyDataDownload(int state, String errorMessageFromServer, int status) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (status != 13) {
                manageDownload(state, errorMessageFromServer);
                downloadSoundList();
            } else {
                observerResolveProblem();
            }
        } else {
            manageDownload(state, errorMessageFromServer);
            downloadSoundList();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the event subscription so that no retry fires after destruction.
        disposeObserver();
    }

    @Override
    public void onResponse(int status, byte[] body, String tag) {
        manageResponse(status, body);
    }

    @Override
    public void onResponseError(int errorStatus, String tag) {
        // The body is null, so a non-200 errorStatus shows the connection alert, while an
        // errorStatus of 200 goes to onError.
        manageResponse(errorStatus, null);
    }

    @Override
    public void onRetryClickInDialogSelectInternet() {
        gotoDownload(currPositionForRetry);
    }

    @Override
    public void onCloseDialog() {

    }

    @Override
    public void onStopView() {
        super.onStopView();
        // Stops the running file download when the view stops.
        cancelDownload();
    }

    /**
     * Ignored while a run is in progress. The new items are appended to the queue, and the run
     * starts only if the save directory can be resolved.
     */
    public void runDownload(int subjectSoundMode, List<SoundDownloadItem> downloadSound) {
        if (queueIsNotEmpty()) return;
        this.subjectSoundMode = subjectSoundMode;
        downloadQueue.addAll(downloadSound);
        if (initDownloadPath()) {
            downloadSoundList();
        } else {
            alertStatus = PATH_NULL_MESSAGE;
            manageAlert(context.getString(R.string.error_create_folder_sd));
        }
    }
}
