/*
 * Works out an activity's Up navigation target from the manifest. getParentActivityName reads the
 * declared parent from ActivityInfo.parentActivityName, or failing that from the
 * "android.support.PARENT_ACTIVITY" meta-data. Both intent builders use it twice: once to find the
 * parent, and again to check whether that parent has a parent of its own, which decides the kind
 * of intent returned.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public final class ParentActivityIntents {
    private ParentActivityIntents() {
    }

    public static Intent getUpIntent(SimpleActivity activity) {
        // A parent intent supplied by the activity itself wins over the manifest lookup.
        Intent parentActivityIntent = activity.getParentActivityIntent();
        if (parentActivityIntent != null) {
            return parentActivityIntent;
        }
        try {
            String parentActivityName = getParentActivityName(activity, activity.getComponentName());
            if (parentActivityName != null) {
                ComponentName componentName = new ComponentName(activity, parentActivityName);
                try {
                    // A parent with no parent of its own gets a main launcher intent; any other
                    // parent gets a plain component intent. If the parent cannot be found, null is
                    // returned instead of an exception.
                    return getParentActivityName(activity, componentName) == null ? Intent.makeMainActivity(componentName) : new Intent().setComponent(componentName);
                } catch (PackageManager.NameNotFoundException unused) {
                    return null;
                }
            }
            return null;
        } catch (PackageManager.NameNotFoundException e) {
            // Failing to look up the calling activity itself becomes an unchecked
            // IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }

    public static Intent getUpIntentFor(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentActivityName = getParentActivityName(context, componentName);
        if (parentActivityName == null) {
            return null;
        }
        // The parent is resolved in the same package as the given component.
        ComponentName componentName2 = new ComponentName(componentName.getPackageName(), parentActivityName);
        return getParentActivityName(context, componentName2) == null ? Intent.makeMainActivity(componentName2) : new Intent().setComponent(componentName2);
    }

    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String string;
        PackageManager packageManager = context.getPackageManager();
        ActivityInfo activityInfo = Build.VERSION.SDK_INT >= 29 ? packageManager.getActivityInfo(componentName, 269222528) : Build.VERSION.SDK_INT >= 24 ? packageManager.getActivityInfo(componentName, 787072) : packageManager.getActivityInfo(componentName, 640);
        String str = activityInfo.parentActivityName;
        if (str != null) {
            return str;
        }
        if (activityInfo.metaData == null || (string = activityInfo.metaData.getString("android.support.PARENT_ACTIVITY")) == null) {
            return null;
        }
        // A leading '.' marks a name relative to the app. The package name is put in front, so
        // ".Main" in package p becomes "p.Main".
        if (string.charAt(0) == '.') {
            return context.getPackageName() + string;
        }
        return string;
    }
}
