/*
 * Fragment base that hands out a Hilt component context in place of the plain one and runs
 * injection on attach. The wrapper is built once, by the first ensureComponentContext() call.
 * getContext() returns it, and it is used to clone the layout inflater, so inflated views see it
 * too. Both onAttach overloads call ensureComponentContext() and then inject(), and the injected
 * flag keeps injection to one run. The Activity overload also checks that a re-attach goes to the
 * same activity as the existing wrapper.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import app.ui.widget.ToolbarBuilder;
import app.support.AppUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.prilavel.base.ui.structure.BaseFragment;
import com.prilavel.setting.ui.fragment.manageApp.ManageAppAndNotify;

public abstract class HiltBaseFragment extends BaseFragment {
    private ContextWrapper componentContext;
    /**
     * Read from AppUtils when the wrapper is built; when true, getContext() skips the null return
     * for a fragment with no base context.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    /**
     * Builds the wrapper only while it is null, so later calls keep the first one; the flag is
     * read from the same base context.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext =
                    FragmentComponentManager.createContextWrapper(superContext, this);
            disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context and the fix enabled, reports null rather than building a wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a component wrapper so views it inflates resolve their context
        // through this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void inject() {
        // Keeps the second onAttach overload from injecting again.
        if (!injected) {
            injected = true;
            // The builder field is set by casting this to ManageAppAndNotify, so inject()
            // completes only for that subclass.
            GeneratedComponent userComponentManager = (GeneratedComponent) generatedComponent();
            ((ManageAppAndNotify) this).builder = new ToolbarBuilder();
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A wrapper left from an earlier attach must belong to this activity; checkArgument
        // rejects any other with the message given.
        AppUtils.checkArgument(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        inject();
    }
}
