/*
 * Base for the prayer-time screen. It registers a RetryCallbackForwarder at construction and, on
 * first injection only, sets the PrayTimeActivity's sharedDependency from the activity component.
 */
package unnamed;

import com.prilavel.base.ui.structure.BaseActivity;
import com.prilavel.praytimeshow.ui.PrayTimeActivity;

public abstract class PrayTimeActivityBase extends BaseActivity {

    public boolean injected = false;

    public PrayTimeActivityBase() {

        y(new RetryCallbackForwarder(this));
    }

    @Override
    public final void injectActivityFields() {
        if (!injected) {
            injected = true;
            // This instance is cast to PrayTimeActivity below, so any other subclass would fail
            // with a ClassCastException.
            PrayTimesNotificationSettingsFragment_GeneratedInjector injector = (PrayTimesNotificationSettingsFragment_GeneratedInjector) i();
            ((PrayTimeActivity) this).sharedDependency = ((ActivityComponentImpl) injector).sharedDependency();
        }
    }
}
