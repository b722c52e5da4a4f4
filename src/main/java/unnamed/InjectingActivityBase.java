/*
 * Base activity that registers an ActivityCallback2 at construction and whose inject fills a
 * WeeklyCalendarActivity's injectedValue from the component and its injectedHelper with a new
 * helper.
 */
package unnamed;

import com.prilavel.base.ui.structure.BaseActivity;

import com.prilavel.practicaltools.view.activity.WeeklyCalendarActivity;

public abstract class InjectingActivityBase extends BaseActivity {
    public boolean injected = false;

    public InjectingActivityBase() {
        super();
        addCallback(new ActivityCallback2(this));
    }

    @Override
    public final void inject() {
        // Fills the activity's injected fields only once
        if (!injected) {
            injected = true;
            ActivityComponent component = (ActivityComponent) getComponent();
            // Assumes this instance is a WeeklyCalendarActivity; any other subclass fails here
            // with ClassCastException.
            WeeklyCalendarActivity activity = (WeeklyCalendarActivity) this;
            activity.injectedValue = ((ActivityComponentImpl) component).provideInjectedValue();
            activity.injectedHelper = new HelperModule.Helper();
        }
    }
}
