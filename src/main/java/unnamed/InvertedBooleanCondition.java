/*
 * Work-spec filter that selects records whose constraints are enabled and treats a tracked Boolean
 * value as matching only when it is false.
 */
package unnamed;

public final class InvertedBooleanCondition extends PredicateFilter {

    public final int requiredLength = 9;

    public InvertedBooleanCondition(FilterSource filterSource) {
        super(filterSource);
    }

    @Override
    public boolean matches(WorkSpecRecord workSpec) {
        return workSpec.constraints.enabled;
    }

    @Override
    public boolean matchesValue(Object value) {
        return !((Boolean) value).booleanValue();
    }

    @Override
    public int getRequiredLength() {
        return requiredLength;
    }
}
