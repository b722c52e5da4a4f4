/*
 * Gives the fragment a component-bound context and fills its dependencies once, on attach. Both
 * onAttach overloads call ensureContext, which builds the wrapper only once, and then inject,
 * which copies two dependencies from the singleton component into the TicketChatFragment.
 * getContext hands out that wrapper, and the inflater is cloned into a fresh wrapper so that
 * inflated views use the same component.
 */
package unnamed;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import com.prilavel.ticket.ui.ticket_chat_screen.TicketChatFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltInjectedFragment extends HiltFragment {

    public ContextWrapper hiltContext;

    public boolean contextReady = false;

    public boolean injected = false;


    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // Members are filled once from the singleton component.
            TicketChatFragment_GeneratedInjector injector = (TicketChatFragment_GeneratedInjector) generatedComponent();
            // The cast requires the concrete instance to be a TicketChatFragment; any other
            // subclass throws ClassCastException here.
            TicketChatFragment fragment = (TicketChatFragment) this;
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
            fragment.mainDependency = singletonComponent.provideMainDependency();
            fragment.extraDependency = singletonComponent.provideExtraDependency();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no host context and the wrapper has not been marked
        // ready; once contextReady is true, the wrapper is returned even with no host context.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            ensureContext();
            return hiltContext;
        }
    }

    public final void ensureContext() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = ContextFixUtil.isContextUsable(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is never cleared, so the check passes only when no wrapper exists yet or the
        // wrapper unwraps to this same activity.
        z07.a(hiltContext == null ||
                        ContextUnwrapper.unwrapContext(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
