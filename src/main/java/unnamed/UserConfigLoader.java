/*
 * Resolves links through one of two helpers, each created on first use by a synchronized lazy: an
 * AppInstaller from lazyConfig and a UriOpener from lazyDataSource. Non-HTTP links go to
 * AppInstaller.handleUri, and HTTP links go to UriOpener.openUri. findInstalledPackage looks a
 * name up in the installer's package list and asks the PackageManager whether the matching entry
 * is installed.
 */
package unnamed;

import app.calendar2.PackageInstallChecker;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Objects;

public final class UserConfigLoader {
    public static final int DEFAULT_VALUE;
    public LaunchCallback callback;
    public UriHandler handler;
    public final Context context;
    public final Lazy lazyDataSource;
    public final Lazy lazyConfig;

    static {
        DEFAULT_VALUE = 0;
        new Companion(null);
    }

    public UserConfigLoader(Context context) {
        this.context = context;
        this.lazyDataSource = LazyFactory.createSynchronizedLazy(new LoaderLazyInit(this, 0));
        this.lazyConfig = LazyFactory.createSynchronizedLazy(new LoaderLazyInit(this, 1));
    }

    public final AppInstaller getRemoteConfig() {
        return (AppInstaller) this.lazyConfig.getValue();
    }

    public final PackageLookupResult findInstalledPackage(String packageName) {
        AppInstaller remoteConfig = getRemoteConfig();
        remoteConfig.getClass();
        // The index is always overwritten by the search below, and installed changes only when a
        // match is found.
        PackageLookupResult packageLookupResult = new PackageLookupResult(false, false, -1);
        String[] packageNames = remoteConfig.packageNames;
        int length = packageNames.length;
        int i = 0;
        // Linear search that stops at the first entry StringUtils3.matches accepts, or sets i to
        // -1 if none match. For example, with names [a, b] and packageName b, i ends at 1.
        while (true) {
            if (i < length) {
                if (StringUtils3.matches(packageName, packageNames[i], false)) {
                    break;
                }
                i++;
            } else {
                i = -1;
                break;
            }
        }
        packageLookupResult.index = i;
        if (packageLookupResult.index != -1) {
            PackageInstallChecker appInstance = PackageInstallChecker.getInstance();
            Context context = remoteConfig.context;
            String matchedPackage = packageNames[packageLookupResult.index];
            appInstance.getClass();
            boolean z = true;
            PackageManager packageManager = context.getPackageManager();
            try {
                // getPackageInfo throws NameNotFoundException for a package that isn't installed,
                // which leaves installed false.
                packageManager.getPackageInfo(matchedPackage, 1);
            } catch (PackageManager.NameNotFoundException e) {
                z = false;
            }
            packageLookupResult.installed = z;
        }
        return packageLookupResult;
    }

    public final UriResult load(CheckUriModel checkUri) {
        String link = checkUri.link;
        Objects.requireNonNull(link);
        if (!UrlUtils.isHttpUrl(link)) {
            return getRemoteConfig().handleUri(checkUri.link);
        }
        return ((UriOpener) this.lazyDataSource.getValue()).openUri(checkUri);
    }

    public final UriResult loadByName(String name) {
        if (!UrlUtils.isHttpUrl(name)) {
            return getRemoteConfig().handleUri(name);
        }
        // Builds a CheckUriModel from the name alone and leaves its other fields to the model's
        // defaults.
        return ((UriOpener) this.lazyDataSource.getValue()).openUri(new CheckUriModel(name, null, null, null, 14, null));
    }

    public final UriResult loadForced(CheckUriModel checkUri) {
        String link = checkUri.link;
        Objects.requireNonNull(link);
        if (!UrlUtils.isHttpUrl(link)) {
            return getRemoteConfig().handleUri(checkUri.link);
        }
        UriOpener opener = (UriOpener) this.lazyDataSource.getValue();
        // The flag is set on the shared opener for this call only and restored afterwards, so
        // later load and loadByName calls that reach the same opener are not affected.
        boolean previousSkipLaunch = opener.skipLaunch;
        opener.skipLaunch = true;
        try {
            return ((UriOpener) this.lazyDataSource.getValue()).openUri(checkUri);
        } finally {
            opener.skipLaunch = previousSkipLaunch;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
