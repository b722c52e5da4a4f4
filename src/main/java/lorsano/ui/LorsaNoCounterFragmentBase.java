/*
 * Sets up Hilt injection for the counter fragment. On attach it wraps the host context through
 * FragmentComponentManager, then fills the fragment's two dialogs, its alarm permission checker
 * and its toolbar builder from the fragment and activity components. getContext and
 * onGetLayoutInflater both hand out wrapped contexts, so lookups and inflated views resolve
 * against the fragment's component. initComponentContext must run before inject, and the injected
 * flag means repeated attaches inject only once.
 */
package lorsano.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import app.di4.ActivityComponent;
import app.di4.FragmentComponent;

import app.support.AppUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;
import com.prilavel.lorsano.ui.counter.LorsaNoCounterFragment;

import app.ui.widget.ToolbarBuilder;

/**
 * Injection and context wrapping for LorsaNoCounterFragment; inject casts this to that class, so
 * any other subclass fails at injection.
 */
public abstract class LorsaNoCounterFragmentBase extends BaseMVVMFragment {
    /**
     * Created on the first attach and kept for the fragment's life; the Activity form of onAttach
     * checks that a later attach uses the same activity.
     */
    private ContextWrapper componentContext;
    /**
     * Read once, together with the wrapper; when true, getContext returns the wrapper even after
     * the base context has become null.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach or after detach the base context is null, and unless the fix is disabled
        // the fragment reports no context rather than building a wrapper around null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment
    public void inject() {
        if (!this.injected) {
            // The flag is set before the lookups, so if a cast fails the fragment still counts as
            // injected and inject is not tried again.
            this.injected = true;
            LorsaNoCounterFragmentInjector injector = (LorsaNoCounterFragmentInjector) generatedComponent();
            LorsaNoCounterFragment lorsaNoCounterFragment = (LorsaNoCounterFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) injector;
            ActivityComponent activityComponent = fragmentComponent.activityComponent;
            // Both dialogs take the result of their own createActivityHelper call on the activity
            // component, while the permission checker comes from the fragment component.
            lorsaNoCounterFragment.finishStepsConfirmInfoDialog = activityComponent.createActivityHelper();
            lorsaNoCounterFragment.stepCounterHelpInfoDialog = activityComponent.createActivityHelper();
            lorsaNoCounterFragment.alarmPermissionChecker = fragmentComponent.createStorageHelper();
            lorsaNoCounterFragment.builder = new ToolbarBuilder();
        }
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Order matters here: the context wrapper is created before inject runs.
        initComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The returned inflater is a clone bound to a wrapper context, so views inflated here see
        // the fragment's component and not only the activity.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A fragment reattached to a different activity fails this check, because the stored
        // wrapper still leads to the old activity.
        AppUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
