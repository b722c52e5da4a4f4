/*
 * Gathers device and app facts for other screens: the phone brand and Android release read once at
 * class load, a readable device name, the Firebase push token delivered through a ResultCallback,
 * and version names or codes from the package manager. Each lookup catches its failures and
 * returns a fallback instead. Callers should therefore expect 11.0, 1 or -1 as possible results
 * rather than real versions.
 */
package app.calendar2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import app.theme.apply.ThemeResourceManager;
import unnamed.ThemeNames;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public final class DeviceUtils {

    public static final String osVersion;

    /**
     * Phone brand, read once when the class loads.
     */
    public static final String brand;

    static {
        brand = Build.BRAND;
        String model = Build.MODEL;
        osVersion = Build.VERSION.RELEASE;
    }

    /**
     * The brand and Android release as read through an instance (ProblemReportUrlBuilder builds one
     * lazily; FaqFragment's new DeviceUtils() reads the same two values).
     */
    public String getPhoneBrand() {
        return brand;
    }

    public String getAndroidVersion() {
        return osVersion;
    }

    public static String capitalizeWords(String text) {
        // Null or empty text is returned unchanged.
        if (TextUtils.isEmpty(text)) {
            return text;
        }

        // The flag is set at the start and after any whitespace, and only the next letter is
        // uppercased. Non-letters leave the flag set, so "(abc" becomes "(Abc". Later letters keep
        // their case, so "hELLO world" becomes "HELLO World".
        boolean capNext = true;
        char[] chars = text.toCharArray();
        StringBuilder builder = new StringBuilder();

        for (char c : chars) {
            if (capNext && Character.isLetter(c)) {
                builder.append(Character.toUpperCase(c));
                capNext = false;
            } else {
                if (Character.isWhitespace(c)) {
                    capNext = true;
                }
                builder.append(c);
            }
        }

        return builder.toString();
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        // The check is case-sensitive. When the model already starts with the manufacturer, only
        // the model is used, so the name isn't doubled. Otherwise the capitalized manufacturer is
        // joined to the model, so "maker" and "X1" give "Maker X1".
        if (model.startsWith(manufacturer)) {
            return capitalizeWords(model);
        } else {
            return capitalizeWords(manufacturer) + " " + model;
        }
    }

    public static void fetchPushToken(ResultCallback callback) {
        try {
            // If getting the messaging instance or its token task throws, the exception is
            // swallowed and the callback is never called.
            Task<String> token = FirebaseMessaging.getInstance().getToken();
            token.addOnCompleteListener(task -> {
                // A null callback is allowed; the outcome is then discarded.
                if (callback == null) {
                    return;
                }
                // A failed request or an empty token is reported as ("", false).
                if (!task.isSuccessful()) {
                    Log.w("UserDataUtil", "getInstanceId failed", task.getException());
                    callback.onResult("", false);
                    return;
                }
                String result = task.getResult();
                if (TextUtils.isEmpty(result)) {
                    callback.onResult("", false);
                } else {
                    callback.onResult(result, true);
                }
            });
        } catch (Exception e) {
            // Failures are ignored
        }
    }

    /**
     * The app's version name from its manifest; "11.0" when the lookup fails (the about screen's
     * fallback).
     */
    public String getAppVersionFromManifest(Context context) {
        String version = "11.0";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // keep the fallback
        }
        return version;
    }

    public static int getAppVersionCode(Context context) {
        String packageName = context.getPackageName();
        return getPackageVersionCode(context, packageName);
    }

    public static int getPackageVersionCode(Context context, String pkg) {
        // Stays 1 when the package isn't found or the lookup throws.
        int versionCode = 1;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(pkg, 0);
            versionCode = info.versionCode;
        } catch (Exception ignored) {
        }
        return versionCode;
    }

    public static int getVersionCodeIfInstalled(Context context, String packageName) {
        PackageInstallChecker.getInstance();
        // An installed package reports its real version code. Otherwise a matching theme APK file,
        // found through ThemeResourceManager, gives a version parsed from the package name by
        // ThemeNames.
        if (PackageInstallChecker.isInstalled(context, packageName)) {
            try {
                return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                // A package removed between the check and the lookup falls through to -1.
                e.printStackTrace();
            }
        } else {
            String apkName = ThemeResourceManager.apkFileName(packageName);
            boolean exists = ThemeResourceManager.apkExists(context, apkName);
            if (exists) {
                return ThemeNames.parseVersion(packageName);
            }
        }
        // -1 means the package is neither installed nor present as a theme APK file.
        return -1;
    }
}
