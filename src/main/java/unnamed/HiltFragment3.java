/*
 * Base fragment that wires dependency injection. It wraps the host context in a
 * Hilt context wrapper, injects fields on attach, and hands out wrapped contexts and inflaters.
 * Either onAttach overload creates the wrapper first and then calls inject. inject runs only the
 * first time and fills PrivacyManagementFragment's fields from the generated component.
 */
package unnamed;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragment3 extends BaseFragment2 {
    public ContextWrapper componentManager;
    public boolean injected = false;
    public boolean injectedOnce = false;

    /**
     * Creates the wrapper on the first call only. injected keeps the ContextCompat.a result for
     * the base context at that moment, which K0 later consults.
     */
    public final void initComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.K0(), this);
            this.injected = ContextCompat.a(super.K0());
        }
    }

    @Override
    public final void inject() {
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            // Casts this to PrivacyManagementFragment, so any other subclass fails with
            // ClassCastException on first attach; each context is null-checked before it builds
            // its helper.
            PrivacyFragmentInjector component = (PrivacyFragmentInjector) generatedComponent();
            PrivacyManagementFragment fragment = (PrivacyManagementFragment) this;
            ServiceProvider3 provider = (ServiceProvider3) component;
            ActivityProviders activityProviders = provider.appModule;
            fragment.viewModel = activityProviders.createActivityHelper();
            Context context = provider.appComponent.contextModule.context;
            dagger.hilt.internal.Preconditions.checkNotNull(context);
            fragment.permissionStatusChecker = new ServiceRepository(context);
            Context context2 = activityProviders.appComponent.contextModule.context;
            dagger.hilt.internal.Preconditions.checkNotNull(context2);
            fragment.dialogHelper = new AnalyticsReporter(context2);
            fragment.dialogBuilder = new ToolbarController.ToolbarBuilder();
            fragment.fullScreenAlertPermissionUtil = provider.getThirdService();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context K0() {
        // Returns null only when there is no base context and injected is false. Otherwise it
        // creates the wrapper if needed and returns it instead of the raw context.
        if (super.K0() == null && !this.injected) {
            return null;
        }
        initComponentContext();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentManager;
        // A fragment reattached to a different activity would still hold a wrapper around the old
        // one; the check fails in that case before the wrapper is reused.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater h1(Bundle bundle) {
        LayoutInflater h1 = super.h1(bundle);
        // Clones the inflater around a new wrapper, so views inflated through it receive the
        // wrapped context.
        return h1.cloneInContext(FragmentComponentManager.createContextWrapper(h1, this));
    }
}
