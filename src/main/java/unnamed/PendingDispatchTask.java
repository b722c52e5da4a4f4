/*
 * Runnable that applies one captured attribute change to service.checks. After prepare runs, a
 * null message.k() means clearAttribute is called with message.w and request. Otherwise
 * setAttribute stores message for request.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzpl;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;

public final class PendingDispatchTask implements Runnable {
    public final zzpl message;
    public final zzr request;
    public final DatabaseHolder service;

    public PendingDispatchTask(DatabaseHolder databaseHolder, zzpl attribute, zzr appInfo) {
        this.message = attribute;
        this.request = appInfo;
        // Checked at construction, so a missing holder fails here rather than later inside run.
        Objects.requireNonNull(databaseHolder);
        this.service = databaseHolder;
    }

    @Override
    public final void run() {
        Checks2 checks = this.service.checks;
        checks.prepare();
        if (this.message.k() == null) {
            checks.clearAttribute(this.message.w, this.request);
        } else {
            checks.setAttribute(this.message, this.request);
        }
    }
}
