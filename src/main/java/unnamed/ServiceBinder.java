/*
 * Process-wide service binding helper reached through getInstance. bindServiceInternal refuses
 * stopped target packages and records ordinary connections in a concurrent map keyed by
 * themselves. It binds with an executor only on API 29 and later, and drops the map entry again if
 * binding fails or throws. unbindService removes that entry and unbinds, while
 * GmsServiceConnection instances bypass the map entirely. Unbind errors of the three caught kinds
 * are swallowed.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import androidx.work.impl.utils.PackageManagerHelper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class ServiceBinder {
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile ServiceBinder instance;
    public static final Object lock = new Object();

    /**
     * Maps each tracked ServiceConnection to itself; an entry exists while a bind for that
     * connection is pending or active.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    private ServiceBinder() {
    }

    public static ServiceBinder getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ServiceBinder();
                }
            }
        }
        ServiceBinder serviceBinder = instance;
        Preconditions.checkNotNull(serviceBinder);
        return serviceBinder;
    }

    public final boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
        // The context's class name is passed only as a label and no executor is given, so this
        // always uses the three-argument bindService.
        return bindServiceInternal(context, context.getClass().getName(), intent, serviceConnection, i, null);
    }

    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        // For a tracked connection, the finally block removes the entry whether unbinding succeeds
        // or throws. The method then returns without reaching the second unbind attempt.
        if (!(serviceConnection instanceof GmsServiceConnection)) {
            ConcurrentHashMap concurrentHashMap = this.connections;
            if (concurrentHashMap.containsKey(serviceConnection)) {
                try {
                    context.unbindService((ServiceConnection) concurrentHashMap.get(serviceConnection));
                    return;
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
                    return;
                } finally {
                    concurrentHashMap.remove(serviceConnection);
                }
            }
        }
        // Reached for GmsServiceConnection instances and for connections this binder never
        // recorded.
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused2) {
        }
    }

    public final boolean bindServiceInternal(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        boolean bindService;
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            // A package that cannot be found is not treated as stopped, so binding still goes
            // ahead.
            try {
                // refuse to bind to a package that is in the stopped state
                if ((PackageManagerHelper.getPackageManagerWrapper(context).getPackageInfo(0, packageName).flags & 2097152) != 0) {
                    return false;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        if (!(serviceConnection instanceof GmsServiceConnection)) {
            ConcurrentHashMap concurrentHashMap = this.connections;
            // putIfAbsent keeps the first registration, so binding again with the same connection
            // finds it already present and leaves the map unchanged.
            ServiceConnection serviceConnection2 = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
            if (serviceConnection2 != null && serviceConnection != serviceConnection2) {
                String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str, intent.getAction());
            }
            if (executor == null) {
                executor = null;
            }
            try {
                // The executor overload exists only from API 29, so older devices or a null
                // executor fall back to the classic call.
                if (Build.VERSION.SDK_INT < 29 || executor == null) {
                    bindService = context.bindService(intent, serviceConnection, i);
                } else {
                    bindService = context.bindService(intent, i, executor, serviceConnection);
                }
                if (!bindService) {
                    // The two-argument remove deletes the entry only if it still maps to this
                    // connection, so a failed or throwing bind never leaves a stale entry.
                    concurrentHashMap.remove(serviceConnection, serviceConnection);
                    return false;
                }
            } catch (Throwable th) {
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                throw th;
            }
        } else {
            if (executor == null) {
                executor = null;
            }
            if (Build.VERSION.SDK_INT < 29 || executor == null) {
                bindService = context.bindService(intent, serviceConnection, i);
            } else {
                bindService = context.bindService(intent, i, executor, serviceConnection);
            }
        }
        return bindService;
    }
}
