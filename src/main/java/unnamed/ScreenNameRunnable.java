/*
 * Task for AnalyticsHelper that asks the helper's pendingConfig for the current screen name and
 * delivers it to the listener. onFinish reports null to the same listener.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import java.util.Objects;

public final class ScreenNameRunnable extends GuardedTask2 {

    public final ScreenNameListener listener;
    public final AnalyticsHelper tracker;

    public ScreenNameRunnable(final AnalyticsHelper analyticsHelper, final ScreenNameListener screenNameListener) {
        super(analyticsHelper, true);
        listener = screenNameListener;
        this.tracker = Objects.requireNonNull(analyticsHelper);
    }

    @Override
    public final void execute() {
        AdManager config = tracker.pendingConfig;
        // pendingConfig must be non-null when execute runs, or this check fails.
        Preconditions.checkNotNull(config);
        config.getCurrentScreenName(listener);
    }

    @Override
    public final void onFinish() {
        listener.onResult(null);
    }
}
