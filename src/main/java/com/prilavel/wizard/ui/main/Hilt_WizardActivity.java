/*
 * Performs one-time field injection for WizardActivity using the generated activity component.
 * inject() assigns powerSavingLogsSender and a pager adapter built on the component's activity. It
 * then creates the six wizard fragments, fills their dialog and adapter fields, and passes them
 * with the application context to a WizardStepsBuilder stored in wizardUtil. A flag stops repeat
 * calls from rebuilding any of this.
 */
package com.prilavel.wizard.ui.main;

import dagger.internal.Preconditions;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.di4.ActivityComponent;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMActivity;
import com.prilavel.base.ui.util.ViewPagerFragmentStateAdapter;
import com.prilavel.wizard.ui.azan.WizardAzanFragment;
import com.prilavel.wizard.ui.azan.WizardAzanFragmentInjector;
import com.prilavel.wizard.ui.azan.adapter.WizardAzanRecyclerAdapter;
import com.prilavel.wizard.ui.datetime.WizardTimeFragment;
import com.prilavel.wizard.ui.gps.WizardGpsFragment;
import com.prilavel.wizard.ui.notificationpermission.WizardNotificationPermissionFragment;
import com.prilavel.wizard.ui.permission.WizardPermissionFragment;
import com.prilavel.wizard.ui.profile.WizardProfileFragment;

import unnamed.WizardStepsBuilder;

/**
 * Fills WizardActivity fields before use: the pager adapter, powerSavingLogsSender, and the
 * WizardStepsBuilder that owns the wizard pages.
 */
abstract class Hilt_WizardActivity extends BaseMVVMActivity {
    /**
     * Once set, later inject() calls do nothing, so the fragments and the adapter are created only
     * once for each activity instance.
     */
    private boolean injected = false;

    public Hilt_WizardActivity() {
        this.addOnContextAvailableListener(new WizardContextAvailableListener(this));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // The same component object is cast both to the generated injector type and to
            // ActivityComponent. Both casts must hold, or a ClassCastException is thrown.
            WizardActivity_GeneratedInjector injector = (WizardActivity_GeneratedInjector) this.generatedComponent();
            WizardActivity activity = (WizardActivity) this;
            ActivityComponent component = (ActivityComponent) injector;
            activity.powerSavingLogsSender = component.createSensorProvider();
            FragmentActivity fragmentActivity = (FragmentActivity) component.activityProvider.get();
            activity.viewPagerFragmentStateAdapter = new ViewPagerFragmentStateAdapter(fragmentActivity);
            Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.appComponent.contextModule);
            // A null application context throws here, before any fragment is built.
            Preconditions.checkNotNullFromProvides(applicationContext);
            // Each fragment gets its fields before being handed to WizardStepsBuilder, so the pages are
            // complete when the pager shows them.
            WizardGpsFragment gpsFragment = new WizardGpsFragment();
            gpsFragment.gpsDataInvalid = component.createThemedDialog();
            gpsFragment.errorDialog = component.createDialogHelper();
            gpsFragment.infoDialog = component.createActivityHelper();
            WizardTimeFragment timeFragment = new WizardTimeFragment();
            WizardAzanFragment azanFragment = new WizardAzanFragment();
            Activity componentActivity = component.activity;
            // The adapter is built on the component's raw Activity, not on the FragmentActivity
            // used for the pager adapter.
            WizardAzanFragmentInjector.injectAdapter(azanFragment, new WizardAzanRecyclerAdapter(componentActivity));
            WizardPermissionFragment permissionFragment = new WizardPermissionFragment();
            // createFormHelper() is called once for each fragment, and each stores its own result.
            permissionFragment.dialog = component.createFormHelper();
            WizardProfileFragment profileFragment = new WizardProfileFragment();
            WizardNotificationPermissionFragment notificationPermissionFragment = new WizardNotificationPermissionFragment();
            notificationPermissionFragment.dialog = component.createFormHelper();
            // wizardUtil is assigned last, so it is only set once every fragment has its fields.
            activity.wizardUtil = new WizardStepsBuilder(applicationContext, gpsFragment, timeFragment, azanFragment,
                    permissionFragment, profileFragment, notificationPermissionFragment);
        }
    }
}
