/*
 * Static helpers that open URLs and files in other apps, each with a fallback. openUrl and
 * openInChrome first try a chosen browser package through CustomTabLauncher. If none is found, or
 * the launch fails, they hand over to openInBrowser, which fires a plain view intent. Every path
 * first normalizes the URL with UrlUtils, and a missing handler activity is ignored without an
 * error.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.core.content.FileProvider;

import com.prilavel.base.util.chrome.CustomTabLauncher;

import java.io.File;

public class IntentHelper {

    public static void openUrl(Context context, String url) {
        url = UrlUtils.normalizeUrl(url);

        // A null result means no preferred package, which goes straight to the plain view intent.
        String sugVpnPackage = CustomTabsClient.getPackageName(context, null);

        // no suitable browser package found
        if (sugVpnPackage == null) {
            openInBrowser(context, url);
            return;
        }

        CustomTabLauncher launcheHelper = new CustomTabLauncher(context, sugVpnPackage);
        // A false result means the launcher could not open the page, so the plain view intent is
        // tried instead.
        boolean launchResult = launcheHelper.openUrl(url, true);
        if (!launchResult) {
            openInBrowser(context, url);
        }
    }

    public static boolean isNetworkAvailable(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only checks that an active network exists, not that it reaches the internet. A null
        // ConnectivityManager would throw here.
        return connectivityManager.getActiveNetworkInfo() != null;
    }

    public static void openHtmlFile(Context context, File file) {
        Uri uri;
        // From API 24 on, exposing a file URI to another app throws, so a content URI from
        // FileProvider is used; if that lookup fails, nothing is opened.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                uri = FileProvider.getUriForFile(context, "com.prilavel.badesaba.provider", file);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else {
            uri = Uri.fromFile(file);
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets this start from a non-activity context, and the read grant lets the
        // receiving app read the content URI.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "text/html");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * open url in any browser
     *
     * @param context context
     * @param url     input url
     */
    public static void openInBrowser(Context context, String url) {
        try {
            url = UrlUtils.normalizeUrl(url);
            Intent defaultBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(defaultBrowser);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * open given url with chrome browser
     *
     * @param context context
     * @param url     input url
     */
    public static void openInChrome(Context context, String url) {
        url = UrlUtils.normalizeUrl(url);

        PackageManager packageManager = context.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when the hard-coded browser package is
            // not installed, which moves to the fallback below.
            packageManager.getPackageInfo("com.android.chrome", PackageManager.GET_ACTIVITIES);
            Intent chromeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            chromeIntent.setPackage("com.android.chrome");
            context.startActivity(chromeIntent);
        } catch (PackageManager.NameNotFoundException chromeNotFound) {
            //chrome not found

            // fall back to another browser package
            String sugVpnPackage = CustomTabsClient.getPackageName(context, null);
            if (sugVpnPackage == null) {
                openInBrowser(context, url);
            } else {
                CustomTabLauncher launcheHelper = new CustomTabLauncher(context, sugVpnPackage);
                // Unlike openUrl, this passes false as the launcher's second argument.
                boolean launchResult = launcheHelper.openUrl(url, false);
                if (!launchResult) {
                    openInBrowser(context, url);
                }
            }

        } catch (ActivityNotFoundException tryAnyway) {
            openInBrowser(context, url);
        }
    }
}
