/*
 * Base fragment that supplies a wrapped context and fills in its dependencies once on attach. Both
 * onAttach variants build the context wrapper if it is missing and call inject, which sets the
 * repository, preferences and result handler on the fragment. The injected flag makes later
 * attaches skip injection. getContext and the layout inflater both hand out the wrapper instead of
 * the raw host context.
 */
package unnamed;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class InjectableFragment2 extends BaseFragment2 {
    public boolean injected = false;
    public boolean retainContext = false;

    public ContextWrapper contextWrapper;

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // These casts mean inject only works when this object is a CityTimeSettingFragment
            // whose component is a FragmentComponentImpl; any other subclass fails with
            // ClassCastException.
            CityTimeSettingInjector injector = (CityTimeSettingInjector) generatedComponent();
            CityTimeSettingFragment fragment = (CityTimeSettingFragment) this;
            AppComponentImpl appComponent = ((FragmentComponentImpl) injector).appComponent;
            fragment.repository = appComponent.provideRepository();
            fragment.preferences = appComponent.providePreferences();
            fragment.resultHandler = new ResultHandler.Impl();
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Whether getContext may keep returning the wrapper after the base context is gone is
            // decided here, when the wrapper is first created.
            retainContext = ContextFixes.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without a base context, null is returned unless retainContext was set when the wrapper
        // was made.
        if (super.getContext() == null && !retainContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must come from the same activity that the existing wrapper holds.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
