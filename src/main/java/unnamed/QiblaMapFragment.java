/*
 * Shows location markers on a map for a qibla view model and sets up the map library's storage and
 * network settings. The constructor wires up a lazily created QiblaViewModel, and inflateBinding
 * must run before any method that reads binding. setupListeners attaches observers to the view
 * model's qiblaState and events, then asks it to refresh location state. setupMap and j1 request a
 * location through the lazily built location helper. c1 picks the tile storage folders, syncs the
 * settings with the default shared preferences in either direction, and caps the tile cache to the
 * free disk space.
 */
package unnamed;

import app.di4.AppContextProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import app.location3.AppSettings;
import com.prilavel.telvano.view.MapTouchListener;
import unnamed.RepeatOnCreatedContinuation;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

public final class QiblaMapFragment extends BaseBindingFragment {
    public static final Companion Companion = new Companion(null);

    /**
     * Set by inflateBinding and read by every view access below, so it stays null until inflation
     * has run.
     */
    public FragmentQiblaMapBinding binding;
    /**
     * Synchronized lazy whose value is used as a LocationHelper2. setupMap and j1 call
     * requestLocation(100) on it, and the first such call creates the helper.
     */
    public final LazyRef progressDialog;
    /**
     * Current subscription, if any. cancelDisposable disposes it, and e1 calls cancelDisposable.
     */
    public SubscriptionHandle disposable;
    public LocationPoint locationListener;
    /**
     * When true, j1 asks for a location again and then clears the flag, so each set flag leads to
     * one request.
     */
    public boolean progressShown;
    public AppSettings progressBinding;
    /**
     * Resolved on demand by getViewModel; the constructor decides where the store, factory and
     * extras come from.
     */
    public final LazyViewModel viewModel$delegate;
    public final int layoutId;


    public QiblaMapFragment() {
        // The owner chain starts at this fragment: FragmentProvider returns it and
        // StoreOwnerProvider casts it to ViewModelStoreOwner, so the fragment's own store holds the view
        // model.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy lazyTrips = LazyFactory.createLazy(LazyMode.NONE, new StoreOwnerProvider(fragmentProvider));

        // The store, factory and extras producers all share lazyTrips, so the owner is resolved
        // once. The null extras producer makes CreationExtrasProvider fall back to the owner's
        // default extras or the empty set.
        this.viewModel$delegate = new LazyViewModel(
                Reflection.getOrCreateKotlinClass(QiblaViewModel.class),
                new StoreProvider(lazyTrips),
                new FactoryProvider(this, lazyTrips),
                new CreationExtrasProvider(null, lazyTrips)
        );

        this.progressDialog = LazyFactory.createSynchronizedLazy(new ProviderFactory7(this, 27));
        this.layoutId = com.prilavel.badesaba.R.layout.fragment_qibla_map;
    }

    @Override
    public final LayoutBinding inflateBinding() {
        // The binding is kept in a field as well as returned, so the listener and map methods can
        // reach the views later.
        FragmentQiblaMapBinding inflate = FragmentQiblaMapBinding.inflate(L0());
        this.binding = inflate;
        return inflate;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final void setupListeners() {
        binding.retryButton.setOnClickListener(new ClickDispatcher4(this, 2));
        getViewModel().qiblaState.observe(R0(), new ObserverAdapter(new QiblaStateCallback(this, 1)));
        getViewModel().events.observe(R0(), new ObserverAdapter(new QiblaStateCallback(this, 0)));
        // Called only after both observers are attached, so the first state it produces reaches
        // them.
        getViewModel().refreshLocationState();
    }

    public final void addMarker(GeoPoint geoPoint, int iconRes, double rotation) {
        MapView mapView = this.binding.mapView;
        // Nothing here removes earlier markers, so each call adds one more marker to the overlays.
        MapMarker marker = new MapMarker(mapView);
        // The marker gets its own GeoPoint built from the argument's three fields, so later
        // changes to geoPoint do not move it.
        marker.position = new GeoPoint(geoPoint.w, geoPoint.i, geoPoint.x);
        // Reopen the info window so it follows the new position
        if (marker.isInfoWindowOpen()) {
            InfoPopup infoWindow = marker.infoWindow;
            if (infoWindow != null) {
                infoWindow.close();
            }
            marker.showInfoWindow();
        }

        new BoundingBox(geoPoint.w, geoPoint.i, geoPoint.w, geoPoint.i);
        // An anchor of 0.5, 0.5 centers the icon on the point, so a rotated icon turns around the
        // location itself.
        marker.anchorU = 0.5F;
        marker.anchorV = 0.5F;
        marker.infoWindow = null;
        // Only an exact zero skips rotation. For example, 0.0 uses the drawable as it is, while
        // 0.01 goes through createRotatedIcon and builds a new bitmap.
        if (rotation == 0.0d) {
            Drawable drawable = E1().getDrawable(iconRes);
            if (drawable != null) {
                marker.icon = drawable;
            } else {
                // A missing drawable gives the marker the default icon instead of leaving it
                // without one.
                marker.setDefaultIcon();
            }
        } else {
            createRotatedIcon(iconRes, rotation);
            marker.icon = createRotatedIcon(iconRes, rotation);
        }

        // Adding the marker to the overlay list is what attaches it to this map view.
        this.binding.mapView.getOverlays().add(marker);
    }

    public final void cancelDisposable() {
        // Null means no subscription was made. An already disposed handle is left alone, so
        // calling this twice has no further effect.
        SubscriptionHandle handle = this.disposable;
        if (handle != null && !handle.isDisposed()) {
            this.disposable.dispose();
        }
    }

    public final QiblaViewModel getViewModel() {
        return (QiblaViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Switches from the error state to the map: the description and map are shown, and GONE takes
     * the error layout out of the layout so it uses no space.
     */
    public final void visible() {
        View descriptionText = binding.descriptionText;
        descriptionText.setVisibility(View.VISIBLE);
        View mapView = binding.mapView;
        mapView.setVisibility(View.VISIBLE);
        View root = binding.errorLayout.root;
        root.setVisibility(View.GONE);
    }

    public final BitmapDrawable createRotatedIcon(int iconRes, double degrees) {
        // The decoded bitmap is rotated by degrees, and createBitmap sizes the result to the
        // rotated bounds. A 100 by 100 icon turned 45 degrees comes out about 142 by 142, and a
        // turn of 90 degrees swaps width and height.
        Bitmap bitmap = BitmapFactory.decodeResource(O0(), iconRes);
        Matrix matrix = new Matrix();
        matrix.postRotate(((float) degrees));
        // Passing true filters the pixels, which smooths the edges when the rotation is not a
        // right angle.
        Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return new BitmapDrawable(O0(), bitmap2);
    }

    public final void setupMap() {
        FragmentQiblaMapBinding fragmentQiblaMapBinding = binding;
        MapView mapView = fragmentQiblaMapBinding.mapView;
        ((MapViewController) mapView.getController()).mapView.d(17.5d);
        mapView.setTileSource(MapTileSources.DEFAULT);
        mapView.setMultiTouchControls(true);
        mapView.setClickable(false);
        // Lets tiles be fetched over the network instead of drawing only the tiles already in the
        // cache.
        mapView.setUseDataConnection(true);
        mapView.setOnTouchListener(new MapTouchListener(mapView, 3));
        View poweredByText = fragmentQiblaMapBinding.poweredByText;
        poweredByText.setVisibility(View.VISIBLE);
        FragmentQiblaMapBinding currentBinding = binding;
        // Until a location fix arrives, the description shows the waiting text and the retry
        // button stays hidden.
        currentBinding.descriptionText.setText(P0(com.prilavel.badesaba.R.string.waiting_gps));
        // The location request is sent last, after the views are in their waiting state.
        View retryButton = currentBinding.retryButton;
        retryButton.setVisibility(View.GONE);
        ((LocationHelper2) progressDialog.getValue()).requestLocation(100);
    }

    @Override
    public final void c1(Bundle bundle) {
        super.c1(bundle);
        // The same instance is cast to AppSettings throughout, and every map setting below is
        // written on it.
        ConfigProvider serviceLocator = ServiceLocator3.getInstance();
        ((AppSettings) serviceLocator).userAgentValue = "com.example.qiblaapp";
        // From Android 10 on, keep the map data in the app's private files directory
        if (Build.VERSION.SDK_INT >= 29) {
            File filesDir = t1().getFilesDir();
            File file = new File(filesDir, "osmdroid");
            if (!file.exists()) {
                file.mkdirs();
            }

            AppSettings settings = (AppSettings) serviceLocator;
            settings.osmdroidBasePath = file;
            // The tiles folder goes under whatever getBasePath(null) returns once the base path is
            // set, not directly under file.
            File basePath = settings.getBasePath(null);
            File file2 = new File(basePath, "tiles");
            if (!file2.exists()) {
                file2.mkdirs();
            }

            settings.osmdroidTileCache = file2;
        }

        Context appContext = AppContextProvider.getAppContext();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(AppContextProvider.getAppContext());
        AppSettings appSettings = (AppSettings) serviceLocator;
        // hashMap is the settings' own map of extra request properties, so clearing or filling it
        // below changes the live settings.
        HashMap hashMap = appSettings.additionalHttpRequestProperties;
        // Builds the version agent from the package name plus the version code, so a package at
        // version 42 gives "<package>/42". If the package is not found, the bare package name is
        // kept.
        String str = appContext.getPackageName();
        try {
            int i2 = appContext.getPackageManager().getPackageInfo(str, 128).versionCode;
            str = str + "/" + i2;
        } catch (PackageManager.NameNotFoundException unused) {
        }

        appSettings.appVersionAgent = str;
        String storedBasePath = defaultSharedPreferences.getString("osmdroid.basePath", null);
        // The settings are written out when no base path was stored or the stored folder no longer
        // exists. Otherwise the else branch reads every setting back from preferences.
        if (storedBasePath == null || !new File(storedBasePath).exists()) {
            File basePath2 = appSettings.getBasePath(appContext);
            File cachePath = appSettings.getCachePath(appContext);
            // A base path that is missing or not writable is replaced by files/osmdroid with a
            // tiles subfolder, and that subfolder is created at once.
            if (!basePath2.exists() || !StorageChecks.isWritable(basePath2)) {
                File filesDir = appContext.getFilesDir();
                basePath2 = new File(filesDir, "osmdroid");
                cachePath = new File(basePath2, "tiles");
                cachePath.mkdirs();
            }

            // The two paths are saved first. Then the settings object is updated and the full set
            // of settings is written in a second edit.
            SharedPreferences.Editor edit = defaultSharedPreferences.edit();
            edit.putString("osmdroid.basePath", basePath2.getAbsolutePath());
            edit.putString("osmdroid.cachePath", cachePath.getAbsolutePath());
            edit.apply();
            appSettings.osmdroidBasePath = basePath2;
            appSettings.osmdroidTileCache = cachePath;
            appSettings.userAgentValue = appContext.getPackageName();
            SharedPreferences.Editor edit2 = defaultSharedPreferences.edit();
            edit2.putString("osmdroid.basePath", appSettings.getBasePath(null).getAbsolutePath());
            edit2.putString("osmdroid.cachePath", appSettings.getCachePath(null).getAbsolutePath());
            edit2.putBoolean("osmdroid.DebugMode", appSettings.debugMode);
            edit2.putBoolean("osmdroid.DebugDownloading", appSettings.debugDownloading);
            edit2.putBoolean("osmdroid.DebugMapView", appSettings.debugMapView);
            edit2.putBoolean("osmdroid.DebugTileProvider", appSettings.debugTileProvider);
            edit2.putBoolean("osmdroid.HardwareAcceleration", appSettings.hardwareAcceleration);
            edit2.putBoolean("osmdroid.TileDownloaderFollowRedirects", appSettings.followRedirects);
            edit2.putString("osmdroid.userAgentValue", appSettings.userAgentValue);
            // Old property keys are removed before the current map is written, so a property
            // dropped from the map does not come back on the next load.
            for (String key : defaultSharedPreferences.getAll().keySet()) {
                if (key.startsWith("osmdroid.additionalHttpRequestProperty.")) {
                    edit2.remove(key);
                }
            }

            for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                edit2.putString("osmdroid.additionalHttpRequestProperty." + ((String) entry.getKey()), (String) entry.getValue());
            }

            edit2.putLong("osmdroid.gpsWaitTime", appSettings.gpsWaitTime);
            edit2.putInt("osmdroid.cacheMapTileCount", appSettings.cacheMapTileCount);
            edit2.putInt("osmdroid.tileDownloadThreads", appSettings.tileDownloadThreads);
            edit2.putInt("osmdroid.tileFileSystemThreads", appSettings.tileFileSystemThreads);
            edit2.putInt("osmdroid.tileDownloadMaxQueueSize", appSettings.tileDownloadMaxQueueSize);
            edit2.putInt("osmdroid.tileFileSystemMaxQueueSize", appSettings.tileFileSystemMaxQueueSize);
            edit2.putLong("osmdroid.ExpirationExtendedDuration", appSettings.expirationExtendedDuration);
            Long l = appSettings.expirationOverride;
            // A null override is not stored at all. On load, a missing key leaves the override
            // unchanged, and a stored -1 becomes null.
            if (l != null) {
                edit2.putLong("osmdroid.ExpirationOverride", l);
            }

            edit2.putInt("osmdroid.ZoomSpeedDefault", appSettings.zoomSpeedDefault);
            edit2.putInt("osmdroid.animationSpeedShort", appSettings.animationSpeedShort);
            edit2.putBoolean("osmdroid.mapViewRecycler", appSettings.mapViewRecycler);
            edit2.putInt("osmdroid.cacheTileOvershoot", appSettings.cacheTileOvershoot);
            edit2.putBoolean("osmdroid.enforceTileSystemBounds", appSettings.enforceTileSystemBounds);
            edit2.apply();
        } else {
            String basePathValue = appSettings.getBasePath(appContext).getAbsolutePath();
            // Each value falls back to the current setting when its key is absent, so an older
            // preferences file changes only the keys it holds.
            String basePath3 = defaultSharedPreferences.getString("osmdroid.basePath", basePathValue);
            appSettings.osmdroidBasePath = new File(basePath3);
            String cachePathValue = appSettings.getCachePath(appContext).getAbsolutePath();
            String cachePath2 = defaultSharedPreferences.getString("osmdroid.cachePath", cachePathValue);
            appSettings.osmdroidTileCache = new File(cachePath2);
            appSettings.debugMode = defaultSharedPreferences.getBoolean("osmdroid.DebugMode", appSettings.debugMode);
            appSettings.debugDownloading = defaultSharedPreferences.getBoolean("osmdroid.DebugDownloading", appSettings.debugDownloading);
            appSettings.debugMapView = defaultSharedPreferences.getBoolean("osmdroid.DebugMapView", appSettings.debugMapView);
            appSettings.debugTileProvider = defaultSharedPreferences.getBoolean("osmdroid.DebugTileProvider", appSettings.debugTileProvider);
            appSettings.hardwareAcceleration = defaultSharedPreferences.getBoolean("osmdroid.HardwareAcceleration", appSettings.hardwareAcceleration);
            appSettings.userAgentValue = defaultSharedPreferences.getString("osmdroid.userAgentValue", appContext.getPackageName());
            // The map is cleared and rebuilt from the keys that carry the property prefix.
            // substring(39) drops that 39-character prefix, so
            // "osmdroid.additionalHttpRequestProperty.Accept" gives the key "Accept".
            if (hashMap != null) {
                hashMap.clear();
                Set<String> entrySet = defaultSharedPreferences.getAll().keySet();
                for (String str2 : entrySet) {
                    if (str2 != null && str2.startsWith("osmdroid.additionalHttpRequestProperty.")) {
                        String substring = str2.substring(39);
                        hashMap.put(substring, defaultSharedPreferences.getString(str2, null));
                    }
                }
            }

            appSettings.gpsWaitTime = defaultSharedPreferences.getLong("osmdroid.gpsWaitTime", appSettings.gpsWaitTime);
            // Stored ints are narrowed to short, which keeps only the low 16 bits, so a stored
            // 70000 becomes 4464.
            appSettings.tileDownloadThreads = (short) defaultSharedPreferences.getInt("osmdroid.tileDownloadThreads", appSettings.tileDownloadThreads);
            appSettings.tileFileSystemThreads = (short) defaultSharedPreferences.getInt("osmdroid.tileFileSystemThreads", appSettings.tileFileSystemThreads);
            appSettings.tileDownloadMaxQueueSize = (short) defaultSharedPreferences.getInt("osmdroid.tileDownloadMaxQueueSize", appSettings.tileDownloadMaxQueueSize);
            appSettings.tileFileSystemMaxQueueSize = (short) defaultSharedPreferences.getInt("osmdroid.tileFileSystemMaxQueueSize", appSettings.tileFileSystemMaxQueueSize);
            appSettings.expirationExtendedDuration = defaultSharedPreferences.getLong("osmdroid.ExpirationExtendedDuration", appSettings.expirationExtendedDuration);
            // A negative stored duration is clamped to 0.
            if (appSettings.expirationExtendedDuration < 0) {
                appSettings.expirationExtendedDuration = 0L;
            }

            appSettings.mapViewRecycler = defaultSharedPreferences.getBoolean("osmdroid.mapViewRecycler", appSettings.mapViewRecycler);
            appSettings.zoomSpeedDefault = defaultSharedPreferences.getInt("osmdroid.ZoomSpeedDefault", appSettings.zoomSpeedDefault);
            appSettings.animationSpeedShort = defaultSharedPreferences.getInt("osmdroid.animationSpeedShort", appSettings.animationSpeedShort);
            appSettings.cacheTileOvershoot = (short) defaultSharedPreferences.getInt("osmdroid.cacheTileOvershoot", appSettings.cacheTileOvershoot);
            appSettings.followRedirects = defaultSharedPreferences.getBoolean("osmdroid.TileDownloaderFollowRedirects", appSettings.followRedirects);
            // Unlike the other keys, this one defaults to false rather than to the current
            // setting.
            appSettings.enforceTileSystemBounds = defaultSharedPreferences.getBoolean("osmdroid.enforceTileSystemBounds", false);
            if (defaultSharedPreferences.contains("osmdroid.ExpirationOverride")) {
                long j = defaultSharedPreferences.getLong("osmdroid.ExpirationOverride", -1);
                appSettings.expirationOverride = Long.valueOf(j);
                // A stored -1 stands for no override and maps back to null.
                if (j == -1) {
                    appSettings.expirationOverride = null;
                }
            }
        }

        // Path of cache.db inside the cache folder. Its current size counts as room the cache may
        // use, because the cache already takes up that space.
        String cacheDbPath = ViewUtils2.appendTwoToString(File.separator, "cache.db", new StringBuilder().append(appSettings.getCachePath(null).getAbsolutePath()));
        File file3 = new File(cacheDbPath);
        long length = file3.exists() ? file3.length() : 0L;
        long freeSpace = appSettings.getCachePath(null).getFreeSpace();
        long j2 = appSettings.tileCacheMaxBytes;
        long available = freeSpace + length;
        // Shrink the tile cache limits when the disk cannot hold them
        if (j2 > available) {
            double availableBytes = available;
            // Example: 1,000 MB free plus a 200 MB cache.db gives 1,200 MB available, so a 2,000
            // MB limit becomes 1,140 MB max and 1,080 MB trim. The trim value stays below the max.
            appSettings.tileCacheMaxBytes = (long) (0.95d * availableBytes);
            appSettings.tileCacheTrimBytes = (long) (availableBytes * 0.9d);
        }
    }

    @Override
    public final void e1() {
        // Sets a0 and disposes the current subscription, if any, so its callbacks stop.
        a0 = true;
        cancelDisposable();
    }

    @Override
    public final void j1() {
        a0 = true;
        // A flagged location request is repeated once, and the view model refreshes its location
        // state whether or not that request was made.
        if (this.progressShown) {
            ((LocationHelper2) this.progressDialog.getValue()).requestLocation(100);
            this.progressShown = false;
        }

        getViewModel().refreshLocationState();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        a0 = true;
        int orientation = newConfig.orientation;
        // Only landscape (2) and portrait (1) go on; any other orientation returns early without
        // launching anything.
        if (orientation != 2 && orientation != 1) {
            return;
        }

        CoroutineLauncher.launchDefault(CoroutineLauncher.getLifecycleScope(this), null, null, new RepeatOnCreatedContinuation(this, null), 3);
    }

    /**
     * Holds no state. The public constructor takes a DefaultConstructorMarker only to reach the private
     * one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
