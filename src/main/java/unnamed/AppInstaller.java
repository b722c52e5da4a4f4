/*
 * Routes links and download requests for a fixed set of companion apps. handleUri matches a URI
 * scheme against appShortNames and asks PackageManager whether the matching package is installed.
 * It then launches the app, opens the link with a VIEW intent, or posts an install warning.
 * startDownload shows a blocking loading dialog and sends an app-info request; the replies come
 * back through onDataReceived or onNotified into handleResponse, which parses a "##"-separated
 * reply. appShortNames, packageNames and appLabels are parallel arrays indexed by the same app
 * position.
 */
package unnamed;

import kotlin.Unit;
import kotlin.text.StringsKt;
import androidx.appcompat.app.AppCompatActivity;
import app.counter.CounterStore;
import app.di.AppModule;
import app.update.ui.UpdatePromptManager;
import app.update4.UpdateChecker;
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;
import app.task.TaskType;

import app.calendar2.PackageInstallChecker;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.prilavel.badesaba.R;
import com.prilavel.islamic.view.amalrooz.HandleAmaleRoozActivity;

import java.util.Arrays;
import java.util.List;

public final class AppInstaller implements InternetDialogListener, TextEventCallback, ApiResultListener {
    public static final int DEFAULT_STATE;
    public final String[] appLabels;
    public final String[] appShortNames;
    public final UpdateCallbacks callback;
    public final Context context;
    public final ActivityHost host;
    /**
     * Set when a request is sent and cleared only when dismissProgress closes a dialog that is
     * showing. handleResponse parses replies only while it is set.
     */
    public boolean isDownloading;
    public final String[] packageNames;
    /**
     * A position into the three parallel arrays. It starts at -1 and must hold a valid position
     * before onRetry or a mode-1 reply in handleResponse reads it.
     */
    public int selectedAppIndex;
    public LoadingDialog progressDialog;

    static {
        DEFAULT_STATE = 0;
        new Companion(null);
    }

    public AppInstaller(Context context, ActivityHost activityHost, UpdateCallbacks updateCallbacks) {
        context.getClass();
        this.context = context;
        this.host = activityHost;
        this.callback = updateCallbacks;
        // Positions line up across the three arrays. Index 6 is the slot handleUri may overwrite
        // with a package taken from the URI, and index 5 has no install warning.
        this.appShortNames = new String[]{"hablolmatin", "babonnaeim", "kimia", "nomreh", "sabayar", "mth_scanner", "mthapps", "pardeabi"};
        this.packageNames = new String[]{"com.prilavel.hablolmatin", "com.prilavel.babonnaeim", "com.prilavel.kimia", "com.prilavel.nomrehbehtar", "com.prilavel.sabayar", "ir.badesaba.codescanner", "mthapps", "com.pardeabi.vod"};
        this.appLabels = new String[]{"HablolMatin", "BabonNaeim", "Kimya", "Nomrebehtar", "Sabayar", "BarcodeScanner", "mthapps", "PardeAbi"};
        this.selectedAppIndex = -1;
    }

    /**
     * Opens the string as a URI with a VIEW intent. It returns 1 when an activity starts, and 2
     * when no activity handles it or building the intent fails. Matching ticket or info links get
     * a notify extra set to false.
     */
    public static int startViewIntent(Context context, String str) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(str));
            if (StringsKt.contains(str, "service.example", false) && StringsKt.contains(str, "tiket", false) || StringsKt.contains(str, "badesaba", false) && StringsKt.contains(str, "info", false)) {
                intent.putExtra("notify", false);
            }
            try {
                context.startActivity(intent);
                return 1;
            } catch (ActivityNotFoundException unused) {
                return 2;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 2;
        }
    }

    @Override
    public final void onCloseDialog() {
        UpdateCallbacks updateCallbacks = this.callback;
        if (updateCallbacks != null) {
            updateCallbacks.onUpdateFailed();
        }
        ActivityHost activityHost = this.host;
        if (activityHost != null) {
            ((HandleAmaleRoozActivity) activityHost).finish();
        }
    }

    /**
     * Without a connection the request is not sent. A SelectInternetDialog with this class as
     * listener offers onRetry or onCancel instead, and the context must be a SimpleActivity for
     * the dialog to be shown.
     */
    public final void startDownload(String str) {
        Context context = this.context;
        if (IntentHelper.isOnline(context)) {
            // Any earlier loading dialog is closed first, so progressDialog keeps only one.
            if (this.progressDialog != null) {
                dismissProgress();
            }
            LoadingDialog loadingDialog = new LoadingDialog(context, R.drawable.anim_loading_progress);
            this.progressDialog = loadingDialog;
            loadingDialog.cancelable = false;
            loadingDialog.show();
            this.isDownloading = true;
            NewsApiRequest newsApiRequest = new NewsApiRequest(context);
            // Registering this class as resultListener is what routes the reply into
            // onDataReceived or onNotified.
            newsApiRequest.resultListener = this;
            ((ApiService) RetrofitFactory.getRetrofit(((ApiConfig.UrlKey) null).DOWNLOAD_URL_KEY.key).a(ApiService.class)).fetchAppInfo(str).i(c38.b).b(vk.a()).g(new BaseRequest(newsApiRequest, null, "getApp.php"));
            return;
        }
        SelectInternetDialog dialog = SelectInternetDialog.newInstance();
        dialog.prepare(TaskType.DOWNLOAD);
        dialog.setListener(this);
        dialog.show(((SimpleActivity) context).B(), "checkUri");
    }

    /**
     * When no dialog is showing, neither progressDialog nor isDownloading changes, so a request
     * already marked as downloading stays marked.
     */
    public final void dismissProgress() {
        Dialog dialog;
        LoadingDialog loadingDialog = this.progressDialog;
        if (loadingDialog != null && (dialog = loadingDialog.dialog) != null && dialog.isShowing()) {
            LoadingDialog loadingDialog2 = this.progressDialog;
            loadingDialog2.getClass();
            loadingDialog2.dismiss();
            this.progressDialog = null;
            this.isDownloading = false;
        }
    }

    /**
     * Maps an app position to its install warning text. Position 5 and any position outside 0 to 7
     * return a single space.
     */
    public final String getInstallWarning(int i) {
        Context context = this.context;
        if (i == 0) {
            String string = context.getString(R.string.WarrninginstallHable);
            string.getClass();
            return string;
        } else if (i == 1) {
            String string2 = context.getString(R.string.WarrninginstallBab);
            string2.getClass();
            return string2;
        } else if (i == 2) {
            String string3 = context.getString(R.string.WarrninginstallKimia);
            string3.getClass();
            return string3;
        } else if (i == 3) {
            String string4 = context.getString(R.string.WarrninginstallNomreh);
            string4.getClass();
            return string4;
        } else if (i == 4) {
            String string5 = context.getString(R.string.WarrninginstallSabayar);
            string5.getClass();
            return string5;
        } else if (i == 6) {
            String string6 = context.getString(R.string.WarrninginstallMTHApp);
            string6.getClass();
            return string6;
        } else if (i != 7) {
            return " ";
        } else {
            String string7 = context.getString(R.string.WarrninginstallPardehAbi);
            string7.getClass();
            return string7;
        }
    }

    /**
     * Posts to the main looper so dialogs can be raised from callbacks that arrive on other
     * threads. The first argument is the message type: this class uses 1 for errors and 3 for
     * install warnings.
     */
    public final void postMessage(int i, int i2, String str) {
        new Handler(Looper.getMainLooper()).post(new DialogRunnable(i, this, str, i2));
    }

    public final UriHandleResult handleUri(String str) {
        int length;
        str.getClass();
        Context context = this.context;
        int i = 0;
        // Links that contain the app's own marker, or both ticket markers,
        // skip app matching and go straight to startViewIntent with an empty result.
        if (!StringsKt.contains(str, "badesaba", false) && (!StringsKt.contains(str, "service.example", false) || !StringsKt.contains(str, "tiket", false))) {
            UriHandleResult result = new UriHandleResult(false, false, false, -1);
            String[] strArr = this.appShortNames;
            int length2 = strArr.length;
            int i2 = 0;
            // Finds the first short name that is contained in the part before "://". A
            // string with no "://" never matches and leaves -1.
            while (true) {
                if (i2 >= length2) {
                    i2 = -1;
                    break;
                } else if (StringsKt.contains(str, "://", false) && StringsKt.contains(str.substring(0, StringsKt.indexOf(str, "://", 0, false)), strArr[i2], false)) {
                    break;
                } else {
                    i2++;
                }
            }
            result.appIndex = i2;
            String[] strArr2 = this.packageNames;
            if (i2 != -1) {
                result.isKnownApp = true;
                String str2 = "";
                // For position 6, the text after "://" becomes that slot's package name and label.
                // The arrays are changed in place, so later calls see the new value. One alias is
                // rewritten to another package name before it is stored.
                if (i2 == 6 && StringsKt.contains(str, "://", false) && (length = StringsKt.indexOf(str, "://", 0, false)) != -1) {
                    str2 = str.substring(length + 3);
                }
                if (!str2.equals("")) {
                    if (str2.equals("com.prilavel.bdsb")) {
                        str2 = "com.prilavel.badesaba";
                    }
                    String[] strArr3 = this.appLabels;
                    strArr3[6] = str2;
                    strArr2[6] = str2;
                }
                PackageInstallChecker appInstance = PackageInstallChecker.getInstance();
                String str3 = strArr2[result.appIndex];
                appInstance.getClass();
                PackageManager packageManager = context.getPackageManager();
                // getPackageInfo throws NameNotFoundException for a missing package, which leaves
                // i at 0 and marks the app as not installed.
                try {
                    packageManager.getPackageInfo(str3, 1);
                    i = 1;
                } catch (PackageManager.NameNotFoundException unused) {
                }
                result.isInstalled = i != 0;
                if (i != 0) {
                    // Only position 6 is launched directly; other installed apps are reached
                    // through their link.
                    result.launchDirectly = result.appIndex == 6;
                }
            }
            boolean z = result.isKnownApp;
            // There are four outcomes. An app may be launched directly (status 1), an installed
            // app may be opened by its link, a known but missing app gets an install warning
            // (status 3), or an unknown link is opened with a VIEW intent.
            if (z && result.isInstalled && result.launchDirectly) {
                // When tz8.h matches the target package against this app's own package name, the
                // app checks for an update and shows the update prompt (as its Kotlin copy
                // CheckUriHandler does) instead of launching a package.
                if (tz8.h(strArr2[result.appIndex], context.getPackageName(), true)) {
                    UpdateChecker updateChecker = new UpdateChecker(context);
                    updateChecker.init(false);
                    updateChecker.checkInternetAndFetch(false);
                    updateChecker.calendarActivity = (response, config) -> {
                        Context promptContext = updateChecker.context;
                        // Only an AppCompatActivity can supply a FragmentManager; any other
                        // context shows no prompt.
                        if (promptContext instanceof AppCompatActivity) {
                            WhatsNewRepository repository = new WhatsNewRepository(promptContext,
                                    new CounterStore(AppModule.provideDataStore(promptContext)));
                            new UpdatePromptManager(promptContext, repository).showUpdatePrompt(response,
                                    config.getLatestVersionCode(), ((AppCompatActivity) promptContext).getSupportFragmentManager());
                        }
                        return Unit.INSTANCE;
                    };
                } else {
                    new FileHelper();
                    FileHelper.launchApp(context, strArr2[result.appIndex]);
                }
                result.status = 1;
            } else if (z && result.isInstalled) {
                result.status = startViewIntent(context, str);
            } else if (z && !result.isInstalled) {
                String installWarning = getInstallWarning(result.appIndex);
                postMessage(3, result.appIndex, installWarning);
                result.status = 3;
            } else {
                result.status = startViewIntent(context, str);
            }
            return result;
        }
        UriHandleResult result2 = new UriHandleResult(false, false, false, -1);
        result2.status = startViewIntent(context, str);
        return result2;
    }

    /**
     * Only a 200 reply that carries data and arrives while isDownloading is set gets parsed. Any
     * other code reports a connection error, and other 200 replies report an unexpected error,
     * both through postMessage type 1. A thrown exception, such as a missing or non-numeric part,
     * is printed and only closes the dialog.
     */
    public final void handleResponse(int i, byte[] bArr) {
        Context context = this.context;
        try {
            if (this.isDownloading && bArr != null && bArr.length != 0 && i == 200) {
                String str = new String(bArr, qu0.b);
                int length = str.length() - 1;
                boolean z = false;
                int i2 = 0;
                // Trims both ends. i2 moves right while zi4.b, given the character and 32, is not
                // positive; length then moves left by the same test. trimmed is str from i2
                // through length.
                while (i2 <= length) {
                    boolean z2 = Intrinsics.compare(str.charAt(!z ? i2 : length), 32) <= 0;
                    if (!z) {
                        if (!z2) {
                            z = true;
                        } else {
                            i2++;
                        }
                    } else if (!z2) {
                        break;
                    } else {
                        length--;
                    }
                }
                String trimmed = str.subSequence(i2, length + 1).toString();
                if (tz8.m(trimmed, "##", false)) {
                    dismissProgress();
                    List parts = StringsKt.split(trimmed, new String[]{"##"}, false, 0);
                    if (Integer.parseInt((String) parts.get(2)) != 1) {
                        if (Integer.parseInt((String) parts.get(2)) != 2) {
                            return;
                        }
                        String str2 = (String) parts.get(1);
                        // Web links open in a custom tab through the detected browser package. If
                        // no package is found or the tab fails to open, IntentHelper.openUrl is
                        // used instead.
                        if (StringsKt.contains(str2, "http", false)) {
                            new IntentHelper();
                            String normalizeUrl = UrlUtils.normalizeUrl(str2);
                            String browserPackage = BrowserHelper.getBrowserPackage(context);
                            if (browserPackage == null) {
                                IntentHelper.openUrl(context, normalizeUrl);
                            } else if (!new CustomTabOpener(context, browserPackage).open(normalizeUrl, false)) {
                                IntentHelper.openUrl(context, normalizeUrl);
                            }
                        } else {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str2));
                            // Market schemes pin the intent to the matching store package. If no
                            // activity takes it, a toast with the app's version name is shown
                            // instead.
                            if (StringsKt.contains(str2, "bazaar://", false)) {
                                MarketConfig.INSTANCE.getClass();
                                intent.setPackage("com.farsitel.bazaar");
                            } else if (StringsKt.contains(str2, "myket://", false)) {
                                MarketConfig.INSTANCE.getClass();
                                intent.setPackage("ir.mservices.market");
                            }
                            try {
                                context.startActivity(intent);
                            } catch (ActivityNotFoundException unused) {
                                zy8 stringCompanion = zy8.a;
                                String string = context.getResources().getString(R.string.market_uninstall_error);
                                string.getClass();
                                Toast.makeText(context, String.format(string, Arrays.copyOf(new Object[]{context.getResources().getString(R.string.version_name)}, 1)), 1).show();
                            }
                        }
                        // The callback hears onUpdateStarted for a mode-2 reply whether or not the
                        // link opened.
                        UpdateCallbacks updateCallbacks = this.callback;
                        if (updateCallbacks != null) {
                            updateCallbacks.onUpdateStarted();
                            return;
                        }
                        return;
                    }
                    String str3 = (String) parts.get(1);
                    String str4 = (String) parts.get(3);
                    // If tz8.h pairs the name or the number with the "%%" placeholder, handling
                    // ends silently. Otherwise the number must parse as an int.
                    if (tz8.h(str3, "%%", true) || tz8.h(str4, "%%", true)) {
                        return;
                    }
                    int parseInt = Integer.parseInt(str4);
                    int i3 = this.selectedAppIndex;
                    String str5 = this.appLabels[i3];
                    // Online, the prompt for the selected app's label, name and number runs on the
                    // main looper through DownloadPromptRunnable. Offline, the internet dialog is
                    // shown again.
                    if (IntentHelper.isOnline(context)) {
                        new Handler(Looper.getMainLooper()).post(new DownloadPromptRunnable(this, str5, str3, parseInt));
                        return;
                    }
                    SelectInternetDialog dialog = SelectInternetDialog.newInstance();
                    dialog.prepare(TaskType.DOWNLOAD);
                    dialog.setListener(this);
                    dialog.show(((SimpleActivity) context).B(), "checkUri");
                    return;
                }
                dismissProgress();
                int i4 = this.selectedAppIndex;
                dismissProgress();
                postMessage(1, i4, context.getString(R.string.error_un_expected));
                return;
            }
            if (i != 200) {
                dismissProgress();
                String string2 = context.getString(R.string.error_connet_gprs);
                postMessage(1, this.selectedAppIndex, string2);
                return;
            }
            int i5 = this.selectedAppIndex;
            dismissProgress();
            postMessage(1, i5, context.getString(R.string.error_un_expected));
            return;
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
        }
    }

    @Override // unnamed.TextEventCallback
    public final void onActionResult(int i, int i2, String str) {
        UpdateCallbacks updateCallbacks = this.callback;
        if (updateCallbacks != null) {
            if (i == 2) {
                updateCallbacks.onUpdateStarted();
            } else {
                updateCallbacks.onUpdateSucceeded();
            }
            ActivityHost activityHost = this.host;
            if (activityHost != null) {
                ((HandleAmaleRoozActivity) activityHost).finish();
            }
        }
    }

    @Override // unnamed.ApiResultListener
    public final void onNotified(int i, String str) {
        handleResponse(i, null);
    }

    @Override // unnamed.ApiResultListener
    public final void onDataReceived(String str, int i, byte[] bArr) {
        handleResponse(i, bArr);
    }

    @Override
    public final void onRetryClickInDialogSelectInternet() {
        startDownload(this.packageNames[this.selectedAppIndex]);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
