/*
 * Fans the lifecycle changes of one owner out to a set of listeners. It registers itself with the
 * owner on construction and maps start to onResume, stop to onPause and destroy to onDestroy.
 * After a destroy it unregisters itself, so no further events reach this set.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class LifecycleObserverSet implements ObserverRegistry, LifecycleObserver {
    public final HashSet observers;
    public final Lifecycle lifecycle;

    public LifecycleObserverSet(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.observers = new HashSet();
        lifecycle.addObserver(this);
    }

    @Override
    public final void removeObserver(LifecycleListener2 param) {
        this.observers.remove(param);
    }

    @Override
    public final void addObserver(LifecycleListener2 param) {
        // A new listener is told the current state right away, so it does not wait for the next
        // change. A destroyed owner gives onDestroy, started or later gives onResume, and anything
        // earlier gives onPause. Adding the same listener twice keeps one entry in the set but
        // replays the state again.
        this.observers.add(param);
        Lifecycle lifecycle = this.lifecycle;
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            param.onDestroy();
        } else if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            param.onResume();
        } else {
            param.onPause();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        ArrayList copyOfObservers = new ArrayList(this.observers);
        for (Iterator iterator = copyOfObservers.iterator(); iterator.hasNext(); ) {
            ((LifecycleListener2) iterator.next()).onDestroy();
        }

        // Unregistering here stops the owner from calling this set after destroy.
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner lifecycleOwner) {
        ArrayList copyOfObservers = new ArrayList(this.observers);
        for (Iterator iterator = copyOfObservers.iterator(); iterator.hasNext(); ) {
            ((LifecycleListener2) iterator.next()).onResume();
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner lifecycleOwner) {
        ArrayList copyOfObservers = new ArrayList(this.observers);
        for (Iterator iterator = copyOfObservers.iterator(); iterator.hasNext(); ) {
            ((LifecycleListener2) iterator.next()).onPause();
        }

    }
}
