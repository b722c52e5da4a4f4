/*
 * Injects dependencies once, guarded by the injected flag, after the constructor registers an
 * InjectionListener. The casts make this work only when the object is a PrivacyAndPolicyActivity,
 * and any other subclass throws ClassCastException. That activity gets its powerSavingLogsSender
 * from createLocalStore and a new ToolbarBuilder.
 */
package unnamed;

import com.prilavel.base.ui.structure.BaseActivity;

import com.prilavel.privacypolicy.PrivacyAndPolicyActivity;

public abstract class PrivacyPolicyBaseActivity extends BaseActivity {
    public boolean injected = false;

    public PrivacyPolicyBaseActivity() {
        y(new InjectionListener(this));
    }

    @Override
    public final void injectDependencies() {
        if (!injected) {
            injected = true;
            PrivacyPolicyInjector injector = (PrivacyPolicyInjector) i();
            PrivacyAndPolicyActivity privacyAndPolicyActivity = (PrivacyAndPolicyActivity) this;
            ActivityProviders activityProviders = (ActivityProviders) injector;
            privacyAndPolicyActivity.powerSavingLogsSender = activityProviders.createLocalStore();
            privacyAndPolicyActivity.toolbarBuilder = new ToolbarController.ToolbarBuilder();
        }
    }
}
