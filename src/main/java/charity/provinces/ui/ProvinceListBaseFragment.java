/*
 * Hilt-style base for ProvinceListFragment. It wraps the fragment's context in a component context
 * and fills in the fragment's toolbar builder and adapter. Both onAttach overloads set up the
 * wrapper first and then call inject, and the injected flag makes the inject body run only once.
 * getContext returns the wrapper instead of the host context, and layout inflaters are cloned onto
 * a wrapper as well, so inflated views see the component context.
 */
package charity.provinces.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;
import com.prilavel.payment.charity.ui.provinces.Adapter.ProvinceListAdapter;
import com.prilavel.payment.charity.ui.provinces.ProvinceListFragment;

import app.di4.FragmentComponent;
import app.ui.widget.ToolbarBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.support.AppUtils;
import dagger.hilt.internal.Preconditions;

public abstract class ProvinceListBaseFragment extends BaseMVVMFragment {

    private ContextWrapper componentContext;

    /**
     * When true, getContext returns the wrapper even while super.getContext() is null.
     */
    private boolean disableGetContextFix;

    private boolean injected = false;

    // Initializes componentContext if it's not already initialized.
    public final void initComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Read from the unwrapped host context, and only at the moment the wrapper is first
            // created.
            disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns null while detached unless the get-context fix is disabled; otherwise the
     * wrapped component context, initializing it if not already done.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // generatedComponent comes from the base class; these casts assume the component is
            // both an ActionListener and a FragmentComponent.
            ActionListener actionListener = (ActionListener) generatedComponent();
            // The cast fails for any subclass other than ProvinceListFragment.
            ProvinceListFragment fragment = (ProvinceListFragment) this;
            FragmentComponent component =
                (FragmentComponent) actionListener;
            fragment.builder = new ToolbarBuilder();
            // The adapter gets the activity held by the activity component, so this needs a
            // component that is already bound to an attached activity.
            fragment.adapter = new ProvinceListAdapter(component.activityComponent.activity);
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper of itself, so views inflated through it resolve
        // against this fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to a different activity is rejected, because the existing wrapper would
        // still point at the first activity.
        ContextWrapper wrapper = componentContext;
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        initComponentContext();
        inject();
    }
}
