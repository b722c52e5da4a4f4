/*
 * Activity task that asks the analytics host's pending AdManager for conditional user properties
 * by name and origin, and delivers them to the given callback. execute requires pendingConfig to
 * be non-null. onFinish reports a null result to the same callback.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Objects;

public final class ConditionalPropertiesTask extends BaseActivityTask {
    public final AnalyticsHelper host;
    public final String name;
    public final String origin;
    public final ResultCallback listener;

    public ConditionalPropertiesTask(AnalyticsHelper host, String str, String str2, ResultCallback resultCallback) {
        super(host, true);
        this.name = str;
        this.origin = str2;
        this.listener = resultCallback;
        Objects.requireNonNull(host);
        this.host = host;
    }

    @Override
    public final void execute() {
        AdManager adManager = this.host.pendingConfig;
        Preconditions.checkNotNull(adManager);
        adManager.getConditionalUserProperties(this.name, this.origin, this.listener);
    }

    @Override
    public final void onFinish() {
        this.listener.onResult(null);
    }
}
