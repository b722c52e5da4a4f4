/*
 * Wraps a task so that execute runs only while the owner's data collection is enabled, and records
 * wall-clock and elapsed-realtime times at construction. When collection is disabled, run skips
 * execute and calls onFinish. Otherwise any exception from execute goes to owner.handleError,
 * passing reportErrors on, and onFinish follows. After a normal execute, onFinish is not called.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public abstract class GuardedTask2 implements Runnable {
   public final long creationTime;
   public final long startElapsedTime;
   public final boolean reportErrors;
   public final AnalyticsHelper owner;

   public GuardedTask2(final AnalyticsHelper owner, final boolean reportErrors) {
      this.owner = (AnalyticsHelper)Objects.requireNonNull(owner);
      NoOpCallback source = owner.monotonicSource;
      source.getClass();
      this.creationTime = System.currentTimeMillis();
      source.getClass();
      this.startElapsedTime = SystemClock.elapsedRealtime();
      this.reportErrors = reportErrors;
   }

   public abstract void execute();

   public void onFinish() {
   }

   public final void run() {
      if (this.owner.dataCollectionDisabled) {
         this.onFinish();
      } else {
         try {
            this.execute();
         } catch (Exception e) {
            this.owner.handleError(e, false, this.reportErrors);
            this.onFinish();
         }

      }
   }
}
