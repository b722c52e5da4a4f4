/*
 * Funnels all analytics work onto one background thread in a single shared instance. getInstance
 * builds the instance lazily. The constructor creates a one-thread executor, then skips
 * initialization entirely when both the resource check and the class check report measurement off;
 * otherwise it queues an InitializeTask and forwards activity lifecycle events. Query methods
 * submit a task that carries a BundleResultHolder, block the caller on awaitResult with a limit,
 * and fall back to a default when nothing usable comes back. One worker drains an unbounded FIFO
 * queue, so tasks start strictly in submission order and the initializer starts before any later
 * query.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import androidx.room.util.CursorUtil;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AnalyticsHelper {
    public static volatile AnalyticsHelper instance;
    public final AppMeasurementSdk measurementSdk;
    public final ArrayList listeners;
    public final ExecutorService executor;
    public boolean dataCollectionDisabled;
    public final NoOpCallback monotonicSource = NoOpCallback.INSTANCE;
    public int idCounter;
    public volatile long lastUpdateTime;
    public volatile AdManager pendingConfig;

    public AnalyticsHelper(Context context, Bundle bundle) {
        int measurementInit = MeasurementInit.value;
        MeasurementThreadFactory threadFactory = new MeasurementThreadFactory(this);
        // Core and maximum size are both 1 with an unbounded queue, so the pool never grows and
        // extra tasks wait in line rather than being rejected.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory);
        // Lets the single worker exit after 60 seconds idle; the next submit then starts a fresh
        // thread from threadFactory.
        executor.allowCoreThreadTimeOut(true);
        // The wrapper hides the ThreadPoolExecutor setters, so the single-thread ordering cannot
        // be reconfigured through this field.
        this.executor = Executors.unconfigurableExecutorService(executor);
        this.measurementSdk = new AppMeasurementSdk(this);
        this.listeners = new ArrayList<>();
        // Disabling needs both checks: the resource lookup returns non-null and the
        // FirebaseAnalytics class cannot be loaded. In that case no init task is queued and no
        // lifecycle callbacks are registered.
        if (hasResourceValue(context) && isMeasurementExplicitlyDisabled()) {
            this.dataCollectionDisabled = true;
            return;
        }

        submit(new InitializeTask(this, context, bundle));
        Application application = (Application) context.getApplicationContext();
        if (application == null) return;
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleForwarder(this));
    }

    private static boolean hasResourceValue(Context context) {
        try {
            return CursorUtil.readResourceValue(context,
                    AppUtils.getResourcePackage(context)) != null;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /**
     * Returns true only when the class cannot be found; passing false for initialize means the
     * lookup never runs the class's static initializers.
     */
    private static boolean isMeasurementExplicitlyDisabled() {
        try {
            Class.forName(
                    "com.google.firebase.analytics.FirebaseAnalytics",
                    false,
                    AnalyticsHelper.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return true;
        }
        return false;
    }

    public static AnalyticsHelper getInstance(Context context, Bundle bundle) {
        Preconditions.checkNotNull(context);
        // Double-checked locking: the volatile read skips the lock once the instance exists, and
        // the second check stops two racing threads from both constructing. Later calls ignore
        // their context and bundle.
        if (instance == null) {
            synchronized (AnalyticsHelper.class) {
                if (instance == null) {
                    instance = new AnalyticsHelper(context,
                            bundle == null ? new Bundle() : new Bundle(bundle));
                }
            }
        }
        return instance;
    }

    public int getIntProperty(String str) {
        BundleResultHolder resultHolder = new BundleResultHolder();
        submit(new IntPropertyTask(this, str, resultHolder));
        Integer num = (Integer) BundleResultHolder.unwrap(resultHolder.awaitResult(10000L), Integer.class);
        // When the holder yields nothing usable within the 10000 limit, the default 25 is
        // returned.
        return num == null ? 25 : num;
    }

    public void submit(BaseActivityTask task) {
        executor.execute(task);
    }

    public void handleError(Exception exc, boolean z, boolean z2) {
        // Disabling is sticky, so once z is true the flag stays true. Only z=false with z2=true
        // queues the log task; every other combination returns quietly.
        dataCollectionDisabled |= z;
        if (z || !z2) {
            return;
        }
        submit(new LogErrorTask(this, false, 5, "Error with data collection. Data lost.", exc, null, null));

    }

    public List getUserProperties(String str, String str2) {
        BundleResultHolder resultHolder = new BundleResultHolder();
        submit(new ConditionalPropertiesTask(this, str, str2, resultHolder));


        List list = (List) BundleResultHolder.unwrap(resultHolder.awaitResult(5000L), List.class);
        // After the 5000 limit or a null result, callers get the shared immutable empty list,
        // never null.
        return list == null ? Collections.EMPTY_LIST : list;
    }

    public long nextSessionId() {
        BundleResultHolder resultHolder = new BundleResultHolder();
        submit(new SessionIdTask(this, resultHolder));
        Long l = (Long) BundleResultHolder.unwrap(resultHolder.awaitResult(500L), Long.class);
        if (l != null) {
            return l.longValue();
        }
        // Fallback when no Long arrives within the 500 limit: a pseudo-random long seeded from
        // both clocks, plus the bumped counter. The first fallback adds 1 and the second adds 2,
        // and the long addition wraps silently on overflow.
        long nanoTime = System.nanoTime();
        int i = idCounter + 1;
        idCounter = i;
        return new Random(nanoTime ^ System.currentTimeMillis()).nextLong() + (long) i;
    }
}
