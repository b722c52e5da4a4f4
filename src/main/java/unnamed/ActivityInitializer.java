/*
 * Wraps a non-null Activity. The Activity constructor checks its argument through Preconditions4,
 * while the deprecated ContextWrapper constructor always throws UnsupportedOperationException, so
 * only an Activity can be wrapped.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.app.Activity;
import android.content.ContextWrapper;

public class ActivityInitializer {
    public final Activity activity;

    @Deprecated
    public ActivityInitializer(ContextWrapper contextToWrap) {
        throw new UnsupportedOperationException();
    }

    public ActivityInitializer(Activity activity) {
        Preconditions.checkNotNull(activity, "Activity must not be null");
        this.activity = activity;
    }
}
