/*
 * Activity base that supplies SettingActivity's powerSavingLogsSender. The constructor registers a
 * context-available listener. The first inject call takes the value from the generated component's
 * createLocalStore.
 */
package unnamed;

import com.prilavel.base.ui.structure.BaseActivity;

import com.prilavel.setting.ui.activity.SettingActivity;

public abstract class SettingInjectedActivity extends BaseActivity {
    public boolean injected = false;

    public SettingInjectedActivity() {
        addOnContextAvailableListener(new SettingContextAvailableListener(this));
    }

    @Override
    public final void inject() {
        // The flag turns every call after the first into a no-op.
        if (!injected) {
            injected = true;
            // The cast assumes this object is a SettingActivity.
            SettingActivityInjector injector = (SettingActivityInjector) generatedComponent();
            ((SettingActivity) this).powerSavingLogsSender = ((ActivityComponentImpl) injector).createLocalStore();
        }
    }
}
