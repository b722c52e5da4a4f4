/*
 * Base constraint that matches a record only when appliesTo accepts it and matchesValue accepts
 * the state read from source at that moment.
 */
package unnamed;

public abstract class PredicateFilter implements WorkConstraint {
    public final StateTracker source;

    public PredicateFilter(StateTracker stateTracker) {
        stateTracker.getClass();
        this.source = stateTracker;
    }

    public abstract int getRequiredLength();

    @Override // unnamed.WorkConstraint
    public final boolean matches(WorkSpecRecord record) {
        return appliesTo(record) && matchesValue(this.source.getState());
    }

    /**
     * Returns false by default, so a subclass that does not override it never matches any record.
     */
    public boolean matchesValue(Object obj) {
        return false;
    }

    @Override // unnamed.WorkConstraint
    public final FlowBuilder buildFlow(ConstraintSpec constraints) {
        constraints.getClass();
        return new FlowBuilder(new TrackingBlock(this, null), null, 0, null, 14, null);
    }
}
