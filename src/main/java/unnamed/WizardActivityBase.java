/*
 * Fills a WizardActivity's dependencies once, when the activity's context becomes available. The
 * listener registered in the constructor triggers inject, which casts the generated component to
 * ActivityProviders and builds the local store, the pager adapter and the six step fragments. It
 * then hands all of them, with the application context, to WizardStepsBuilder.
 */
package unnamed;

import com.prilavel.base.ui.structure.BaseActivity;
import androidx.fragment.app.FragmentActivity;
import android.content.Context;



public abstract class WizardActivityBase extends BaseActivity {
    /**
     * This guard flag makes injection run at most once, even if the context listener fires again.
     */
    public boolean injected = false;

    public WizardActivityBase() {
        super();

        // Injection is deferred to this listener because generatedComponent() is used only once a
        // context exists.
        this.addContextAvailableListener(new InjectionContextListener(this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;

            WizardActivityBase_GeneratedInjector wizardActivityBaseGeneratedInjector =
                    (WizardActivityBase_GeneratedInjector) generatedComponent();
            SettingsWizardActivity wizardActivity = (SettingsWizardActivity) this;
            ActivityProviders activityProviders = (ActivityProviders) wizardActivityBaseGeneratedInjector;
            wizardActivity.localStore = activityProviders.createLocalStore();
            wizardActivity.pagerAdapter = new WizardPagerAdapter((FragmentActivity)
                                    activityProviders.fragmentActivityProvider.get()
                    );
            Context appContext = activityProviders.appComponent.contextModule.context;
            // The application context is checked before it is passed to WizardStepsBuilder.
            dagger.hilt.internal.Preconditions.checkNotNull(appContext);
            GpsWizardFragment gpsWizardFragment = new GpsWizardFragment();
            gpsWizardFragment.navigator = new Navigator(activityProviders.activity);
            gpsWizardFragment.errorDialog = activityProviders.createDialogHelper();
            gpsWizardFragment.cityPicker = activityProviders.createActivityHelper();
            TimeWizardFragment timeWizardFragment = new TimeWizardFragment();
            WizardAzanFragment wizardAzanFragment = new WizardAzanFragment();
            wizardAzanFragment.wizardHost = new PaymentMethodAdapter(activityProviders.activity);
            PermissionWizardFragment permissionWizardFragment = new PermissionWizardFragment();
            permissionWizardFragment.pendingCallback = activityProviders.createActivityNavigator();
            ProfileWizardFragment profileWizardFragment = new ProfileWizardFragment();
            ReplaceCodeWizardFragment replaceCodeWizardFragment = new ReplaceCodeWizardFragment();
            replaceCodeWizardFragment.factory = activityProviders.createActivityNavigator();
            // The fragments are passed to the builder in this fixed order: GPS, time, azan,
            // permission, profile, replace-code.
            wizardActivity.wizardData = new WizardStepsBuilder(appContext, gpsWizardFragment, timeWizardFragment, wizardAzanFragment, permissionWizardFragment, profileWizardFragment, replaceCodeWizardFragment);
        }
    }
}
