/*
 * Base for the reminder details fragment that wraps its context in a Hilt fragment component
 * context and fills in the fragment's dependencies once. Both onAttach overloads build the wrapper
 * if it is missing and then inject. getContext and the layout inflater both hand out the wrapped
 * context, so lookups and inflated views see the component.
 */
package app.reminder.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;
import com.prilavel.reminderNote.ui.reminder.details.ReminderDetailsFragment;

import app.ui.widget.ToolbarBuilder;

import app.di4.ActivityComponent;
import app.di4.FragmentComponent;

import app.support.AppUtils;

public abstract class ReminderDetailsFragmentBase extends BaseMVVMFragment {
    /**
     * Built lazily on first need and then reused, so it stays tied to the first host context.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Guards inject so the dialogs and the toolbar builder are set at most once for each instance.
     */
    private boolean injected = false;

    public final void initComponentContext() {
        // Only the first call builds the wrapper and reads the fix flag; later calls keep both,
        // even if the host context has changed.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, the host context is null and the fix flag still has its starting value of
        // false, so null is returned rather than a wrapper built around null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // The casts require this to be a ReminderDetailsFragment whose generated component is
            // also a FragmentComponent. Both dialogs come from that component's activity
            // component, and the toolbar builder is created fresh.
            ReminderDetailsFragmentInjector injector = (ReminderDetailsFragmentInjector) generatedComponent();
            ReminderDetailsFragment reminderDetailsFragment = (ReminderDetailsFragment) this;
            ActivityComponent activityComponent = ((FragmentComponent) injector).activityComponent;
            reminderDetailsFragment.deleteWarningDialog = activityComponent.createFormHelper();
            reminderDetailsFragment.defaultErrorDialog = activityComponent.createDialogHelper();
            ((ReminderDetailsFragment) this).builder = new ToolbarBuilder();
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a component-wrapped context, so the views it inflates see
        // the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Before reinitialising, checks that any existing wrapper belongs to this same activity,
        // because the wrapper is never rebuilt once created.
        AppUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
