/*
 * Downloads a theme APK described by a ThemeDetailState and reports the outcome to a
 * DownloadListener. download stores the state, resolves the save folder and then, depending on the
 * state, asks the user to confirm, shows a server message, starts a DownloadDialog, or opens a
 * no-internet dialog whose retry calls download again. When the download finishes, it either
 * reports an error or increments the theme's download count on the server and signals completion.
 * It observes the owner's lifecycle and abandons a running download when the owner stops or is
 * destroyed.
 */
package com.prilavel.theme.util;

import unnamed.ThemeNames;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;
import com.prilavel.theme.data.model.detail.ThemeDetailState;
import com.prilavel.theme.data.remote.ThemeApi;

import dialog.DialogBuilder;
import dialog.InfoDialog;

import java.io.File;
import java.util.List;
import java.util.Objects;

import io.reactivex.schedulers.Schedulers;

import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;

import io.reactivex.android.schedulers.AndroidSchedulers;


import app.theme.local.DownloadListener;

import calendar.download.DownloadDialog;

import payment.callback.ApiCallback;
import payment.callback.RequestCallback;

import header.HeaderKeyCache;

import app.config.urls.UrlKey;

import app.files.FileUtils;

import app.task.TaskType;

import network.NetworkUtils;

public class ThemeDownloader implements LifecycleObserver, ApiCallback {

    private final Context context;
    private final DownloadListener downloadListener;
    private final FragmentManager fragmentManager;
    private boolean startInstallApp;
    private DownloadDialog downloadFileFromURL;
    private SelectInternetDialog internetDialog;
    /**
     * Set by each download call and read later by the dialogs, the completion handler and the
     * count request.
     */
    private ThemeDetailState downloadInfo;

    public ThemeDownloader(Context context, FragmentManager fragmentManager, LifecycleOwner lifecycleOwner, DownloadListener downloadListener) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.downloadListener = downloadListener;
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    private void cancelDownload() {
        // Clearing running and dropping the task makes a second call a no-op, so the ON_STOP and
        // ON_DESTROY calls that follow each other do not clash.
        if (downloadFileFromURL != null && downloadFileFromURL.task != null) {
            downloadFileFromURL.task.running = false;
            downloadFileFromURL.task = null;
        }
    }

    private void checkIsLinkValid(File saveDir) {
        // Proceeds when the theme is compatible or publishDate is empty. For example,
        // compatible=false with a non-empty publishDate shows publishDate as HTML, and nothing
        // downloads.
        if (downloadInfo.compatible || TextUtils.isEmpty(downloadInfo.publishDate)) {
            // message doubles as the download URL. When it is empty, the user is asked to confirm
            // instead, and confirming calls onRefreshDownload.
            if (TextUtils.isEmpty(downloadInfo.message))
                showConfirmationDialog();
            else {
                if (NetworkUtils.isConnected(context))
                    startDownloading(downloadInfo, saveDir.getAbsolutePath());
                else
                    handleNoInternetState(downloadInfo);
            }
        } else
            showServerMessage();
    }

    private void dismissInternetDialog() {
        if (internetDialog != null)
            internetDialog.dismiss();
    }

    private void handleDownloadHit(String themeId) {
        ThemeApi themeService = HeaderKeyCache.getInstance(UrlKey.THEME_URL_KEY.key).createService(ThemeApi.class);
        // Runs on the IO scheduler and delivers on the main thread. The responses reach the empty
        // onSuccess and onError, so the result is discarded.
        themeService.callDownloadCountIncrementer(themeId, 27)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallback(this, "themeDownloadCount"));
    }

    private void handleNoInternetState(ThemeDetailState themeInfo) {
        internetDialog = SelectInternetDialog.newInstance();
        // Retry checks the connection again and starts the download; closing leaves things as they are.
        internetDialog.setListener(new InternetDialogListener() {
            @Override
            public void onRetryClickInDialogSelectInternet() {
                download(themeInfo);
            }

            @Override
            public void onCloseDialog() {
            }
        });
        internetDialog.prepare(TaskType.SEND_INFO);
        internetDialog.show(fragmentManager, "dialog");
    }

    private void handleDownloadFinished(int result, String path, int contentLength) {
        startInstallApp = true;
        dismissInternetDialog();

        // From API 23 on, a content length of exactly 13 is reported as a download error, and then
        // neither the count request nor onDownloadCompleted runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && contentLength == 13)
            showBufferError();
        else {
            handleDownloadHit(downloadInfo.themeId);
            downloadListener.onDownloadCompleted();
        }
    }

    private calendar.download.DownloadListener setListener() {
        // Adapts handleDownloadFinished to the downloader's callback; the result and path
        // arguments are not used.
        return this::handleDownloadFinished;
    }

    private void showBufferError() {
        if (downloadListener != null) {
            String message = context.getString(R.string.errDownload);
            downloadListener.onDownloadError(message);
        }
    }

    private void showConfirmationDialog() {

        DialogBuilder dialogBuilder = new DialogBuilder();
        new InfoDialog(context, dialogBuilder);
        dialogBuilder.title = context.getString(R.string.delete_signature);
        dialogBuilder.message = context.getString(R.string.descriptionOfSignature);
        dialogBuilder.positiveText = context.getString(R.string.confirm);
        dialogBuilder.negativeText = context.getString(R.string.unConfirm);
        // Fails before the dialog appears if no listener was given, rather than when the user
        // confirms.
        Objects.requireNonNull(downloadListener);
        dialogBuilder.positiveListener = () -> downloadListener.onRefreshDownload();
        dialogBuilder.cancelable = true;
        dialogBuilder.show();
    }

    private void showInvalidPathMessage() {
        String message = context.getString(R.string.invalidStoragePath);

        if (downloadListener != null)
            downloadListener.onDownloadError(message);
    }

    private void showServerMessage() {
        DialogBuilder dialogBuilder = new DialogBuilder();
        new InfoDialog(context, dialogBuilder);
        dialogBuilder.title = context.getString(R.string.delete_signature);
        dialogBuilder.spannedMessage = HtmlCompat.fromHtml(downloadInfo.publishDate, HtmlCompat.FROM_HTML_MODE_COMPACT);
        dialogBuilder.cancelable = true;
        dialogBuilder.negativeText = context.getString(R.string.ok);
        dialogBuilder.show();
    }

    private void startDownloading(ThemeDetailState themeInfo, String saveDir) {
        calendar.download.DownloadListener listener = setListener();
        String extension = "apk";

        // The file takes the package name with its version stripped plus the apk extension, in the
        // folder resolved by download.
        downloadFileFromURL = new DownloadDialog(context, listener, saveDir, ThemeNames.stripVersion(themeInfo.packageName), extension, false);
        downloadFileFromURL.url = themeInfo.message;
        // downloadCount is passed as the expected file size.
        downloadFileFromURL.fileSize = themeInfo.downloadCount;
        downloadFileFromURL.startDownload();
    }

    public void download(ThemeDetailState themeInfo) {
        downloadInfo = themeInfo;
        // A null folder ends the flow, and the invalid storage path error goes to the listener.
        File saveDir = FileUtils.getFilesDirectory(context, 1);

        if (saveDir == null)
            showInvalidPathMessage();
        else
            checkIsLinkValid(saveDir);
    }

    @Override
    public void onError(List popUp, int requestId, String message) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        cancelDownload();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        cancelDownload();
    }

    @Override
    public void onSuccess(Object result, int requestId, String message) {

    }
}
