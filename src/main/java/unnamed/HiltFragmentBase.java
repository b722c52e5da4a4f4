/*
 * Base fragment that wraps its context for dependency injection and injects its members once, on
 * the first attach. getContext, both onAttach overloads and onGetLayoutInflater go through
 * ensureContext, so every caller gets the same wrapper, built lazily from the host context.
 * injectOnce casts this to ShareLorsaNoFragment, so only that subclass can run it, and it sets
 * that fragment's dialogBuilder.
 */
package unnamed;

import app.location3.AppSettings;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Hilt class for fragments inject members into the corresponding component.
 */
public abstract class HiltFragmentBase extends BaseNavigationFragment {

    /**
     * Built once by ensureContext around the context present on the first call, then reused.
     */
    public ContextWrapper componentContext;

    /**
     * Holds the result of FragmentContextFix.isEnabled. When it is true, getContext keeps
     * returning the wrapper even after super.getContext() becomes null.
     */
    public boolean contextCreated = false;

    public boolean injected = false;

    @Override
    public final void injectOnce() {
        // Both onAttach overloads call this method, so the flag makes sure injection runs only
        // once per instance.
        if (!injected) {
            injected = true;
            HiltComponentHolder componentHolder = (HiltComponentHolder) generatedComponent();
            ShareLorsaNoFragment fragment = (ShareLorsaNoFragment) this;
            ServiceProvider3 module = (ServiceProvider3) componentHolder;
            AppComponent appComponent = module.appComponent;
            fragment.dialogBuilder = new ToolbarController.ToolbarBuilder();
            // The application context is taken from the component's context module and validated
            // before it is passed to LorsaNoProvider.
            Context appContext = appComponent.contextModule.context;
            ContextHelper.validate(appContext);
            new LorsaNoProvider(appContext);
            AppSettings preferences = (AppSettings) appComponent.preferencesProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and contextCreated is false. In every
        // other case it returns the wrapper, building it first if needed.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    public final void ensureContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextCreated = FragmentContextFix.isEnabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, the context it wraps must be this same activity. A second
        // attach to a different activity fails here.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.unwrapContext(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call makes a new wrapper around the inflater, so views it inflates see the
        // injecting context.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }
}
