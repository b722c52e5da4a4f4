/*
 * Offers a theme update in a warning dialog and carries it through download and restart.
 * Confirming leads through ThemeUpdateCallback to downloadLatestTheme, which rewrites the selected
 * name to version 27, keeps it in themeName and requests a download link. onSuccess then starts
 * DownloadDialog with this object as its listener, and notifyDataDownload saves themeName and
 * relaunches SplashActivity. Declining, an API error, a null link or a missing files directory
 * saves "default_theme" instead.
 */
package app.theme;

import android.content.BroadcastReceiver;

import unnamed.ThemeNames;
import app.config2.ThemeConfigProvider;
import app.text.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.config.urls.UrlKey;
import app.files.FileUtils;
import app.task.TaskType;
import app.theme.apply.ThemeResourceManager;
import app.theme.sync.ThemeConfigUpdater;

import calendar.download.DownloadDialog;
import calendar.download.DownloadListener;

import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;
import com.prilavel.splash.ui.SplashActivity;
import com.prilavel.theme.data.model.ThemeDownloadLink;
import com.prilavel.theme.data.remote.ThemeApi;

import dialog.DialogBuilder;
import dialog.WarningDialog;

import header.HeaderKeyCache;

import java.io.File;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import network.NetworkUtils;

import payment.callback.ApiCallback;
import payment.callback.RequestCallback;

import io.reactivex.schedulers.Schedulers;

public final class ThemeUpdater implements ApiCallback, DownloadListener {
    public final Context context;
    /**
     * The rewritten name, such as "blue_v27". It is set before the request, so onSuccess can build
     * the file name from it and notifyDataDownload can save it; it is null before then.
     */
    public String themeName;

    public ThemeUpdater(Context context) {
        this.context = context;
        // Only local broadcasts with the action "app_installed" reach this receiver: once a theme package is
        // installed, its downloaded apk ("<files directory 1>/<package>.apk") is deleted, as the theme screens do.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                // Missing extras or a missing package_name extra leave packageName null, and
                // nothing is deleted.
                String packageName = intent.getExtras() == null ? null : intent.getExtras().getString("package_name");
                File filesDirectory = FileUtils.getFilesDirectory(context, 1);
                if (packageName != null && filesDirectory != null) {
                    new File(filesDirectory, packageName + ".apk").delete();
                }
                // The receiver removes itself after the first matching broadcast, whether or not a
                // file was deleted, so later installs are not handled here.
                LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
            }
        }, new IntentFilter("app_installed"));
        DialogBuilder dialogBuilder = new DialogBuilder();
        new WarningDialog(context, dialogBuilder);
        dialogBuilder.title = context.getString(2131952794);
        dialogBuilder.message = context.getString(2131952772);
        dialogBuilder.positiveText = context.getString(2131954253);
        dialogBuilder.negativeText = context.getString(2131952732);
        // The positive button leads to onConfirm, which downloads when NetworkUtils reports a
        // connection and otherwise shows the no-internet dialog; the negative button leads to
        // onCancel, which saves "default_theme".
        dialogBuilder.positiveListener = new ThemeUpdateCallback(this);
        dialogBuilder.negativeListener = new ThemeUpdateCallback(this);
        dialogBuilder.show();
    }

    public static void saveThemeSetting(String themeName) {
        // A new ThemeConfigUpdater is made for each call; every fallback in this class passes
        // "default_theme" here.
        new ThemeConfigUpdater().updateTheme(themeName);
    }

    public final void downloadLatestTheme() {
        String baseName;
        String themeVersionName = new ThemeConfigProvider().getCurrentTheme().getSelectedTheme();
        // When the current package has this name, the setting is replaced first. themeVersionName still holds
        // the old name, so the version rewrite below works on it.
        if (themeVersionName.equals("badesaba.theme.bahar98v6")) {
            saveThemeSetting("badesaba.theme.spring98v6");
            saveThemeSetting("badesaba.theme.spring98v6");
        }
        // Replace the numeric version suffix after the last "v" with the current theme version
        try {
            // The parse only tests that everything after the last "v" is an integer, and its value
            // is discarded. For "blue_v4", the tail "4" parses, the base becomes "blue_" and the
            // name becomes "blue_v27".
            Integer.parseInt(themeVersionName.substring(themeVersionName.lastIndexOf("v") + 1));
            baseName = themeVersionName.subSequence(0, themeVersionName.lastIndexOf("v")).toString();
            themeVersionName = baseName + "v27";
        } catch (Exception unused) {
            // Reached when the tail is not an integer. "ocean" has no "v", so the whole name is
            // the tail and fails to parse, and "dev" leaves an empty tail; in both cases the full
            // name becomes the base.
            baseName = themeVersionName;
            themeVersionName = StringUtils.concat(baseName, "v27");
        }
        themeName = themeVersionName;
        ThemeApi themeRepository = HeaderKeyCache.getInstance(UrlKey.THEME_URL_KEY.key).createService(ThemeApi.class);
        // The request runs on the io scheduler and its result is observed on the main thread,
        // reaching this object through RequestCallback; the 27 sent here matches the suffix
        // written into the name.
        themeRepository.callDownloadTheme(27, themeVersionName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RequestCallback(this, "getThemes.php?"));
    }

    public final void restartWithTheme(String theme) {
        saveThemeSetting(theme);
        ThemeResourceManager.reset();
        ThemeResourceManager.reset();
        Intent restartIntent = new Intent(context, SplashActivity.class);
        restartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // setFlags replaces the whole flag set, so the intent keeps only NEW_TASK and CLEAR_TASK,
        // which clear the existing task before SplashActivity starts.
        restartIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(restartIntent);
    }

    public final void showNoInternetDialog() {
        var dialog = SelectInternetDialog.newInstance();
        dialog.prepare(TaskType.DOWNLOAD);
        dialog.setListener(new ThemeUpdateCallback(this));
        // The cast requires context to be an AppCompatActivity; the dialog is added under the tag
        // "oldTheme".
        dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "oldTheme");
    }

    @Override
    public final void notifyDataDownload(int percentDownload, String downFilePath, int count) {
        // The progress, path and count arguments are ignored; each call saves themeName and
        // restarts.
        restartWithTheme(themeName);
    }

    @Override
    public final void onError(List errorList, int code, String message) {
        // errorList, code and message are not read; the setting reverts to the default theme and a
        // short toast is shown.
        saveThemeSetting("default_theme");
        Toast.makeText(context, 2131952773, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSuccess(Object result, int code, String message) {
        ThemeDownloadLink link = (ThemeDownloadLink) result;
        if (link == null) {
            saveThemeSetting("default_theme");
            Toast.makeText(context, 2131952773, Toast.LENGTH_SHORT).show();
            return;
        }
        // Connectivity is checked again once the response arrives; with no connection, control
        // goes to the no-internet dialog at the end, whose retry starts the request anew.
        if (NetworkUtils.isConnected(context)) {
            File filesDirectory = FileUtils.getFilesDirectory(context, 1);
            if (filesDirectory != null) {
                String absolutePath = filesDirectory.getAbsolutePath();
                String removeVersionSuffix = ThemeNames.stripVersion(themeName);
                // The file goes into the files directory with extension "apk", named from
                // themeName passed through ThemeNames.stripVersion.
                DownloadDialog downloadDialog = new DownloadDialog(context, this, absolutePath, removeVersionSuffix, "apk", false);
                downloadDialog.url = link.getLink();
                downloadDialog.fileSize = link.getSize();
                downloadDialog.startDownload();
                return;
            }
            String noFolderMessage = context.getString(2131953604);
            // The warning is posted to the main looper, so saveThemeSetting below runs before the
            // dialog appears.
            new Handler(Looper.getMainLooper()).post(() -> {
                DialogBuilder builder = new DialogBuilder();
                new WarningDialog(context, builder);
                builder.title = context.getString(2131953127);
                builder.message = noFolderMessage;
                builder.show();
            });
            saveThemeSetting("default_theme");
            return;
        }
        showNoInternetDialog();
    }
}
