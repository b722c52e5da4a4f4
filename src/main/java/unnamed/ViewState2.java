/*
 * Closed set of screen states: Loading, Empty and Ready. Each is a singleton reached through
 * INSTANCE and carries no data, so states can be compared by identity or instanceof.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ViewState2 extends ScreenState {

    public static final class Loading extends ViewState2 {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(null);
        }
    }

    public static final class Empty extends ViewState2 {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super(null);
        }
    }

    public static final class Ready extends ViewState2 {
        public static final Ready INSTANCE = new Ready();

        private Ready() {
            super(null);
        }
    }

    private ViewState2() {
        super(null);
    }

    /**
     * The public constructor only forwards to the private one and ignores the marker argument.
     */
    public ViewState2(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
