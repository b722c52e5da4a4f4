/*
 * Queued work that, when run, clears a conditional user property through the owner's
 * pendingConfig, using the name, origin and bundle captured at construction.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.os.Bundle;

import java.util.Objects;

public final class ClearConditionalPropertyTask extends GuardedTask2 {
    public final Bundle params;
    public final AnalyticsHelper owner;
    public final String name, origin;

    public ClearConditionalPropertyTask(AnalyticsHelper owner, String name, String origin, Bundle params) {
        super(owner, true);
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.owner = Objects.requireNonNull(owner);
    }

    @Override
    public final void execute() {
        // pendingConfig is read only when execute runs, so it may be set after construction; if it
        // is still null, the check fails.
        AdManager adManager = this.owner.pendingConfig;
        Preconditions.checkNotNull(adManager);
        adManager.clearConditionalUserProperty(this.name, this.origin, this.params);
    }
}
