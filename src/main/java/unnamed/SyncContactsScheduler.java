/*
 * Enqueues the contact-sync worker as unique work named "featured_guest_sync", using the
 * constraints stored in the app preferences.
 */
package unnamed;

import app.location3.AppSettings;

import android.content.Context;

import androidx.annotation.NonNull;

import com.prilavel.events.domain.worker.SyncContactsWorker;

public final class SyncContactsScheduler {
    @NonNull
    public static final SyncContactsScheduler INSTANCE = new SyncContactsScheduler();

    private SyncContactsScheduler() {
    }

    public static void enqueueSyncContactsWork(@NonNull Context context) {
        final AppSettings preferences = AppSettings.getInstance(context);
        Constraints constraints = preferences.getWorkConstraints();
        WorkRequestBase.Builder builder = new IdleModeJobRequest.Builder(SyncContactsWorker.class);
        // The stored constraints are written straight into the builder's work spec before the
        // request is built.
        builder.workSpec.constraints = constraints;

        IdleModeJobRequest workRequest = (IdleModeJobRequest) builder.build();
        // The work manager is obtained from the application context held by MainApplication2, not
        // from the context passed in.
        Context appContext = MainApplication2.Companion.getAppContext();
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(appContext);
        // REPLACE cancels any pending or running work under this name and enqueues the new
        // request, so at most one sync of this name exists.
        workManager.enqueueUniqueWork("featured_guest_sync", ExistingWorkPolicy.REPLACE, workRequest);
    }
}
