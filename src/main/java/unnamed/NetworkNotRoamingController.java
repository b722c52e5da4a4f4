/*
 * Constraint controller for work whose constraints require the NOT_ROAMING network type.
 * matchesValue returns true when the NetworkStatus is not connected or is restricted. On API 24
 * and newer it also returns true when the status is not validated or is roaming.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.os.Build;

public final class NetworkNotRoamingController extends PredicateFilter {

    /**
     * Returned from getRequiredLength.
     */
    public final int priority = 7;

    static {
        // Class initialization creates a Companion and calls Logger6.tag, but keeps neither
        // result.
        new Companion(null);
        Logger6.tag("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(StateTracker tracker) {
        super(tracker);
    }

    @Override
    public final int getRequiredLength() {
        return priority;
    }

    @Override
    public final boolean meetsRequirements(WorkSpecRecord workSpecRecord) {

        workSpecRecord.getClass();

        return workSpecRecord.constraints.requiredNetworkType == NetworkRequirement.NOT_ROAMING;
    }

    @Override
    public final boolean matchesValue(Object value) {

        NetworkStatus state = (NetworkStatus) value;

        state.getClass();

        // The local names differ from the fields they hold: notMetered4 is isRestricted and
        // notRoaming is isConnected.
        boolean notMetered4 = state.isRestricted;
        boolean notRoaming = state.isConnected;
        // Validation and roaming are checked only on API 24 and newer; older releases decide from
        // connection and restriction alone.
        if (Build.VERSION.SDK_INT >= 24) {
            return !notRoaming || !state.isValidated || notMetered4 || !state.isNotRoaming;
        } else {
            Logger6.get().getClass();
            return !notRoaming || notMetered4;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
