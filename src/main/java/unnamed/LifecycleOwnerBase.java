/*
 * Models a lifecycle as an ordered State enum plus the Event steps that move between neighbouring
 * states. Subclasses supply observer registration and a query for the current state.
 * Companion.eventUpFrom and eventDownFrom pick the one event that moves a single step up or down
 * from a state. getTargetState maps an event back to the state it lands in. Together these let a
 * caller walk from one state to another one event at a time. ON_ANY is not a step and has no
 * target.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LifecycleOwnerBase{
    public final AtomicHolder registry=new AtomicHolder(null);

    /**
     * Declaration order is the lifecycle order, from DESTROYED lowest to RESUMED highest;
     * isAtLeast relies on it, so reordering the constants changes every comparison.
     */
    public enum State {
        DESTROYED,
        INITIALIZED,
        CREATED,
        STARTED,
        RESUMED;

        /**
         * Compares ordinals: STARTED.isAtLeast(CREATED) is true because STARTED is declared later,
         * while DESTROYED is at least only itself.
         */
        public final boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    public enum Event {
        ON_CREATE,
        ON_START,
        ON_RESUME,
        ON_PAUSE,
        ON_STOP,
        ON_DESTROY,
        ON_ANY;

        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Returns the event that leaves a state going down; for example, RESUMED gives
             * ON_PAUSE, whose target is STARTED. DESTROYED and INITIALIZED give null.
             */
            public static Event eventDownFrom(State state) {
                switch (state) {
                    case CREATED:
                        return Event.ON_DESTROY;
                    case STARTED:
                        return Event.ON_STOP;
                    case RESUMED:
                        return Event.ON_PAUSE;
                    default:
                        return null;
                }
            }

            /**
             * Returns the event that moves one step up; for example, INITIALIZED gives ON_CREATE.
             * RESUMED and DESTROYED give null because no upward step follows them here.
             */
            public static Event eventUpFrom(State state) {
                switch (state) {
                    case CREATED:
                        return Event.ON_START;
                    case STARTED:
                        return Event.ON_RESUME;
                    case INITIALIZED:
                        return Event.ON_CREATE;
                    default:
                        return null;
                }
            }
        }

        /**
         * ON_CREATE and ON_STOP both land in CREATED from opposite directions, and ON_START and
         * ON_PAUSE both land in STARTED.
         */
        public final State getTargetState() {
            switch (this) {
                case ON_CREATE:
                case ON_STOP:
                    return State.CREATED;
                case ON_START:
                case ON_PAUSE:
                    return State.STARTED;
                case ON_RESUME:
                    return State.RESUMED;
                case ON_DESTROY:
                    return State.DESTROYED;
                case ON_ANY:
                    throw new IllegalArgumentException(this + " has no target state");
                default:
                    ThrowHelper.throwUnsupported();
                    return null;
            }
        }

        private static final ExtendedObjectList $ENTRIES = new ArrayEntryList(values());
    }

    public abstract void addObserver(LifecycleObserver2 observer);

    public abstract void removeObserver(LifecycleObserver2 observer);

    public abstract State getLifecycle();
}
