/*
 * Activity task that asks the analytics host's pending AdManager for the GMP app id and sends it
 * to the callback. execute requires pendingConfig to be non-null, and onFinish reports null
 * instead.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Objects;

public final class GmpAppIdFetchTask extends BaseActivityTask {
    public final AnalyticsHelper host;
    public final ResultCallback callback;

    public GmpAppIdFetchTask(AnalyticsHelper host, ResultCallback callback) {
        super(host, true);
        this.callback = callback;
        Objects.requireNonNull(host);
        this.host = host;
    }

    @Override
    public final void execute() {
        AdManager adManager = this.host.pendingConfig;
        Preconditions.checkNotNull(adManager);
        adManager.getGmpAppId(this.callback);
    }

    @Override
    public final void onFinish() {
        this.callback.onResult(null);
    }
}
