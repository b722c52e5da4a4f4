/*
 * Gives the fragment a ContextWrapper around its host context and, when the fragment attaches,
 * injects WizardAzanFragment's AzanSettingsHelper. Both onAttach overloads create the wrapper once
 * and then inject. getContext and onGetLayoutInflater both hand out wrapped contexts.
 */
package unnamed;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Base Fragment class that is injected so that all fragments that extend this are injected.
 */
public abstract class BaseHiltFragment3 extends BaseNavigationFragment {
    public ContextWrapper hiltContext;
    public boolean contextCreated = false;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when the base context is absent and contextCreated is false; otherwise
        // it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        initializeComponentContext();
        return hiltContext;
    }

    public final void initializeComponentContext() {
        if (hiltContext == null) {
            Context context = super.getContext();
            hiltContext = FragmentComponentManager.createContextWrapper(context, this);
            // Records ContextFlags.isSet for the base context; getContext uses this to keep
            // returning the wrapper after the base context becomes null.
            contextCreated = ContextFlags.isSet(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // The casts assume this is a WizardAzanFragment whose component is a
            // FragmentComponentImpl; any other subclass fails here with a ClassCastException.
            WizardAzanFragment_GeneratedInjector injector = (WizardAzanFragment_GeneratedInjector) generatedComponent();
            WizardAzanFragment fragment = (WizardAzanFragment) this;
            ActivityComponentImpl activityComponent = ((FragmentComponentImpl) injector).activityComponent;
            fragment.azanSettingsHelper = new AzanSettingsHelper(activityComponent.activity);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper hiltContextWrapper = hiltContext;
        // A fragment re-attached to a different activity fails this check, because the existing
        // wrapper still points at the earlier one.
        boolean valid = hiltContextWrapper == null || HiltContexts.unwrapActivity(hiltContextWrapper) == activity;
        Preconditions.checkState(
                valid,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
