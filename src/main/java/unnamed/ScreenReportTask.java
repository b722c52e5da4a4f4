/*
 * Sends the current screen's timestamp, class and name, with the app's package name, to the
 * measurement service when run. With no service it logs an error instead, and a RemoteException
 * from the send is logged.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class ScreenReportTask implements Runnable {

  public final ScreenInfo screenInfo;
  public final MeasurementHost owner;

  public ScreenReportTask(MeasurementHost firebaseAnalytics, ScreenInfo screenInfo) {
    this.screenInfo = screenInfo;
    // The owner must be non-null; screenInfo may be null.
    this.owner = Objects.requireNonNull(firebaseAnalytics);
  }

  @Override
  public final void run() {
    MeasurementHost owner = this.owner;
    MeasurementServiceInterface service = owner.service;
    Guards guards = owner.guards;
    if (service == null) {
      Guards.requireLogger(guards.logHolder);
      guards.logHolder.logger.error("Failed to send current screen to service");
    } else {
      try {
        ScreenInfo screenInfo = this.screenInfo;
        if (screenInfo == null) {
          // A null screen is sent as timestamp 0 with no class or name.
          service.recordTimestamp(0L, null, null,
            guards.context.getPackageName());
        } else {
          long timestamp = screenInfo.timestamp;
          String screenClass = screenInfo.screenClass;
          String screenName = screenInfo.screenName;
          service.recordTimestamp(timestamp, screenClass, screenName, guards.context.getPackageName());
        }
        // Called only after the send returned without a RemoteException.
        owner.onScreenReported();
      } catch (RemoteException e) {
        Guards.requireLogger(owner.guards.logHolder);
        owner.guards.logHolder.logger.error(e,
          "Failed to send current screen to the service");
      }
    }
  }
}
