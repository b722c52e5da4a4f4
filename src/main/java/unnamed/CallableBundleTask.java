/*
 * Wraps a call to the owner's checks.processBundle with the given Bundle and app info, so it can
 * be handed to an executor. The checks are made ready with ensureInitialized first, and the bundle
 * result is returned as is.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableBundleTask implements Callable {
    public final zzr appInfo;
    public final Bundle params;
    public final DatabaseHolder owner;

    public CallableBundleTask(DatabaseHolder databaseHolder, zzr zzrVar, Bundle bundle) {
        this.appInfo = zzrVar;
        this.params = bundle;
        Objects.requireNonNull(databaseHolder);
        this.owner = databaseHolder;
    }

    @Override
    public final Object call() {
        DatabaseHolder databaseHolder = this.owner;
        databaseHolder.checks.ensureInitialized();
        return databaseHolder.checks.processBundle(this.params, this.appInfo);
    }
}
