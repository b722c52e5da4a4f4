/*
 * Base for ReminderNoteActivity that injects its theme applier once. The constructor registers a
 * ContextAvailableListener for this activity, and inject stores the applier taken from the
 * generated component.
 */
package unnamed;

import com.prilavel.base.ui.structure.BaseActivity;
import com.prilavel.reminderNote.ui.activity.ReminderNoteActivity;

public abstract class ReminderNoteInjectableActivity extends BaseActivity {
    public boolean injected = false;

    public ReminderNoteInjectableActivity() {
        super();
        addOnContextAvailableListener(new ContextAvailableListener(this));

    }

    @Override
    public final void inject() {
        // The injected flag makes later calls a no-op. The cast below requires this instance to be
        // a ReminderNoteActivity.
        if (!injected) {
            injected = true;
            ReminderNoteInjector component = (ReminderNoteInjector) generatedComponent();
        ActivityProviders activityProviders = (ActivityProviders) component;
            ((ReminderNoteActivity) this).applyTheme = activityProviders.provideApplyTheme();
        }
    }
}
