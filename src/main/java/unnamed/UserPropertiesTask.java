/*
 * Fetches user properties from the host's measurement service connection and stores the answer in
 * a shared AtomicReference that another thread waits on. The whole call runs while holding that
 * reference's monitor, and notify runs in finally. A waiter therefore wakes whether the call
 * succeeds, throws a RemoteException or finds no connection. The last two cases log the name and
 * origin, then store an empty list.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzr;

import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Fetches the user properties from the measurement service, stores them in the shared reference
 * and notifies the threads waiting on it.
 */
public final class UserPropertiesTask implements Runnable {
  public final AtomicReference result;
  public final String name;
  public final String origin;
  public final zzr appInfo;
  public final boolean includeInternal;
  public final MeasurementHost service;

  public UserPropertiesTask(
      MeasurementHost service,
      AtomicReference result,
      String appId,
      String name,
      String origin,
      zzr appInfo,
      boolean includeInternal) {
    this.result = result;
    this.name = name;
    this.origin = origin;
    this.appInfo = appInfo;
    this.includeInternal = includeInternal;
    // The appId argument is not kept. Only service is checked for null here; the other fields may
    // be null.
    this.service = Objects.requireNonNull(service);
  }

  @Override
  public final void run() {
    // notify in finally needs this monitor to be held, so the waiting thread must wait on this
    // same reference object.
    synchronized (result) {
      try {
        MeasurementServiceInterface measurementServiceInterface = service.measurementService;
        if (measurementServiceInterface == null) {
          LogHolder logHolder = service.measurementContext.logHolder;
          MeasurementContext.checkInitialized(logHolder);
          logHolder.errorLogger.log("(legacy) Failed to get user properties; not connected to service", null,
              name, origin);
          result.set(Collections.emptyList());
        } else {
          if (TextUtils.isEmpty(null)) {
            // This path passes appInfo to the service, so it must be non-null here.
            Preconditions.checkNotNull(appInfo);
            result.set(
                measurementServiceInterface.getUserPropertiesByName(name, origin, includeInternal, appInfo));
          } else {
            result.set(
                measurementServiceInterface.getUserProperties(includeInternal, null, name, origin));
          }
          // Reached only after a successful remote call; the not-connected path and the
          // RemoteException path skip it.
          service.onServiceCallFinished();
        }
      } catch (RemoteException remoteException) {
        LogHolder logHolder = service.measurementContext.logHolder;
        MeasurementContext.checkInitialized(logHolder);
        logHolder.errorLogger.log("(legacy) Failed to get user properties; remote exception", null,
            name, remoteException);
        result.set(Collections.emptyList());
      } finally {
        // Wakes one thread waiting on result, even when the service call failed.
        result.notify();
      }
    }
  }
}
