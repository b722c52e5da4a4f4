package app.telvano;

import android.content.Context;

import app.location3.AppSettings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The location values the Qibla view models read, each created lazily by SettingsAccessor for its
 * index: the map status flag (0), the settings (1), the stored latitude (2) and longitude (3).
 */
public final class QiblaLocationProvider {

    public final Context context;
    public final Lazy<AppSettings> okListener;
    public final Lazy<Boolean> cancelListener;
    public final Lazy<Double> repeatListener;
    public final Lazy<Double> alarmListener;

    @SuppressWarnings("unchecked")
    public QiblaLocationProvider(Context context) {
        this.context = context;
        // Each value is created lazily by the initializer for the given index.
        this.okListener = LazyKt.lazy((Function0) new SettingsAccessor(this, 1));
        this.cancelListener = LazyKt.lazy((Function0) new SettingsAccessor(this, 0));
        this.repeatListener = LazyKt.lazy((Function0) new SettingsAccessor(this, 2));
        this.alarmListener = LazyKt.lazy((Function0) new SettingsAccessor(this, 3));
    }
}
