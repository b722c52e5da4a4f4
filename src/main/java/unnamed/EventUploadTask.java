/*
 * Runnable that passes a zzr request to the service's Checks2. Before the handoff it prepares the
 * checks, asserts the worker thread and readiness, and requires request.i to be non-empty.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;

public final class EventUploadTask implements Runnable {
   public final zzr request;
   public final DatabaseHolder service;

   public EventUploadTask(DatabaseHolder service, zzr request) {
      this.request = request;
      Objects.requireNonNull(service);
      this.service = service;
   }

   public final void run() {
      DatabaseHolder service = this.service;
      // Preparation runs first, and the thread and readiness checks then come before
      // handleRequest.
      service.checks.prepare();
      Checks2 checks = service.checks;
      checks.getWorker().checkOnWorkerThread();
      checks.checkReady();
      zzr request = this.request;
      Preconditions.checkNotEmpty(request.i);
      checks.handleRequest(request);
   }
}
