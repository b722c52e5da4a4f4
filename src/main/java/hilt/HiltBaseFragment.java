/*
 * Fragment base that swaps in a component-aware context. On attach it wraps the host context once
 * through FragmentComponentManager, returns that wrapper from getContext, and inflates views
 * through an inflater cloned onto a wrapper. Both onAttach overloads call initComponentContext
 * before inject. Injection runs at most once per instance, guarded by the injected flag. The
 * Activity overload also checks that a re-attach reaches the same activity as the stored wrapper.
 */
package hilt;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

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

import app.support.AppUtils;
import app.ui.widget.ToolbarBuilder;

import com.prilavel.base.ui.structure.BaseFragment;
import com.prilavel.setting.ui.fragment.main.Manage_MainPage;

public abstract class HiltBaseFragment extends BaseFragment {

    /**
     * Built lazily on first use and then kept, so null means it has not been created yet.
     */
    private ContextWrapper componentContext;
    /**
     * Read once when the wrapper is created, and it stays false until then.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    public final void initComponentContext() {
        // The guard keeps the first wrapper, so later attaches or getContext calls reuse it
        // instead of replacing it.
        if (componentContext == null) {
            Context context = super.getContext();
            ContextWrapper unwrappedWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.componentContext = unwrappedWrapper;
            this.disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null and the flag is still false, so callers get
        // null rather than a wrapper around a null context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    /**
     * Injects the fragment's dependencies only once.
     */
    @Override
    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before the work below, so any second or re-entrant call returns early.
        this.injected = true;
        dagger.hilt.internal.GeneratedComponent generatedComponentManager = (dagger.hilt.internal.GeneratedComponent) generatedComponent();
        ((Manage_MainPage) this).builder = new ToolbarBuilder();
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
        LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
        // Views inflated with the clone get the wrapper as their context rather than the bare host
        // context.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails with the given message when a wrapper already exists but belongs to a different
        // activity, while a first attach passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
