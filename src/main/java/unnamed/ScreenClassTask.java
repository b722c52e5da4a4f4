/*
 * Task that asks the tracker's pending AdManager for the current screen class, delivering it to a
 * callback, and clears the callback's screen name with null when it finishes.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import java.util.Objects;

public final class ScreenClassTask extends GuardedTask2 {

    public final ScreenCallback screenCallback;
    public final AnalyticsHelper firebaseTracker;


    public final void execute() {
        AdManager adManager = firebaseTracker.pendingConfig;
        // execute fails here if no pendingConfig is present.
        Preconditions.checkNotNull(adManager);
        adManager.getCurrentScreenClass( screenCallback);
    }

    @Override
    public final void onFinish() {
        screenCallback.setScreenName(null);
    }

    public ScreenClassTask(AnalyticsHelper firebaseTracker, ScreenCallback screenCallback) {
        super(firebaseTracker, true);
        this.screenCallback = screenCallback;
       this.firebaseTracker = Objects.requireNonNull(firebaseTracker );
    }
}
