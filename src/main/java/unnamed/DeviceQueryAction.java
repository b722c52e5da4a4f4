/*
 * Suspending use case that builds a URL string from a base URL stored in settings for the
 * AZAN_PROBLEM_KEY entry, followed by the device brand and Android release, and joined with a data
 * segment derived from the context. Its params and continuation arguments are not read.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import app.usecase.SuspendUseCase;
import app.location3.AppSettings;

import app.calendar2.PackageInstallChecker;

import kotlin.Lazy;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.os.Build;

public final class DeviceQueryAction extends SuspendUseCase {
    public final Context context;
    public final Lazy deviceInfo;
    public final AppSettings preferences;

    public DeviceQueryAction(Context context, AppSettings preferences) {
        super(Dispatchers.x);
        this.context = context;
        this.preferences = preferences;
        // dispatchSuspended calls getValue on this synchronized lazy, which initializes it on
        // first use; the returned value is discarded each time.
        this.deviceInfo = LazyFactory.createSynchronizedLazy(new ResultFactory(2));
    }

    @Override
    public final Object dispatchSuspended(Object params, Continuation continuation) {
        String key = UrlKey.AZAN_PROBLEM_KEY.key;
        String url = this.preferences.getBaseUrl(key);
        this.deviceInfo.getValue();
        String brand = Build.BRAND;
        this.deviceInfo.getValue();
        String release = Build.VERSION.RELEASE;
        PackageInstallChecker.getInstance();

        // Brand and release are appended with empty separators, so base U, brand B and release 13
        // give UB13 before the join with the "&data=" literal and the context segment.
        return StringConcat.of("&data=", PackageInstallChecker.buildUrl(this.context),
                new StringBuilder().append(url).append("").append(brand).append("").append(release));
    }
}
