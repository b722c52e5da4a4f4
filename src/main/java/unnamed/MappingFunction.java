/*
 * Picks a mapping by kind: kind 0 wraps a Clock in a ResultListener2, and every other kind returns
 * the input cast to MappedValue.
 */
package unnamed;

public final class MappingFunction implements MapFunction {
    public final int kind;

    /**
     * The MapSource argument is ignored; this constructor always sets kind 1.
     */
    public MappingFunction(MapSource mapSource) {
        this.kind = 1;
    }

    public MappingFunction(int length) {
        kind = length;
    }

    @Override
    public final Object apply(Object object) {
        if (kind == 0) {
            return new ResultListener2((Clock) object);
        }
        if (kind == 1) {
            MappedValue reference = (MappedValue) object;

            return reference;
        }
        MappedValue reference = (MappedValue) object;

        return reference;
    }
}
