/*
 * Task that forwards a user-properties request to the owner's pending AdManager and, in onFinish,
 * delivers null to that same callback.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
public final class GetUserPropertiesTask extends GuardedTask2 {
    public final String origin;
    public final String propertyName;
    public final boolean includeInternal;
    public final PropertiesCallback callback;
    public final AnalyticsHelper owner;

    public GetUserPropertiesTask(AnalyticsHelper owner, String str, String str2, boolean z, PropertiesCallback propertiesCallback) {
        super(owner, true);
        this.origin = str;
        this.propertyName = str2;
        this.includeInternal = z;
        this.callback = propertiesCallback;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        // pendingConfig is read when the task executes, not when it is built, and must be non-null
        // by then.
        AdManager adManager = this.owner.pendingConfig;
        Preconditions.checkNotNull(adManager);
        adManager.getUserProperties(this.origin, this.propertyName, this.includeInternal, this.callback);
    }

    @Override
    public final void onFinish() {
        // onFinish always passes null to the callback.
        this.callback.deliver(null);
    }
}
