/*
 * Gives the fragment a Hilt context wrapper as its context and injects an AudioManager once on
 * attach. ensureComponent builds the wrapper on first need. Both onAttach variants call it before
 * injectAudio. getContext and the layout inflater hand out wrapped contexts instead of the raw
 * host context.
 */
package unnamed;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class ContextInjectedFragment extends BaseNavigationFragment {

    public boolean audioInjected = false;

    /**
     * Holds the result of isFragmentGetContextFixDisabled, read when the wrapper is built. When it
     * is true, getContext keeps returning the wrapper after the host context is gone.
     */
    public boolean injected = false;

    public ContextWrapper componentContext;

    @Override
    public final void injectAudio() {
        // audioInjected stops repeated attaches from injecting twice. The cast requires this
        // instance to be an AudioFragment.
        if (!audioInjected) {
            audioInjected = true;
            AudioFragmentInjector injector = (AudioFragmentInjector) generatedComponent();
            ((AudioFragment) this).audioManager = (AudioManager) ((app.di4.FragmentComponent) injector).audioManagerProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no host context and the flag is false. Otherwise it
        // returns the cached wrapper.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureComponent();
        return componentContext;
    }

    public final void ensureComponent() {
        // The wrapper is built once and then kept, which is why onAttach checks that it still
        // belongs to the current activity.
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper cw = componentContext;
        // Fails when the cached wrapper was made for a different activity, as happens when one
        // instance is attached to a second activity.
        Preconditions.checkState(cw == null || FragmentComponentManager.findActivity(cw) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        injectAudio();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponent();
        injectAudio();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context makes views inflated for this fragment see
        // the wrapper as their context.
        ContextWrapper wrappedContext = FragmentComponentManager.createContextWrapper(superInflater, this);
        return superInflater.cloneInContext(wrappedContext);
    }
}
