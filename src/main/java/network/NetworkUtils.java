package network;

import android.content.Context;

import unnamed.IntentHelper;

/**
 * The network check and the link openers under the names that their callers use; each one is
 * IntentHelper's own: the check asks whether an active network exists, the openers go through
 * the preferred browser package with the plain view intent as fallback.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isConnected(Context context) {
        return IntentHelper.isNetworkAvailable(context);
    }

    public static boolean isOnline(Context context) {
        return IntentHelper.isNetworkAvailable(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return IntentHelper.isNetworkAvailable(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return IntentHelper.isNetworkAvailable(context);
    }

    public static boolean isInternetConnected(Context context) {
        return IntentHelper.isNetworkAvailable(context);
    }

    public static boolean isInternetAvailable(Context context) {
        return IntentHelper.isNetworkAvailable(context);
    }

    /** The same check under the name that Context.isTabletDevice calls; its callers gate their requests on it. */
    public static boolean isTablet(Context context) {
        return IntentHelper.isNetworkAvailable(context);
    }

    public static void openUrl(Context context, String url) {
        IntentHelper.openUrl(context, url);
    }

    public static void openLink(Context context, String url) {
        IntentHelper.openUrl(context, url);
    }

    public static void openBankPortal(Context context, String url) {
        IntentHelper.openUrl(context, url);
    }

    public static void openInBrowser(Context context, String url) {
        IntentHelper.openInBrowser(context, url);
    }

    public static void openExternally(Context context, String url) {
        IntentHelper.openInBrowser(context, url);
    }

    public static void openInChrome(Context context, String url) {
        IntentHelper.openInChrome(context, url);
    }
}
