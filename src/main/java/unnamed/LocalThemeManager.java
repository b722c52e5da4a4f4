/*
 * Finds theme packages on the device, keeps those registered in the Theme table, and groups the
 * versions of each theme. scanInstalledThemes gathers installed packages and APK files whose
 * package name contains a fixed marker. loadThemes drops any theme without a matching database
 * row. classifyThemes rebuilds classifiedThemes from that list, keyed by the name without its
 * trailing v-number. getClassifiedThemes and findThemeNames rerun the whole scan and query on
 * every call.
 */
package unnamed;

import app.files.FileUtils;

import app.network.LocalThemeModel;
import app.theme.apply.ThemeResourceManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Finds local themes, installed or present as APK files, and groups them by package name without version suffix.
 */
public final class LocalThemeManager {

    /**
     * Null until the first classifyThemes call, which rebuilds it from scratch each time.
     */
    public HashMap classifiedThemes;
    public final Context context;
    public final ThemeDatabase database;

    static {
        new Companion(null);
    }

    public LocalThemeManager(Context context) {
        // Throws NullPointerException for a null context.
        context.getClass();

        this.context = context;
        this.database = ThemeDatabase.Companion.getInstance();
    }

    public static AppItem createTheme(String packageName, ArrayList related, String name) {
        AppItem appItem = new AppItem();

        // The display name is the given name passed through StringMatcher.buildTitle with a fixed
        // prefix.
        appItem.setName(StringMatcher.buildTitle(false, name, "پوسته ", ""));
        appItem.setPackageName(packageName);
        appItem.status = DownloadState.Status.LOCAL;
        appItem.setDownloaded(Boolean.TRUE);
        // Hidden when parseVersion returns 27. classifyThemes applies the same test when it
        // promotes a newer package.
        appItem.visible = HashUtil.parseVersion(packageName) != 27;
        appItem.link = "splash";
        // Kept by reference, so classifyThemes adds sibling package names to this same list.
        appItem.related = related;

        return appItem;
    }

    /**
     * Collects the theme packages installed on the device and the theme APK files in the storage directory.
     */
    public final ArrayList scanInstalledThemes() {
        ArrayList result = new ArrayList();

        Iterator<ApplicationInfo> iterator = context.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA).iterator();

        while (iterator.hasNext()) {
            ApplicationInfo applicationInfo = iterator.next();

            if (applicationInfo.packageName.contains("badesaba.theme")) {
                String name = ThemeResourceManager.getInstance().getThemeAppName(applicationInfo.packageName);
                // Installed packages with no app name are skipped. An empty name is still accepted
                // here, unlike on the APK path below.
                if (name != null) {
                    result.add(createTheme(applicationInfo.packageName, new ArrayList(), name));
                }
            }
        }

        ArrayList apkFiles = null;
        File[] appFiles = new File(FileUtils.getFilesDirectory(context, 1).getAbsolutePath()).listFiles();

        // listFiles returns null when the directory is missing or unreadable, which leaves
        // apkFiles null and skips the APK pass.
        if (appFiles != null) {
            apkFiles = new ArrayList();

            int count = appFiles.length;

            for (int i = 0; i < count; ++i) {
                File it = appFiles[i];

                String name = it.getName();
                name.getClass();
                if (StringMatcher.endsWith(name, ".apk", false)) {
                    apkFiles.add(it);
                }
            }
        }

        if (apkFiles != null) {
            Iterator iterator2 = ((Iterable) apkFiles).iterator();

            while (iterator2.hasNext()) {
                File next = ((File) iterator2.next());
                // getPackageArchiveInfo returns null for a file it cannot parse, so such files are
                // skipped.
                PackageInfo packageInfo = context.getPackageManager().getPackageArchiveInfo(next.getAbsolutePath(), 0);

                if (packageInfo != null && packageInfo.applicationInfo.packageName.contains("badesaba.theme")) {
                    String packageName = packageInfo.packageName;
                    packageName.getClass();

                    // An APK whose package is already in the list is not added again, so a theme
                    // that is both installed and downloaded appears once.
                    if (!result.isEmpty()) {
                        ArrayList name = result;
                        boolean isFound = false;

                        for (Object item : name) {
                            if (Intrinsics.areEqual(((AppItem) item).getPackageName(), packageName)) {
                                isFound = true;
                                break;
                            }
                        }

                        if (isFound)
                            continue;
                    }

                    String localName = ThemeResourceManager.getInstance().getThemeAppName(packageInfo.packageName);
                    // Throws if getAppName returns null for the APK's package. An empty name skips
                    // the file.
                    localName.getClass();

                    if (localName.length() > 0) {
                        result.add(createTheme(packageName, new ArrayList(), localName));
                    }
                }
            }
        }

        return result;
    }

    /**
     * Returns the local themes that are registered for the current profile.
     */
    public final ArrayList loadThemes() {
        ArrayList installedThemes = scanInstalledThemes();
        String userId = ViewUtils2.newRandomId();

        this.database.getClass();
        ArrayList registeredThemes = new ArrayList();
        // A failure in the query or while reading rows is caught and printed, and registeredThemes
        // keeps the rows read so far. A null PackageName or ProfileId stops reading at that row.
        try {
            Cursor cursor = ThemeDatabase.getDatabase().rawQuery("SELECT * FROM Theme WHERE ProfileId = ?", new String[]{String.valueOf(userId)});
            try {
                cursor.moveToFirst();
                int count = cursor.getCount();
                for (int i = 0; i < count; i++) {
                    registeredThemes.add(new LocalThemeModel(Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("PackageName"))),
                            Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("ProfileId")))));
                    cursor.moveToNext();
                }
            } catch (Throwable t) {
                CloseableUtils.closeFinally(cursor, t);
                throw t;
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Iterator iterator2 = installedThemes.iterator();

        while (iterator2.hasNext()) {
            AppItem appItem = (AppItem) iterator2.next();

            boolean isFound = false;

            for (Object datum : registeredThemes) {
                // Both names go through HashUtil.stripVersion, so a row matches any installed
                // package with the same stripped name.
                if (Intrinsics.areEqual(HashUtil.stripVersion(((LocalThemeModel) datum).getPackageName()), HashUtil.stripVersion(appItem.getPackageName()))) {
                    isFound = true;
                    break;
                }
            }

            // Items with no matching row are removed through the iterator, so the scanned list
            // itself becomes the result.
            if (!isFound)
                iterator2.remove();
            else
                continue;

        }

        return installedThemes;
    }

    public final List getClassifiedThemes(String packageName) {
        // classifyThemes has just assigned the map, so the null check below cannot fire.
        this.classifyThemes();

        HashMap tempClassifiedThemes = this.classifiedThemes;
        if (tempClassifiedThemes == null) {
            Intrinsics.throwUninitializedPropertyAccessException("classifiedLocalThemeHashMap");
            throw null;
        }

        // The key comes from HashUtil.stripVersion, while classifyThemes keys by a regex. A lookup
        // hits only when both produce the same string.
        AppItem appItem = (AppItem) tempClassifiedThemes.get(HashUtil.stripVersion(packageName));

        List result = null;
        if (appItem != null) {
            // This is the group's live list, not a copy, so a caller's edits change the stored
            // item.
            result = appItem.related;
        } else {
            result = new ArrayList();
        }

        return result;
    }

    public final ArrayList findThemeNames(String numberDownloaded) {
        ArrayList loadListThemes = this.loadThemes();
        ArrayList result = new ArrayList();

        for (Object element : loadListThemes) {
            AppItem appItem = (AppItem) element;

            // Packages whose version is 27 are left out even when their stripped names match.
            if (StringMatcher.equalsIgnoreCase(HashUtil.stripVersion(appItem.getPackageName()), HashUtil.stripVersion(numberDownloaded), true) && HashUtil.parseVersion(appItem.getPackageName()) != 27) {
                result.add(appItem.getPackageName());
            }
        }

        return result;
    }

    public final ArrayList classifyThemes() {
        this.classifiedThemes = new HashMap();

        Iterator iterator1 = loadThemes().iterator();

        while (iterator1.hasNext()) {
            String packageName = ((AppItem) iterator1.next()).getPackageName();
            packageName.getClass();

            // Themes are grouped by package name without the trailing version suffix.
            String theme = packageName.replaceFirst("v[0-9]+$", "");

            HashMap theme1 = this.classifiedThemes;
            if (theme1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("classifiedLocalThemeHashMap");
                throw null;
            }

            AppItem localTheme = (AppItem) theme1.get(theme);

            // The first package seen for a key becomes the group item and gives the group its
            // name.
            if (localTheme == null)
                localTheme = createTheme(packageName, new ArrayList(), ThemeResourceManager.getInstance().getThemeAppName(packageName));


            // Version-27 packages are not listed as related, but they can still become the group's
            // package below, with visible set to false.
            if (HashUtil.parseVersion(packageName) != 27)
                localTheme.related.add(packageName);

            // With "a.b.themev2" and then "a.b.themev5", the group starts as v2, related holds
            // both, and the group switches to v5 if parseVersion ranks it higher. On a tie the
            // earlier package is kept.
            if (HashUtil.parseVersion(packageName) > HashUtil.parseVersion(localTheme.getPackageName())) {
                localTheme.setPackageName(packageName);
                localTheme.visible = HashUtil.parseVersion(packageName) != 27;
            }

            HashMap tempClassifiedThemes = this.classifiedThemes;
            if (tempClassifiedThemes == null) {
                Intrinsics.throwUninitializedPropertyAccessException("classifiedLocalThemeHashMap");
                throw null;
            }

            tempClassifiedThemes.put(theme, localTheme);
        }

        HashMap theme1 = this.classifiedThemes;
        if (theme1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("classifiedLocalThemeHashMap");
            throw null;
        }

        Collection collection = theme1.values();

        // HashMap values come in no fixed order.
        return new ArrayList(collection);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Companion() {
        }
    }

}
