/*
 * A constraint filter for work that requires an unmetered network. It selects specs needing that
 * network type and judges the tracked network state against it.
 */
package unnamed;

public final class NetworkUnmeteredController extends PredicateFilter {
	public final int priority;

	public NetworkUnmeteredController(ConstraintTracker tracker) {
		super(tracker);
        this.priority = 7;
	}

	@Override
	public final boolean isMatchingConstraint(WorkSpecRecord spec) {
		NetworkType networkType = spec.constraints.requiredNetworkType;
		return networkType == NetworkType.UNMETERED;
	}

	@Override
	public final int getRequiredLength() {
		return this.priority;
	}

	@Override
	public final boolean matchesValue(Object obj) {
		ConstraintValue constraintValue = (ConstraintValue) obj;
		// True when the network is not enabled, is metered or is restricted, so only an enabled,
		// unmetered and unrestricted state yields false.
		return !constraintValue.enabled || constraintValue.metered || constraintValue.restricted;
	}
}
