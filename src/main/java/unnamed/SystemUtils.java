/*
 * Reads Android system properties by running the getprop command, checks one app-ops mode through
 * reflection, detects devices of three listed brands that also report a vendor UI version, and
 * opens a vendor permission editor, falling back to the standard app details screen.
 * isXiaomiDevice builds on getSystemProperty. The other methods are independent, and none of them
 * keeps state.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Locale;
import kotlin.io.CloseableKt;

public final class SystemUtils {
    public static final SystemUtils INSTANCE = new SystemUtils();

    private SystemUtils() {
    }

    /**
     * Starts a getprop child process for the name and returns only the first line of its output.
     * That line may be empty, or null at end of stream, which is why callers test for both. An
     * IOException from exec or the read is printed and turned into null.
     */
    public static String getSystemProperty(String propName) {
        try {
            Process process = Runtime.getRuntime().exec("getprop ".concat(propName));
            InputStream inputStream = process.getInputStream();
            String line;
            try {
                line = new BufferedReader(new InputStreamReader(inputStream), 1024).readLine();
            } catch (Throwable t) {
                // The stream is passed to closeFinally with the pending throwable, and the
                // throwable is then rethrown, so a read error still reaches the outer handler.
                process.destroy();
                CloseableKt.closeFinally(inputStream, t);
                throw t;
            }
            process.destroy();
            CloseableKt.closeFinally(inputStream, null);
            return line;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns a three-state Boolean: true when checkOpNoThrow for op 10021 returns 0, false for
     * any other mode, and null when the service is missing or any reflective step throws.
     */
    public static Boolean isAutoStartPermitted(Context context) {
        try {
            Object systemService = context.getSystemService("appops");
            // getClass makes a null service throw at once, and the catch below turns that into a
            // null result.
            systemService.getClass();
            return ((Integer) AppOpsManager.class.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class).invoke((AppOpsManager) systemService, 10021, Integer.valueOf(android.os.Process.myUid()), context.getPackageName())).intValue() == 0;
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isXiaomiDevice() {
        String brand = Build.BRAND;
        brand.getClass();
        // The brand is lower-cased with Locale.ROOT so the match does not depend on the device
        // language.
        String lowerCase = brand.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        if (Arrays.asList("xiaomi", "redmi", "poco").contains(lowerCase)) {
            String miuiVersion = getSystemProperty("ro.miui.ui.version.name");
            boolean hasMiuiVersion = miuiVersion != null && !StringUtils2.isBlank(miuiVersion);
            String osVersion = getSystemProperty("ro.mi.os.version.name");
            boolean hasOsVersion = osVersion != null && !StringUtils2.isBlank(osVersion);
            // Either property being non-blank is enough. A listed brand with neither property, or
            // any other brand, gives false.
            if (hasMiuiVersion || hasOsVersion) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the vendor editor action with the uid and the package name under two extra keys. Any
     * exception, such as no activity handling that action, falls back to the standard application
     * details screen for this package.
     */
    public static void openAppPermissionSettings(FragmentActivity host) {
        try {
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.putExtra("extra_package_uid", android.os.Process.myUid());
            intent.putExtra("extra_pkgname", host.getPackageName());
            intent.putExtra("extra_package_name", host.getPackageName());
            host.startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + host.getPackageName()));
            host.startActivity(intent);
        }
    }
}
