/*
 * Moves one lifecycle observer, one step at a time, toward the registry's current state, acting as
 * a mapper over an observer-map entry. Direction 0 walks the observer down; any other value walks
 * it up. Each step dispatches one event through the entry's ObserverWithState. The walk stops
 * early when the registry flags a newer event or when the observer has been removed. parentStates
 * gets an entry before each dispatch, and its last entry is removed afterward.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.Map;

public final class LifecycleStateSyncer implements Mapper {
    public final int direction;
    public final LifecycleRegistry observer;
    public final LifecycleOwner owner;

    public LifecycleStateSyncer(LifecycleRegistry registry, LifecycleOwner owner, int direction) {
        this.direction = direction;
        this.observer = registry;
        this.owner = owner;
    }

    @Override
    public final Object map(final Object stateFlow) {
        LifecycleRegistry observerRef = this.observer;
        LifecycleOwner lifecycleOwner = this.owner;
        VoidResult result = null;
        switch (this.direction) {
            default:
                int MAX_EVENTS = LifecycleRegistry.k;
                Map.Entry event = (Map.Entry)stateFlow;
                event.getClass();
                LifecycleObserver states = (LifecycleObserver)event.getKey();
                LifecycleRegistry.ObserverWithState observerWithState = (LifecycleRegistry.ObserverWithState)event.getValue();

                // Walks up while the observer is below the registry state. For example, an
                // observer at CREATED with the registry at RESUMED gets ON_START and then
                // ON_RESUME, unless newEventOccurred is set between the two.
                while(observerWithState.state.compareTo(observerRef.state) < 0 && !observerRef.newEventOccurred) {
                    EntryList observers = observerRef.observerMap;
                    observers.getClass();
                    states.getClass();
                    // Stops if a callback removed the observer during the walk, so no further
                    // events go to it.
                    if (!observers.header.contains(states)) {
                        break;
                    }

                    // The up walk records the observer's state before the move.
                    observerRef.parentStates.add(observerWithState.state);
                    Lifecycle.Event up = Lifecycle.Event.Companion.upFrom(observerWithState.state);
                    // upFrom has no event from RESUMED or DESTROYED; that case goes to
                    // ErrorHandler2 with the state and the message.
                    if (up == null) {
                        ErrorHandler2.throwIllegalState(observerWithState.state, "no event up from ");
                        return result;
                    }

                    observerWithState.dispatchEvent(lifecycleOwner, up);
                    CollectionsKt.removeLast(observerRef.parentStates);
                }

                result = VoidResult.INSTANCE;
            break;

            case 0:
                MAX_EVENTS = LifecycleRegistry.k;
                event = (Map.Entry)stateFlow;
                event.getClass();
                states = (LifecycleObserver)event.getKey();
                observerWithState = (LifecycleRegistry.ObserverWithState)event.getValue();

                // Walks down while the observer is above the registry state. For example, an
                // observer at RESUMED with the registry at CREATED gets ON_PAUSE and then ON_STOP.
                while(observerWithState.state.compareTo(observerRef.state) > 0 && !observerRef.newEventOccurred) {
                    EntryList observers = observerRef.observerMap;
                    observers.getClass();
                    states.getClass();
                    if (!observers.header.contains(states)) {
                        break;
                    }

                    Lifecycle.Event.Companion eventCompanion = Lifecycle.Event.Companion;
                    eventCompanion.getClass();
                    Lifecycle.Event down = Lifecycle.Event.Companion.downFrom(observerWithState.state);
                    // downFrom has no event from INITIALIZED or DESTROYED.
                    if (down == null) {
                        ErrorHandler2.throwIllegalState(observerWithState.state, "no event down from ");
                        return result;
                    }

                    // Unlike the up walk, the down walk records the event's target state, that is,
                    // the state after the move.
                    observerRef.parentStates.add(down.getTargetState());
                    observerWithState.dispatchEvent(lifecycleOwner, down);
                    CollectionsKt.removeLast(observerRef.parentStates);
                }

                result = VoidResult.INSTANCE;
        }

        // The result is VoidResult.INSTANCE after a completed walk; it is null only if the error
        // handler returns instead of throwing.
        return result;
    }

}
