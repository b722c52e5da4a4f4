/*
 * Filters work specs whose constraints require a METERED network type, under constraint id 7;
 * matchesValue decides from flags on the state object and reads one more flag on API 26 and above.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Build;

public final class g26 extends PredicateFilter {


    public g26(ga1 tracker) {
        super(tracker);
        constraintId = 7;
    }

    public final int constraintId;

    @Override
    public final int getConstraintId() {
        return constraintId;
    }

    @Override
    public final boolean meetsRequirements(WorkSpecRecord workSpec) {
        workSpec.getClass();
        return workSpec.constraints.requiredNetworkType == u26.METERED;
    }

    @Override
    public final boolean matchesValue(Object value) {
        q26 state = (q26) value;
        state.getClass();
        if (Build.VERSION.SDK_INT < 26) {
            Logger6 logger = Logger6.getLogger();
            logger.getClass();
            // Below API 26, flag c is not read: the result is true when a is false or e is true.
            return !state.a || state.e;
        }
        return !state.a || !state.c || state.e;
    }

    public static final
    class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        new Companion(null);
        Logger6.setTag("NetworkMeteredCtrlr");
    }
}
