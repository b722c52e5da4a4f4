/*
 * Supplies the current theme's colors, color state lists, drawables and layout styling, and falls
 * back to the app's own resources when the theme cannot be used. A lazily created singleton reads
 * the selected theme name once when it is built, and reset() replaces it so that a new selection
 * takes effect. Theme resources come from a copied APK in the files directory if one exists,
 * otherwise from the installed package, and are wrapped in a ResourceResolver that looks values up
 * by entry name. Each themed lookup first calls isResourcesReady(), which loads the resolver on
 * demand. It then turns the app resource id into its entry name and asks the resolver for a value
 * with that name.
 */
package app.theme.apply;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import app.config2.ThemeConfigProvider;
import app.calendar2.DeviceUtils;
import app.calendar2.PackageInstallChecker;
import app.di4.AppContextProvider;
import app.files.FileUtils;
import com.prilavel.applytheme.model.StructThem;

import java.io.File;
import java.lang.reflect.Method;

import unnamed.ResourceResolver;
import unnamed.ThemeNames;
import unnamed.ThemeParser;

public final class ThemeResourceManager {
    public final Context context;
    public final String themeName;
    /**
     * Within this class only isResourcesReady() assigns this; it stays null until a load succeeds
     * and goes back to null after a load fails.
     */
    public ResourceResolver themeResources;

    public ThemeResourceManager() {
        context = AppContextProvider.getAppContext().getApplicationContext();
        ThemeConfigProvider configProvider = new ThemeConfigProvider();
        // themeName is final, so this instance keeps the theme chosen at construction; a later
        // change is seen only after reset() builds a new instance.
        themeName = configProvider.getCurrentTheme().getSelectedTheme();
    }

    public static ThemeResourceManager instance;

    /**
     * Creates the instance on the first call, and every later call returns that same object until
     * reset() clears it.
     */
    public static synchronized ThemeResourceManager getInstance() {
        if (instance == null) instance = new ThemeResourceManager();
        return instance;
    }

    public static String apkFileName(String packageName) {
        return ThemeNames.stripVersion(packageName) + ".apk";
    }

    public static boolean apkExists(Context context, String apkFileName) {
        // apkExists and loadPackageResources both look in the directory FileUtils returns for
        // selector 1, so the two must stay in step.
        File filesDir = FileUtils.getFilesDirectory(context, 1);
        return new File(filesDir.getAbsolutePath() + "/" + apkFileName).exists();
    }

    public static ResourceResolver loadPackageResources(Context context, String packageName) {
        try {
            ThemeResourceManager.getInstance();
            String apkFileName = apkFileName(packageName);
            // A copied APK wins over an installed package that has the same name.
            if (apkExists(context, apkFileName)) return loadApkResources(context, FileUtils.getFilesDirectory(context, 1).getAbsolutePath() + "/" + apkFileName);
            PackageManager pm = context.getPackageManager();
            // For a package that is not installed, getPackageInfo throws NameNotFoundException;
            // the catch below turns that into a null result.
            PackageInfo pi = pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            Resources res = pm.getResourcesForApplication(pi.applicationInfo);
            return new ResourceResolver(res, pi.packageName);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static ResourceResolver loadApkResources(Context context, String apkPath) {
        try {
            // addAssetPath is hidden, so it is reached through reflection.
            AssetManager assetManager = AssetManager.class.newInstance();
            Method addAssetPath = AssetManager.class.getDeclaredMethod("addAssetPath", String.class);
            addAssetPath.setAccessible(true);
            // addAssetPath returns a cookie, and 0 means the APK could not be added.
            int address = (int) addAssetPath.invoke(assetManager, apkPath);
            if (address == 0) throw new RuntimeException("Failed to add asset path: " + apkPath);
            // Building Resources with the app's display metrics and configuration makes density
            // and locale qualifiers in the theme APK resolve the same way they do for the app.
            Resources resources = new Resources(
                    assetManager,
                    context.getResources().getDisplayMetrics(),
                    context.getResources().getConfiguration()
            );
            // getPackageArchiveInfo returns null for an archive it cannot parse; the next line
            // then throws, and the catch returns null.
            PackageInfo pi = context.getPackageManager().getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
            pi.applicationInfo.sourceDir = apkPath;
            pi.applicationInfo.publicSourceDir = apkPath;
            return new ResourceResolver(resources, pi.packageName);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The new instance rereads the selected theme and starts with no loaded resources, so the next
     * themed lookup loads them again.
     */
    public static void reset() {
        instance = null;
        getInstance();
    }

    /**
     * Example: an id whose entry name is "primary" is looked up as "primary" in the theme; if the
     * resolver returns -1, the app's own color is used.
     */
    public int getThemeColor(int colorResId) {
        if (!isResourcesReady()) return context.getResources().getColor(colorResId);
        String name = context.getResources().getResourceEntryName(colorResId);
        int color = themeResources.getColor(name);
        if (color != -1) return color;
        return context.getResources().getColor(colorResId);
    }

    /**
     * Same name-based lookup as getThemeColor, but here a null from the resolver means the theme
     * has no entry.
     */
    public ColorStateList getThemeColorStateList(int colorResId) {
        if (!isResourcesReady()) return AppCompatResources.getColorStateList(context, colorResId);
        String name = context.getResources().getResourceEntryName(colorResId);
        ColorStateList csl = themeResources.getColorStateList(name);
        if (csl != null) return csl;
        return AppCompatResources.getColorStateList(context, colorResId);
    }

    public Drawable getThemeDrawable(int drawableResId) {
        if (!isResourcesReady()) return AppCompatResources.getDrawable(context, drawableResId);
        String name = context.getResources().getResourceEntryName(drawableResId);
        Drawable d = themeResources.getDrawable(name);
        if (d != null) return d;
        return AppCompatResources.getDrawable(context, drawableResId);
    }

    /**
     * Loads the given package's resources on every call without touching themeName or
     * themeResources, and nothing is cached; the result is null when the package is neither
     * installed nor copied.
     */
    public Drawable getDrawableFromTheme(String packageName, String drawableName) {
        boolean isInstalled = PackageInstallChecker.getInstance().isInstalled(context, packageName);
        ResourceResolver res = null;
        if (isInstalled || apkExists(context, apkFileName(packageName))) res = loadPackageResources(context, packageName);
        return res != null ? res.getDrawable(drawableName) : null;
    }

    public void setThemedImage(ImageView view, int drawableResId) {
        if (!isResourcesReady()) {
            view.setImageResource(drawableResId);
        } else {
            Drawable d = getThemeDrawable(drawableResId);
            view.setImageDrawable(d);
        }
    }

    /**
     * Follows the same loading path as getDrawableFromTheme, and returns "" instead of null when
     * the package is unavailable.
     */
    public String getThemeAppName(String packageName) {
        boolean isInstalled = PackageInstallChecker.getInstance().isInstalled(context, packageName);
        ResourceResolver res = null;
        if (isInstalled || apkExists(context, apkFileName(packageName))) res = loadPackageResources(context, packageName);
        return res != null ? res.getString("app_name") : "";
    }

    /**
     * Only a theme other than "default_theme" whose version code from DeviceUtils equals exactly
     * 27 counts as supported.
     */
    public boolean isCustomThemeSupported() {
        if (!themeName.equals("default_theme")) {
            int vCode = DeviceUtils.getVersionCodeIfInstalled(context, themeName);
            return vCode == 27;
        }
        return false;
    }

    /**
     * The layout is parsed only when theme is null, and the parsed theme is returned so the caller
     * can pass it back later and skip parsing; when resources are not ready, the argument is
     * returned unchanged.
     */
    public StructThem applyThemeToView(View view, int layoutRes, StructThem theme) {
        if (isResourcesReady()) {
            String layoutName = context.getResources().getResourceEntryName(layoutRes);
            if (theme == null) theme = new ThemeParser(themeResources, layoutName).theme;
            new ThemeApplier(context, view, themeName, theme, themeResources);
        }
        return theme;
    }

    /**
     * Unlike applyThemeToView, this parses the layout on every call and returns nothing the caller
     * could reuse.
     */
    public void applyThemeByName(View view, String layoutName) {
        if (isResourcesReady()) {
            ThemeApplier applier = new ThemeApplier(
                    context,
                    view,
                    themeName
            );
            applier.resolver = themeResources;
            applier.theme = new ThemeParser(themeResources, layoutName).theme;
            applier.applyAllViews();
        }
    }

    /**
     * Every call re-checks support and reloads when the loaded package name differs from themeName. A failed load leaves
     * themeResources null, so the next call retries.
     */
    public boolean isResourcesReady() {
        if (isCustomThemeSupported()) {
            if (themeResources == null)
                themeResources = loadPackageResources(context, themeName);
            else {
                if (!themeResources.packageName.equals(themeName))
                    themeResources = loadPackageResources(context, themeName);
            }
            return themeResources != null;
        }
        return false;
    }
}
