package unnamed;

import com.prilavel.base.ui.structure.BaseActivity;
import com.prilavel.test.ui.activity.TestActivity;

/**
 * An activity base that adds a PlayerEventForwarder context listener at construction and, on the
 * first inject call, fills TestActivity's applyTheme from the generated component.
 */
public abstract class BaseTestActivity extends BaseActivity {
    public boolean injected = false;

    public BaseTestActivity() {
        addContextListener(new PlayerEventForwarder(this));
    }

    @Override
    public final void inject() {
        // The flag makes every later call a no-op.
        if (!injected) {
            injected = true;
            TestActivityInjector injector = (TestActivityInjector) generatedComponent();
            ((TestActivity) this).applyTheme = ((ActivityComponentImpl) injector)
                    .createLocalStore();
        }
    }
}
