/*
 * Base fragment that attaches Hilt support to ThemeCategoryListFragment. On either onAttach
 * overload it creates a component-aware ContextWrapper once and then runs inject once. getContext
 * and onGetLayoutInflater hand out wrapped contexts, so code using them sees the component. The
 * null check and the injected flag make repeated attaches do no extra work, and the Activity
 * overload also rejects reattachment to a different activity.
 */
package theme.categorylist.binding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import app.support.AppUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;
import com.prilavel.theme.ui.categorylist.ThemeCategoryListFragment;

public abstract class InjectableThemeFragment extends BaseMVVMFragment {

    /**
     * Created lazily on first attach and then reused for the fragment's lifetime.
     */
    private ContextWrapper componentContext;
    /**
     * Read once, when the wrapper is created; when true, getContext returns the wrapper even while
     * detached.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment reports null, unless the context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        // The flag is set before the cast, so later attaches skip this block.
        if (!injected) {
            injected = true;
            // The component injects nothing here; only its presence and the fragment type are checked.
            ThemeCategoryComponent component = (ThemeCategoryComponent) generatedComponent();
            // Throws ClassCastException if a subclass other than ThemeCategoryListFragment extends
            // this class.
            ThemeCategoryListFragment fragment = (ThemeCategoryListFragment) this;
            component.getClass();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The clone wraps the inflater itself with the component wrapper, so inflated views get
        // the wrapped context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The check passes on a first attach, when the wrapper is still null, and fails on a later
        // attach to a different activity.
        AppUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
