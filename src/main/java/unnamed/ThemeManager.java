/*
 * Supplies colors, drawables and view styling from a theme package, falling back to the app's own
 * resources when no theme applies. A lazily created singleton reads the theme package name once.
 * isThemeAvailable, called before each lookup, loads that package's resources on first use or when
 * the name differs from the loaded package. Resources come from a downloaded APK in storage
 * directory 1 when one exists, otherwise from the installed package. Lookups turn the app resource
 * id into its entry name and fetch the same name from the theme.
 */
package unnamed;

import app.files.FileUtils;

import app.calendar2.DeviceUtils;

import app.calendar2.PackageInstallChecker;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.prilavel.applytheme.model.StructThem;

import java.io.File;
import java.lang.reflect.Method;

public class ThemeManager {

    public static ThemeManager instance;
    public final Context context;
    public ResourceHelper themeResources;
    public final String themeName;

    /**
     * Reads the application context and theme package name once; reset is how a new name gets
     * picked up.
     */
    private ThemeManager() {
        MainApplication.Companion.getClass();
        context = MainApplication.AppHolder.getApp().getApplicationContext();
        themeName = StringUtils.getInstance().themePackageName;
    }

    public static synchronized ThemeManager getInstance() {
        if (instance == null)
            instance = new ThemeManager();
        return instance;
    }

    /**
     * Prefers a downloaded APK over the installed package. Any exception, including a package that
     * is neither downloaded nor installed, yields null.
     */
    public static ResourceHelper loadPackageResources(Context context, String packageName) {
        try {
            getInstance();
            String apkFileName = getApkFileName(packageName);
            if (isApkDownloaded(context, apkFileName)) {
                return loadApkResources(context, FileUtils.getFilesDirectory(context, 1).getAbsolutePath() + "/" + apkFileName);
            }
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            Resources res = pm.getResourcesForApplication(packageInfo.applicationInfo);
            return new ResourceHelper(res, packageInfo.packageName);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static ResourceHelper loadApkResources(Context context, String apkPath) {
        try {
            AssetManager assetManager = AssetManager.class.newInstance();
            // addAssetPath is reached by reflection. A returned cookie of 0 means the APK was not
            // added, and the thrown exception is caught below and turned into null.
            Method addAssetPath = AssetManager.class.getDeclaredMethod("addAssetPath", String.class);
            addAssetPath.setAccessible(true);
            int cookie = (Integer)addAssetPath.invoke(assetManager, apkPath);
            if (cookie == 0) {
                throw new RuntimeException("Failed to add asset path: ".concat(apkPath));
            } else {
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                Configuration config = context.getResources().getConfiguration();
                Resources res = new Resources(assetManager, metrics, config);
                // getPackageArchiveInfo returns null for an archive it cannot parse; the exception
                // that follows also ends in a null result.
                PackageInfo packageInfo = context.getPackageManager().getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                applicationInfo.sourceDir = apkPath;
                applicationInfo.publicSourceDir = apkPath;
                return new ResourceHelper(res, packageInfo.packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Strips the version with ThemeNames.stripVersion and appends ".apk". The download check and
     * the load both use this same file name.
     */
    public static String getApkFileName(String packageName) {
        return ThemeNames.stripVersion(packageName) + ".apk";
    }

    public static boolean isApkDownloaded(Context context, String fileName) {
        String apkPath = FileUtils.getFilesDirectory(context, 1).getAbsolutePath() + "/" + fileName;
        File file = new File(apkPath);
        return file.exists();
    }

    /**
     * Drops the singleton and builds a new one, so the theme name and the cached theme resources
     * are read again.
     */
    public static void reset() {
        instance = null;
        getInstance();
    }

    /**
     * A theme result of -1 means "not found". So a theme color whose int value is -1 (opaque
     * white, 0xFFFFFFFF) also falls back to the app's own color.
     */
    public final int getThemeColor(int resId) {
        if (!this.isThemeAvailable()) {
            return this.context.getResources().getColor(resId);
        } else {
            String entryName = this.context.getResources().getResourceEntryName(resId);
            int themeColor = this.themeResources.getColor(entryName);
            return themeColor != -1 ? themeColor : this.context.getResources().getColor(resId);
        }
    }

    /**
     * Same entry-name lookup as getThemeColor, with null meaning the theme lacks the entry.
     */
    public final ColorStateList getThemeColorStateList(int resId) {
        if (!isThemeAvailable()) {
            return ColorResources.getColorStateList(context, resId);
        } else {
            String entryName = context.getResources().getResourceEntryName(resId);
            ColorStateList styledColorList = themeResources.getColorStateList(entryName);
            return styledColorList != null ? styledColorList : ColorResources.getColorStateList(context, resId);
        }
    }

    /**
     * Falls back to the app drawable when the theme returns null for the entry name.
     */
    public final Drawable getThemeDrawable(int resId) {
        if (!isThemeAvailable()) {
            return DrawableResources.getDrawable(context, resId);
        } else {
            String entryName = context.getResources().getResourceEntryName(resId);
            Drawable drawable = themeResources.getDrawable(entryName);
            if (drawable != null)
                return drawable;
            else
                return DrawableResources.getDrawable(context, resId);
        }
    }

    /**
     * Loads the package's resources anew on every call, without caching. Returns null when the
     * package is neither installed nor downloaded, or its resources fail to load.
     */
    public final Drawable getPackageDrawable(String packageName, String drawableName) {
        ResourceHelper res = null;
        PackageInstallChecker.getInstance().getClass();
        Context context = this.context;
        if (PackageInstallChecker.isPackageInstalled(context, packageName) || isApkDownloaded(context, getApkFileName(packageName))) {
            res = loadPackageResources(context, packageName);
        }

        return res != null ? res.getDrawable(drawableName) : null;
    }

    public final void setThemeImage(ImageView imageView, int resId) {
        if (!this.isThemeAvailable()) {
            imageView.setImageResource(resId);
        } else {
            imageView.setImageDrawable(this.getThemeDrawable(resId));
        }
    }

    /**
     * Returns the package's "app_name" string, or "" when the package cannot be loaded.
     */
    public final String getAppName(String packageName) {
        String appName = "";
        PackageInstallChecker.getInstance().getClass();
        Context context = this.context;
        ResourceHelper resourceHelper = null;
        if (PackageInstallChecker.isPackageInstalled(context, packageName) || isApkDownloaded(context, getApkFileName(packageName))) {
            resourceHelper = loadPackageResources(context, packageName);
        }

        if (resourceHelper != null) {
            appName = resourceHelper.getString("app_name");
        }

        return appName;
    }

    /**
     * True only for a non-default theme whose version from DeviceUtils.getThemeVersion is exactly
     * 27.
     */
    public final boolean isNewThemeSupported() {
        if (!this.themeName.equals("default_theme")) {
            new DeviceUtils();
            return DeviceUtils.getVersionCodeIfInstalled(this.context, themeName) == 27;
        }
        return false;
    }

    /**
     * Returns the given theme unchanged when no theme applies. Otherwise it fills a null one from
     * ThemeLoader using the icon's entry name, passes it with the view to a new ViewThemer, and
     * returns it.
     */
    public final StructThem applyTheme(View view, int iconId, StructThem defaultTheme) {
        if (!isThemeAvailable())
            return defaultTheme;
        else {
            String entryName = this.context.getResources().getResourceEntryName(iconId);
            if (defaultTheme == null) {
                ResourceHelper resources = this.themeResources;
                defaultTheme = (new ThemeLoader(resources, entryName)).theme;
            }

            String themeName = this.themeName;
            ResourceHelper resources = themeResources;
            Context context = this.context;
            new ViewThemer(context, view, themeName, defaultTheme, resources);
            return defaultTheme;
        }
    }

    /**
     * Does nothing when no theme is available; the ViewThemer instance is not kept.
     */
    public final void applyThemeToView(View view, String style) {
        if (isThemeAvailable()) {
            String themeName = this.themeName;
            ResourceHelper resources = themeResources;
            Context context = this.context;
            new ViewThemer(context, view, themeName, style, resources);
        }
    }

    /**
     * A failed load leaves themeResources null, so each later call tries loading again.
     */
    public final boolean isThemeAvailable() {
        if (isNewThemeSupported()) {
            ResourceHelper resources = themeResources;
            String themeName = this.themeName;
            if (resources == null)
                themeResources = loadPackageResources(this.context, themeName);
            else {
                boolean packageChanged;
                // A mismatch with the loaded package name triggers a reload, keeping
                // themeResources tied to themeName.
                if (resources.packageName.equals(themeName))
                    packageChanged = false;
                else
                    packageChanged = true;
                if (packageChanged)
                    themeResources = loadPackageResources(context, themeName);
            }

            return themeResources != null;
        } else
            return false;
    }
}
